/*
 * A container with no image of its own that moves and scales the PK parts PkAnimator adds to it.
 * First it runs a delayed slide-up entry. Then PkAnimator swaps in a looping hold, a shrink-out
 * exit or a slide-off flash. Each start method installs its animator through setAnimator before
 * starting it, so getAnimator() returns the current one for PkAnimator to cancel.
 */
package com.ixdevex.uplive.live.animation.water;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class SlideInDrawable extends AnimatedComponent {
    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    SlideInDrawable(Context context) {
        super(context);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Entry starts 120 dp below the resting point at 30 percent scale and alpha 50, and ends
        // at the resting point at full scale.
        FrameState start = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels + dpToPx(120)).setScale(.3f).setAlpha(50);
        FrameState end = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels).setScale(1.f);
        ValueAnimator animation = ValueAnimator.ofObject(this, start, end);
        // Starts 300 ms late and runs 500 ms, slowing toward the end.
        animation.setStartDelay(300);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());


        return animation;
    }

    @Override
    protected Drawable createDrawable() {
        // Returns null because the container is drawn only through the components added to it.
        return null;
    }

    @Override
    protected Rect createBounds() {
        int x = (int) (.8f * displayMetrics.widthPixels);
        int y = (int) (.5f * displayMetrics.heightPixels);

        // A zero-size rect at the resting point.
        return new Rect(x, y, x, y);
    }

    /**
     * Stands still at the resting point and repeats without end, so only a cancel from
     * PkAnimator.leave() or timeout() ends it.
     */
    public void startLoop() {
        FrameState start = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels);
        ValueAnimator animation = ValueAnimator.ofObject(this, start, start);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(ValueAnimator.RESTART);
        animation.setRepeatCount(ValueAnimator.INFINITE);

        setAnimator(animation);
        animation.start();
    }

    /**
     * Shrinks from full size to nothing in place over one second.
     */
    public void startExit() {
        FrameState start = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels).setScale(1.f);
        FrameState end = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels).setScale(0.f);
        ValueAnimator animation = ValueAnimator.ofObject(this, start, end);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());

        setAnimator(animation);
        animation.start();
    }

    public void startFlash() {
        FrameState start = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels);
        // Moves right from 80 to 120 percent of screen width over two seconds. On a 1080 px wide
        // screen that is from 864 to 1296 px, past the right edge.
        FrameState end = new FrameState(1.2f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels);
        ValueAnimator animation = ValueAnimator.ofObject(this, start, end);
        animation.setDuration(2000);
        animation.setInterpolator(new LinearInterpolator());

        setAnimator(animation);
        animation.start();
    }
}
