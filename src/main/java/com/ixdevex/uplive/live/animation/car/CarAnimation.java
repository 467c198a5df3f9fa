/*
 * Shows an animated car GIF that crosses the screen from beyond the right edge to beyond the left,
 * moving down as it goes and growing to 1.8 times its size. The GIF is loaded as the component's
 * drawable, and its bounds take their height from the GIF's aspect ratio. The start and end points
 * come from those bounds' width, so createAnimator depends on that rectangle already being set on
 * the drawable. The GIF's own frame playback begins when the animator starts.
 */
package com.ixdevex.uplive.live.animation.car;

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

class CarAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createCarDrawable();
    }

    CarAnimation(Context context) {
        super(context);
    }

    /**
     * Returns null if the GIF resource cannot be read, after ending the animation early.
     */
    protected GifDrawable createCarDrawable() {
        try {
            return new GifDrawable(getContext().getResources(), R.mipmap.porsche);
        } catch (IOException e) {
            e.printStackTrace();
            // Without the GIF there is nothing to show, so end the animation right away
            onAnimationEnd(getAnimator());
            return null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ((GifDrawable) getDrawable()).start();
    }

    @Override
    protected Rect createBounds() {
        // Half the screen width, with the height scaled by the GIF's aspect ratio: on a 1080 px
        // wide screen with a 400x200 GIF, w = 540 and h = 270, giving (-270, -135, 270, 135), a
        // rectangle centred on the anchor point.
        int w = (int) (displayMetrics.widthPixels * 0.5);
        int h = (int) ((float) w * (float) ((GifDrawable) getDrawable()).getIntrinsicHeight() / (float) ((GifDrawable) getDrawable()).getIntrinsicWidth());
        return new Rect(-w / 2, -h / 2, w / 2, h / 2);
    }

    @Override
    protected ValueAnimator createAnimator() {
        int screenWidth = displayMetrics.widthPixels;
        // The half-width uses integer division, so with 540 px bounds the car starts at 1080 + 270
        // = 1350, fully past the right edge; an empty bounds rectangle would give a width of 0 and
        // start the car half-visible.
        float startX = screenWidth + ((GifDrawable) getDrawable()).getBounds().width() / 2;
        float startY = displayMetrics.heightPixels * 0.1f;
        FrameState from = new FrameState(startX, startY);
        // At scale 1.8 the half-width grows to 540 * 1.8 / 2 = 486, so ending at x = -486 puts the
        // car just past the left edge, and y moves from 0.1 to 0.6 of the screen height.
        FrameState to = new FrameState(-((GifDrawable) getDrawable()).getBounds().width() * 1.8f / 2, displayMetrics.heightPixels * 0.6f).setScale(1.8f);

        // The component itself is passed as the TypeEvaluator that blends the two FrameStates.
        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(6000);
        animator.setInterpolator(new CarInterpolator());
        return animator;
    }
}
