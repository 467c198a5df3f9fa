/*
 * Drops a sheep image straight down the centre of the screen, from near the top to well below the
 * bottom, over four seconds. The image is half a screen wide, with its bottom edge on the anchor
 * point, and it follows the sheep timing curve.
 */
package com.ixdevex.uplive.live.animation.sheep;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

/**
 * The resource must resolve to a BitmapDrawable, or the cast in createSheepDrawable throws
 * ClassCastException.
 */
public class SheepAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createSheepDrawable();
    }

    public SheepAnimation(Context context) {
        super(context);
    }

    protected BitmapDrawable createSheepDrawable() {
        return (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.sheep);
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.5);
        int h = (int) ((float) w * (float) getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth());
        // Centred horizontally, with the bottom edge at the anchor point; for a square image on a
        // 1080 px screen this is (-270, -540, 270, 0).
        return new Rect(-w / 2, -h, w / 2, 0);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState from = new FrameState(displayMetrics.widthPixels / 2, displayMetrics.heightPixels * 0.1f);
        // y runs from 192 to 2688 on a 1920 px screen; with a 540 px tall image the top ends at
        // 2148, fully off screen.
        FrameState to = new FrameState(displayMetrics.widthPixels / 2, displayMetrics.heightPixels * 1.4f);

        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(4000);
        animator.setInterpolator(new SheepInterpolator());
        return animator;
    }
}
