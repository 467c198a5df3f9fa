/*
 * Builds the camel scene with the camel and, if a user model is set, the avatar as sibling
 * children of the group.
 */
package com.ixdevex.uplive.live.animation.gift.scene.camel;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;

public class CamelLauncher extends AnimationGroup {

    public CamelLauncher(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild(new CamelAnimation(getContext()));
        if (getUserModel() != null) {
            addChild(new CamelUserAnimation(getContext(), getUserModel()));
        }
    }
}
