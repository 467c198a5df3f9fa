/*
 * Shows the castle image fixed at the horizontal center, 70% down the screen, for seven seconds,
 * using the low-resolution image when the device memory class is at or below the configured limit.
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

public class CastleAnimation extends AnimatedComponent {

    public CastleAnimation(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        return AppConfig.memoryClass <= AppConfig.lowLevelLimit ? getContext().getResources().getDrawable(R.mipmap.castle_low) : getContext().getResources().getDrawable(R.mipmap.castle);
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.7f);
        int h = (int) ((float) w * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        // Bounds hang above the origin, so the frame position marks the castle's bottom center: on
        // a 1080 px screen w = 756 spans -378 to 378.
        return new Rect(-w / 2, -h, w / 2, 0);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState startFrameState = new FrameState(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.7f);
        // Start and end are equal, so only the duration matters here.
        FrameState endFrameState = new FrameState(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.7f);
        ValueAnimator animator = ValueAnimator.ofObject(this, startFrameState, endFrameState);
        animator.setDuration(7000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
