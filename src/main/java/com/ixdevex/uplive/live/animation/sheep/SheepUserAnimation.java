/*
 * Drops the sending user's avatar down the screen in step with the sheep, using the same duration
 * and interpolator. The avatar is placed 60 dp below the sheep's anchor point.
 */
package com.ixdevex.uplive.live.animation.sheep;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

public class SheepUserAnimation extends AvatarSprite {
    public SheepUserAnimation(Context context, AnimationUserModel userModel) {
        super(context, userModel);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // x is half the screen width minus half of getContentWidth(), for example 540 - 200 / 2 =
        // 440 for content 200 px wide; the sheep's own x is the plain screen centre.
        FrameState from = new FrameState(displayMetrics.widthPixels * 0.5f - (getContentWidth()) / 2, displayMetrics.heightPixels * 0.1f + dpToPx(60));
        // The x value is the same at both ends, so the avatar falls straight down, keeping its 60
        // dp offset from the sheep.
        FrameState to = new FrameState(displayMetrics.widthPixels * 0.5f - (getContentWidth()) / 2, displayMetrics.heightPixels * 1.4f + dpToPx(60));

        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(4000);
        animator.setInterpolator(new SheepInterpolator());
        return animator;
    }

}
