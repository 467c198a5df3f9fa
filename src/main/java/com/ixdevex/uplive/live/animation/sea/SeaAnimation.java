/*
 * Draws a wide sea image whose bottom edge sits just below the screen and slides it slowly to the
 * left at a steady speed. A lighter image is chosen on low-memory devices. The image is four
 * screen widths wide, so its edges stay out of view throughout the short horizontal travel.
 */
package com.ixdevex.uplive.live.animation.sea;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class SeaAnimation extends AnimatedComponent {

    SeaAnimation(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        // Low-end devices get the lighter image
        if (AppConfig.memoryClass <= AppConfig.lowLevelLimit) {
            return getContext().getResources().getDrawable(R.mipmap.sea_low);
        } else {
            return getContext().getResources().getDrawable(R.mipmap.sea);
        }
    }

    @Override
    protected Rect createBounds() {
        // On a 1080 px screen w = 4320; a 2:1 image gives h = 2160, and the rectangle (-2160,
        // -2160, 2160, 0) keeps the image centred horizontally above the anchor point.
        int w = (int) (displayMetrics.widthPixels * 4f);
        int h = (int) ((float) w * (float) getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth());
        return new Rect(-w / 2, -h, w / 2, 0);
    }

    @Override
    protected ValueAnimator createAnimator() {

        // The anchor y is 1.1 screen heights, below the bottom edge, so only the part of the image
        // that rises above it shows.
        FrameState from = new FrameState(displayMetrics.widthPixels * 0.4f, displayMetrics.heightPixels * 1.1f).setScale(0.6f);
        // x moves from 432 to 54 on a 1080 px screen, the opposite direction to the second sea
        // layer; the scale stays 0.6 at both ends.
        FrameState to = new FrameState(displayMetrics.widthPixels * 0.05f, displayMetrics.heightPixels * 1.1f).setScale(0.6f);

        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(6000);
        // A linear interpolator keeps the water moving at constant speed, unlike the ship above
        // it.
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
