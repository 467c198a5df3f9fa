/*
 * Builds the bomber scene: the plane is added to the group, and when a user model is set the
 * avatar is nested under the plane component rather than added to the group.
 */
package com.ixdevex.uplive.live.animation.gift.scene.bomber;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;

public class BomberLauncher extends AnimationGroup {

    public BomberLauncher(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        DrawableComponent drawableComponent = addChild(new BomberAnimation(getContext()));
        if (getUserModel() != null) {
            drawableComponent.addChild(new BomberUserAnimation(getContext(), getUserModel()));
        }
    }
}
