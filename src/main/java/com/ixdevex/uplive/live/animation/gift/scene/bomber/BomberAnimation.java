/*
 * Plays the bomber GIF at double speed while flying it across the screen from beyond the left edge
 * to beyond the right, rising from 40% to 20% of screen height over six seconds with the bomber
 * easing curve. Its width is 70% of the screen with the GIF's aspect ratio kept.
 */
package com.ixdevex.uplive.live.animation.gift.scene.bomber;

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

class BomberAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createGif();
    }

    BomberAnimation(Context context) {
        super(context);
    }

    /**
     * On an IOException the stack trace is printed and null is returned.
     */
    protected GifDrawable createGif() {
        try {
            return new GifDrawable(getContext().getResources(), R.mipmap.bomber);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        ((GifDrawable) getDrawable()).setSpeed(2.0f);
        ((GifDrawable) getDrawable()).start();
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.7f);
        // Height keeps the GIF's aspect: on a 1080 px wide screen w = 756, and a 400 by 200 GIF
        // gives h = 378.
        int h = (int) ((float) w * ((GifDrawable) getDrawable()).getIntrinsicHeight() / ((GifDrawable) getDrawable()).getIntrinsicWidth());
        return new Rect(0, 0, w, h);
    }

    @Override
    protected ValueAnimator createAnimator() {

        // Reads the drawable's current bounds, so it needs the bounds from createBounds applied
        // first; offsetting by the full width puts the plane past the screen edges at both ends.
        FrameState startFrameState = new FrameState(-((GifDrawable) getDrawable()).getBounds().width(), displayMetrics.heightPixels * 0.4f);
        FrameState endFrameState = new FrameState(displayMetrics.widthPixels + ((GifDrawable) getDrawable()).getBounds().width(), displayMetrics.heightPixels * 0.2f);
        ValueAnimator animator = ValueAnimator.ofObject(this, startFrameState, endFrameState);
        animator.setDuration(6000);
        animator.setInterpolator(new BomberInterpolator());
        return animator;
    }
}
