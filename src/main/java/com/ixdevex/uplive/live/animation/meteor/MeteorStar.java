/*
 * Makes the star layer over the top 60% of the screen twinkle for ten seconds. It serves as its
 * own interpolator, so the 0-to-255 alpha value rises and falls repeatedly.
 */
package com.ixdevex.uplive.live.animation.meteor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class MeteorStar extends AnimatedComponent implements Interpolator {

    MeteorStar(Context context) {
        super(context);
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(10000);
        animator.setInterpolator(this);
        return animator;
    }

    @Override
    protected Drawable createDrawable() {
        return getContext().getResources().getDrawable(R.mipmap.meteorstar);
    }

    @Override
    protected Rect createBounds() {
        return new Rect(0, 0, displayMetrics.widthPixels, (int) (displayMetrics.heightPixels * 0.6f));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        getDrawable().setAlpha((int) animation.getAnimatedValue());
    }

    // Twinkles: six full on/off cycles over the run.
    @Override
    public float getInterpolation(float input) {
        // Input 0 gives 0; 1/12 gives cos(π) = -1 and so 1 (alpha 255); 1/6 gives 0 again. Each
        // cycle lasts about 1.67 s and the run ends transparent.
        return 0.5f - (float) Math.cos(2.0f * input * 3.0f * 2.0f * Math.PI) * 0.5f;
    }
}
