/*
 * Drives an animated car GIF diagonally across the screen for six seconds. The GIF is loaded from
 * a resource in createDrawable. Its bounds are half the screen wide at the image's aspect ratio.
 * createAnimator reads those bounds to start the car beyond the right edge near the top and end it
 * past the left edge, 60% down and scaled 1.8 times, paced by FerrariInterpolator. GIF playback
 * itself begins in onAnimationStart.
 */
package com.ixdevex.uplive.live.animation.ferrari;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

class FerrariAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createFerrariDrawable();
    }

    FerrariAnimation(Context context) {
        super(context);
    }

    protected GifDrawable createFerrariDrawable() {
        GifDrawable gifDrawable = null;
        try {
            gifDrawable = new GifDrawable(getContext().getResources(), R.mipmap.ferrari);
        } catch (IOException e) {
            e.printStackTrace();
            // On a load error the end callback is called directly and null is returned as the
            // drawable.
            onAnimationEnd(getAnimator());
        }

        return gifDrawable;
    }


    @Override
    protected Rect createBounds() {
        int width = (int) (displayMetrics.widthPixels * 0.5f);
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        return new Rect(width / -2, height / -2, width / 2, height / 2);
    }

    @Override
    public void onAnimationStart(Animator animator) {

        super.onAnimationStart(animator);
        ((GifDrawable) getDrawable()).start();
    }

    @Override
    protected ValueAnimator createAnimator() {

        // These bounds must already be set when this runs. With width 1080 the car is 540 wide, so
        // startX is 1080+270 = 1350, fully off the right edge. endX is -(540*1.8)/2 = -486, half
        // the scaled width left of zero.
        float startX = displayMetrics.widthPixels + getDrawable().getBounds().width() / 2;
        float startY = displayMetrics.heightPixels * 0.1f;
        FrameState startPoint = new FrameState(startX, startY);

        float endX = -(getDrawable().getBounds().width() * 1.8f) / 2f;
        float endY = displayMetrics.heightPixels * 0.6f;
        FrameState endPoint = new FrameState(endX, endY).setScale(1.8f);

        ValueAnimator animator = ValueAnimator.ofObject(this, startPoint, endPoint);
        animator.setDuration(6000);
        animator.setInterpolator(new FerrariInterpolator());

        return animator;
    }
}
