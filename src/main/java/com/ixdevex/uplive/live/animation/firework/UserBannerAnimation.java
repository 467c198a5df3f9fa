/*
 * Shows the user avatar sprite for five seconds at one point: x leaves the content width plus 50
 * px before the right screen edge, and y sits at 65% of screen height. The start and end frames
 * are the same object, so the animator interpolates between identical positions.
 */
package com.ixdevex.uplive.live.animation.firework;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

class UserBannerAnimation extends AvatarSprite {

    UserBannerAnimation(Context context, AnimationUserModel userModel) {
        super(context, userModel);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState frame = new FrameState(displayMetrics.widthPixels - getContentWidth() - 50, displayMetrics.heightPixels * 0.65f);
        ValueAnimator animator = ValueAnimator.ofObject(this, frame, frame);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

}
