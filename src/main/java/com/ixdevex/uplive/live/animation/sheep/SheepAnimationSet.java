/*
 * Builds the sheep scene from the sheep plus, only when a user model is present, the user's avatar
 * sprite falling with it.
 */
package com.ixdevex.uplive.live.animation.sheep;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;

public class SheepAnimationSet extends AnimationGroup {

    public SheepAnimationSet(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild(new SheepAnimation(getContext()));
        if (getUserModel() != null) {
            addChild(new SheepUserAnimation(getContext(), getUserModel()));
        }
    }
}
