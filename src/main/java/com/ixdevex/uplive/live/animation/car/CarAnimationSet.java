/*
 * Builds the car scene from the car itself plus, only when a user model is present, that user's
 * avatar sprite riding along with it.
 */
package com.ixdevex.uplive.live.animation.car;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;

public class CarAnimationSet extends AnimationGroup {

    public CarAnimationSet(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild(new CarAnimation(getContext()));
        if (getUserModel() != null) {
            addChild(new CarUserAnimation(getContext(), getUserModel()));
        }
    }

}
