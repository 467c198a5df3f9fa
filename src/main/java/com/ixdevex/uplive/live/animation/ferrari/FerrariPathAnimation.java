/*
 * Moves the user's avatar sprite along the car's route with a fixed rotation of -14. It uses the
 * same six-second duration and FerrariInterpolator as the car so the two stay together. Fixed
 * offsets place the avatar relative to the car's path.
 */
package com.ixdevex.uplive.live.animation.ferrari;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

class FerrariPathAnimation extends AvatarSprite {

    FerrariPathAnimation(Context context, AnimationUserModel userModel) {
        super(context, userModel);
    }

    @Override
    protected ValueAnimator createAnimator() {

        FrameState startPoint = new FrameState(
                displayMetrics.widthPixels + 30,
                displayMetrics.heightPixels * 0.1f - 80
        ).setRotation(-14);

        // On a 1080x1920 screen the start point is (1110, 112) and the end point is about (-844.8,
        // 1008).
        FrameState endPoint = new FrameState(
                -(displayMetrics.widthPixels * 0.45f * 1.8f) + 30,
                displayMetrics.heightPixels * 0.6f - 144
        ).setRotation(-14);

        ValueAnimator animator = ValueAnimator.ofObject(this, startPoint, endPoint);
        animator.setDuration(6000);
        animator.setInterpolator(new FerrariInterpolator());

        return animator;
    }
}
