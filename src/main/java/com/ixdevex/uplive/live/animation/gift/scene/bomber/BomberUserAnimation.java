/*
 * Shows the sender's avatar at a fixed frame of 72 dp by 20 dp, tilted by -8, for the same six
 * seconds and easing curve as the plane.
 */
package com.ixdevex.uplive.live.animation.gift.scene.bomber;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

/**
 * 轰炸机用户
 *
 */

class BomberUserAnimation extends AvatarSprite {

    BomberUserAnimation(Context context, AnimationUserModel model) {
        super(context, model);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState value = new FrameState(dpToPx(72), dpToPx(20));
        value.setRotation(-8);
        // The same frame is both start and end, so the avatar's frame never changes while the
        // animator runs.
        ValueAnimator animator = ValueAnimator.ofObject(this, value, value);
        animator.setDuration(6000);
        animator.setInterpolator(new BomberInterpolator());
        return animator;
    }
}
