/*
 * Plays a five-frame entrance sequence just below the spot where the PK dialog comes to rest. The
 * frames are anchored by their bottom edge and fade out over the last 60 percent of a 3-second
 * run. Devices whose memory class is at or under AppConfig's low-level limit get the
 * low-resolution frame set.
 */
package com.ixdevex.uplive.live.animation.water;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

/**
 * 进入特效
 */
class EnterDrawable extends AnimatedComponent {
    @Override
    protected Drawable createDrawable() {
        return (Drawable) createWidget();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // The animator uses this class as its evaluator, and routing through interpolateFrame adds
        // the fade.
        return interpolateFrame(fraction, (FrameState) startValue, (FrameState) endValue);
    }

    EnterDrawable(Context context) {
        super(context);
    }

    protected FrameAnimationDrawable createWidget() {
        FrameAnimationDrawable application;
        // The two branches differ only in resource set. The frame order runs from 5 down to 1 in
        // both.
        if (AppConfig.memoryClass <= AppConfig.lowLevelLimit) {
            application = new FrameAnimationDrawable(getContext(), 200, new int[]{
                    R.mipmap.pkm_enter_5_low,
                    R.mipmap.pkm_enter_4_low,
                    R.mipmap.pkm_enter_3_low,
                    R.mipmap.pkm_enter_2_low,
                    R.mipmap.pkm_enter_1_low
            });
        } else {
            application = new FrameAnimationDrawable(getContext(), 200, new int[]{
                    R.mipmap.pkm_enter_5,
                    R.mipmap.pkm_enter_4,
                    R.mipmap.pkm_enter_3,
                    R.mipmap.pkm_enter_2,
                    R.mipmap.pkm_enter_1
            });
        }
        return application;
    }

    @Override
    public void start() {
        // Frames start together with the position animator. Unlike BaseFrameDrawable, no setRepeat
        // call is made here.
        super.start();
        ((FrameAnimationDrawable) getDrawable()).start();
    }

    @Override
    public FrameState interpolateFrame(float fraction, FrameState startValue, FrameState endValue) {
        int alpha = 255;
        if (fraction > .4f) {
            // Opaque up to 40 percent, then a linear fade: fraction 0.7 gives (1 - 0.3/0.6) * 255
            // = 127, and fraction 1 gives 0.
            alpha = (int) ((1.f - (fraction - .4f) / .6f) * 255.f);
        }
        return super.interpolateFrame(fraction, startValue, endValue).setAlpha(alpha);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Fixed at 80 percent of screen width and 180 dp below mid-height. That is 60 dp under
        // where SlideInDrawable starts.
        FrameState start = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels + dpToPx(180));
        ValueAnimator animation = ValueAnimator.ofObject(this, start, start);
        animation.setDuration(3000);

        return animation;
    }

    @Override
    protected Rect createBounds() {
        int width = dpToPx(160);
        int height = (int) ((float) width * ((FrameAnimationDrawable) getDrawable()).getIntrinsicHeight() / ((FrameAnimationDrawable) getDrawable()).getIntrinsicWidth());

        // 160 dp wide, with the height following the frame aspect ratio, so a 200x300 frame gives
        // 240 dp. The image hangs above the anchor point.
        return new Rect(-width / 2, -height, width / 2, 0);
    }
}
