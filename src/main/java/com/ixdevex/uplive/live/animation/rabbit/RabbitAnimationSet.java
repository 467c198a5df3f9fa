/*
 * Builds the rabbit scene from its single rabbit component, with no user avatar.
 */
package com.ixdevex.uplive.live.animation.rabbit;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;

public class RabbitAnimationSet extends AnimationGroup {

    public RabbitAnimationSet(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild(new RabbitAnimation(getContext()));
    }
}
