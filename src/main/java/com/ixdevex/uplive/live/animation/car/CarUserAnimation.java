/*
 * Moves the sending user's avatar along a path parallel to the car's, offset from it and tilted at
 * a constant angle. It uses the car's duration and interpolator, so both reach the same fraction
 * of their paths at every moment.
 */
package com.ixdevex.uplive.live.animation.car;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

public class CarUserAnimation extends AvatarSprite {

    public CarUserAnimation(Context context, AnimationUserModel model) {
        super(context, model);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // On a 1080x1920 screen this starts at (1110, 112), 30 px right of and 80 px above the
        // car's start line.
        FrameState from = new FrameState(displayMetrics.widthPixels + 30, displayMetrics.heightPixels * 0.1f - 80).setRotation(-14);
        // The same screen gives an end point of (-844.8, 1008); the rotation is -14 at both ends,
        // so the tilt never changes.
        FrameState to = new FrameState(-displayMetrics.widthPixels * 0.45f * 1.8f + 30, displayMetrics.heightPixels * 0.6f - 144).setRotation(-14);
        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(6000);
        animator.setInterpolator(new CarInterpolator());
        return animator;
    }

}
