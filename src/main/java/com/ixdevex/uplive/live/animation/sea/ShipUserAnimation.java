/*
 * Moves the sending user's avatar along the ship's path with a small horizontal offset and a
 * constant tilt. It shares the ship's duration and interpolator so it stays in step with the ship.
 */
package com.ixdevex.uplive.live.animation.sea;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

public class ShipUserAnimation extends AvatarSprite {

    public ShipUserAnimation(Context context, AnimationUserModel model) {
        super(context, model);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // On a 1080 px screen this starts at x = -510, 30 px right of the ship's start, at the
        // same height.
        FrameState from = new FrameState(-displayMetrics.widthPixels * 0.5f + 30, displayMetrics.heightPixels * 0.35f).setRotation(-14);
        // The end x of 1132 is 52 px beyond the ship's end point, so the offset grows from 30 to
        // 52 px over the run.
        FrameState to = new FrameState(displayMetrics.widthPixels + 52, displayMetrics.heightPixels * 0.5f).setRotation(-14);
        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(6000);
        animator.setInterpolator(new SeaInterpolator());
        return animator;
    }

}
