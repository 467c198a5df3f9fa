/*
 * Moves the sender's avatar along the camel's own path, offset 50 dp left and 80 dp up, over the
 * same six seconds and easing curve so it rides with the camel.
 */
package com.ixdevex.uplive.live.animation.gift.scene.camel;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

/**
 * 骆驼用户
 *
 */

class CamelUserAnimation extends AvatarSprite {

    CamelUserAnimation(Context context, AnimationUserModel model) {
        super(context, model);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // The vertical offset is multiplied by 1.8 at the end to match the camel's end scale; the
        // horizontal offset stays 50 dp at both ends.
        ValueAnimator animator = ValueAnimator.ofObject(this,
                new FrameState(-displayMetrics.widthPixels * 0.5f / 2 - dpToPx(50), displayMetrics.heightPixels * 0.1f - dpToPx(80)),
                new FrameState(displayMetrics.widthPixels + displayMetrics.widthPixels * 0.5f * 1.8f / 2 - dpToPx(50), displayMetrics.heightPixels * 0.6f - dpToPx(80) * 1.8f));
        animator.setDuration(6000);
        animator.setInterpolator(new CamelInterpolator());
        return animator;
    }
}
