/*
 * Draws the near cloud layer at 85% of screen width, bottom-anchored like the castle, drifting
 * right from 40% to 60% of screen width at 75% height over seven seconds at constant speed; the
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

public class CloudAnimation extends AnimatedComponent {

    public CloudAnimation(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        return AppConfig.memoryClass <= AppConfig.lowLevelLimit ? getContext().getResources().getDrawable(R.mipmap.cloud_ahead_low) : getContext().getResources().getDrawable(R.mipmap.cloud_ahead);
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.85f);
        int h = (int) ((float) w * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        // Bottom-centered bounds make the frame position the cloud's bottom middle; 1080 px wide
        // gives w = 918.
        return new Rect(-w / 2, -h, w / 2, 0);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState startFrameState = new FrameState(displayMetrics.widthPixels * 0.4f, displayMetrics.heightPixels * 0.75f);
        // Drifts opposite to the far cloud: 432 px to 648 px on a 1080 px screen.
        FrameState endFrameState = new FrameState(displayMetrics.widthPixels * 0.6f, displayMetrics.heightPixels * 0.75f);
        ValueAnimator animator = ValueAnimator.ofObject(this, startFrameState, endFrameState);
        animator.setDuration(7000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
