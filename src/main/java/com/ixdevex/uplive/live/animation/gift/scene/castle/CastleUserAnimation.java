/*
 * Holds the sender's avatar still for seven seconds, centered horizontally by subtracting half its
 * content width and placed 22% down the screen; e.g. 1080 px wide with 200 px content gives x =
 * 440.
 */
package com.ixdevex.uplive.live.animation.gift.scene.castle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;

public class CastleUserAnimation extends AvatarSprite {

    public CastleUserAnimation(Context context, AnimationUserModel model) {
        super(context, model);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState frame = new FrameState(displayMetrics.widthPixels * 0.5f - getContentWidth() * 0.5f, displayMetrics.heightPixels * 0.22f);
        // Using one frame as both start and end keeps the avatar still.
        ValueAnimator animator = ValueAnimator.ofObject(this, frame, frame);
        animator.setDuration(7000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

}
