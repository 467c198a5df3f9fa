/*
 * Fades a star layer in and out over a full-width band from 40% to 70% of screen height for six
 * seconds. It animates an int from 0 to 255, uses itself as the interpolator, and writes each
 * value straight to the drawable's alpha.
 */
package com.ixdevex.uplive.live.animation.gift.scene.castle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class StarAnimation extends AnimatedComponent implements Interpolator {

    StarAnimation(Context context) {
        super(context);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets alpha from the animated int on every tick without calling the base update.
        getDrawable().setAlpha((Integer) animation.getAnimatedValue());
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(6000);
        animator.setInterpolator(this);
        return animator;
    }

    @Override
    protected Drawable createDrawable() {
        return AppConfig.memoryClass <= AppConfig.lowLevelLimit ? getContext().getResources().getDrawable(R.mipmap.castle_star_low) : getContext().getResources().getDrawable(R.mipmap.castle_star);
    }

    @Override
    protected Rect createBounds() {
        return new Rect(0, (int) (displayMetrics.heightPixels * 0.4f), displayMetrics.widthPixels, (int) (displayMetrics.heightPixels * 0.7f));
    }

    // Blinks three times over the animation: 0 -> 1 -> 0 per cycle
    @Override
    public float getInterpolation(float input) {
        // Input 1/6 gives cos(pi) = -1 and full alpha 255 after one second; input 1/3 gives
        // cos(2pi) = 1 and alpha 0.
        return 0.5f - (float) Math.cos(input * 2 * 3 * Math.PI) * 0.5f;
    }

}
