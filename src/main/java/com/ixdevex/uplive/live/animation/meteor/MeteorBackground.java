/*
 * Keeps the background image over the top 60% of the screen fully opaque for the first eight of
 * ten seconds, then fades it to transparent. It does this by serving as its own interpolator for a
 * 255-to-0 alpha animator.
 */
package com.ixdevex.uplive.live.animation.meteor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class MeteorBackground extends AnimatedComponent implements Interpolator {

    MeteorBackground(Context context) {
        super(context);
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(10000);
        animator.setInterpolator(this);
        return animator;
    }

    @Override
    protected Drawable createDrawable() {
        return getContext().getResources().getDrawable(R.mipmap.meteorbg);
    }

    @Override
    protected Rect createBounds() {
        return new Rect(0, 0, displayMetrics.widthPixels, (int) (displayMetrics.heightPixels * 0.6f));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is applied directly as alpha.
        getDrawable().setAlpha((int) animation.getAnimatedValue());
    }

    // Holds the start value for 80% of the run, then moves linearly to the end.
    @Override
    public float getInterpolation(float input) {
        // Output is 0 at input 0.8 and 1 at 1.0, so the fade starts without a jump; input 0.9
        // gives 0.5, alpha about 127.
        return input <= 0.8 ? 0 : (1.0f - (1.0f - input) * 5.0f);
    }
}
