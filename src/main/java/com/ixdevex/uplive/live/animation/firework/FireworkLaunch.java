/*
 * Plays the ten-image launch sequence once, centred horizontally with its bottom at 75% of screen
 * height, and fades it out. onAnimationStart switches the FrameAnimationDrawable to a single pass
 * and starts it, while the 0-to-1500 ValueAnimator drives only its alpha through
 * onAnimationUpdate.
 */
package com.ixdevex.uplive.live.animation.firework;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

class FireworkLaunch extends AnimatedComponent {

    /**
     * Filled on the first createBounds call and returned unchanged by every later call.
     */
    private Rect bounds;

    @Override
    protected Drawable createDrawable() {
        return createLaunchDrawable();
    }

    FireworkLaunch(Context context) {
        super(context);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ((FrameAnimationDrawable) getDrawable()).setRepeat(false);
        ((FrameAnimationDrawable) getDrawable()).start();
    }

    protected FrameAnimationDrawable createLaunchDrawable() {
        // Same low-memory rule as the burst images: the low set is used when memoryClass is at or
        // below lowLevelLimit.
        if(AppConfig.memoryClass <= AppConfig.lowLevelLimit){
            return new FrameAnimationDrawable(getContext(),150
                    ,new int[] {R.mipmap.firework_launch1_low, R.mipmap.firework_launch2_low, R.mipmap.firework_launch3_low, R.mipmap.firework_launch4_low, R.mipmap.firework_launch5_low, R.mipmap.firework_launch6_low, R.mipmap.firework_launch7_low, R.mipmap.firework_launch8_low, R.mipmap.firework_launch9_low, R.mipmap.firework_launch10_low});
        }else{
            return new FrameAnimationDrawable(getContext(),150
                    ,new int[] {R.mipmap.firework_launch1, R.mipmap.firework_launch2, R.mipmap.firework_launch3, R.mipmap.firework_launch4, R.mipmap.firework_launch5, R.mipmap.firework_launch6, R.mipmap.firework_launch7, R.mipmap.firework_launch8, R.mipmap.firework_launch9, R.mipmap.firework_launch10});
        }
    }

    @Override
    protected Rect createBounds() {
        // Width is half the screen and height keeps the image's aspect ratio; on a 1080x1920
        // screen the box spans x 270 to 810 with its bottom at y 1440.
        if (bounds == null) {
            int width = (int) (displayMetrics.widthPixels * 0.5f);
            int height = (int) ((float) width * ((FrameAnimationDrawable) getDrawable()).getIntrinsicHeight() / ((FrameAnimationDrawable) getDrawable()).getIntrinsicWidth());

            bounds = new Rect((int) (displayMetrics.widthPixels * 0.5f - width * 0.5f), (int) (displayMetrics.heightPixels * 0.75f - height)
                    , (int) (width * 0.5f + displayMetrics.widthPixels * 0.5f), (int) (displayMetrics.heightPixels * 0.75f));
        }
        return bounds;
    }

    @Override
    protected ValueAnimator createAnimator() {
        // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve shapes
        // the values, which therefore do not track elapsed milliseconds linearly.
        ValueAnimator animator = ValueAnimator.ofInt(0, 1500);
        animator.setDuration(1500);
        return animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Alpha is left as it is below 500; from there it falls linearly with the value, e.g. 1000
        // gives 127 and 1500 gives 0.
        int val = (int) animation.getAnimatedValue();
        // Fade out over the last second.
        if (val >= 500) {
            ((FrameAnimationDrawable) getDrawable()).setAlpha((int) ((1.0f - ((float) val - 500) / 1000.0f) * 255));
        }
    }
}
