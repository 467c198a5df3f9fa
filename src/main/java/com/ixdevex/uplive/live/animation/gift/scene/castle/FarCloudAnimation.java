/*
 * Draws the far cloud layer with the same image as the near cloud at 90% of screen width, drifting
 * left from 60% to 40% of screen width at 70% height over seven seconds at constant speed; the
 * low-resolution image is used on low-memory devices.
 */
package com.ixdevex.uplive.live.animation.gift.scene.castle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

public class FarCloudAnimation extends AnimatedComponent {

    public FarCloudAnimation(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        return AppConfig.memoryClass <= AppConfig.lowLevelLimit ? getContext().getResources().getDrawable(R.mipmap.cloud_ahead_low) : getContext().getResources().getDrawable(R.mipmap.cloud_ahead);
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.9f);
        int h = (int) ((float) w * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        // Bottom-centered bounds: 1080 px wide gives w = 972, spanning -486 to 486 around the
        // frame position.
        return new Rect(-w / 2, -h, w / 2, 0);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState startFrameState = new FrameState(displayMetrics.widthPixels * 0.6f, displayMetrics.heightPixels * 0.7f);
        // Moves opposite to CloudAnimation, so the two layers slide past each other: 648 px to 432
        // px on a 1080 px screen.
        FrameState endFrameState = new FrameState(displayMetrics.widthPixels * 0.4f, displayMetrics.heightPixels * 0.7f);
        ValueAnimator animator = ValueAnimator.ofObject(this, startFrameState, endFrameState);
        animator.setDuration(7000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
