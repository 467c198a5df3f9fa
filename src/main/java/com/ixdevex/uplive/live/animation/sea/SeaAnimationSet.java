/*
 * Builds the sea scene from two sea layers, the ship and, only when a user model is present, the
 * user's avatar sprite on the ship. The second sea layer is added first, followed by the main sea
 * layer.
 */
package com.ixdevex.uplive.live.animation.sea;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;

public class SeaAnimationSet extends AnimationGroup {

    public SeaAnimationSet(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild(new SeaSecondAnimation(getContext()));
        addChild(new SeaAnimation(getContext()));
        addChild(new ShipAnimation(getContext()));
        if (getUserModel() != null) {
            addChild(new ShipUserAnimation(getContext(), getUserModel()));
        }
    }
}
