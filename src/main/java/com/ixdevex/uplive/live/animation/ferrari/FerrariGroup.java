/*
 * Plays the car animation and, when a user model is present, adds an avatar sprite that travels a
 * matching path alongside it.
 */
package com.ixdevex.uplive.live.animation.ferrari;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;

public class FerrariGroup extends AnimationGroup {

    public FerrariGroup(Context context) {

        super(context);
    }

    @Override
    public void createDrawable() {
        addChild((DrawableComponent) new FerrariAnimation(getContext()));
        if (getUserModel() != null) addChild((DrawableComponent) new FerrariPathAnimation(getContext(), getUserModel()));
    }
}
