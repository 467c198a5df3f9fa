/*
 * Plays a five-frame exit sequence centered on the PK dialog's resting point. PkAnimator adds it
 * when the dialog starts leaving. Low-memory devices use the low-resolution frames. Over 3
 * seconds, the frame stays opaque for the first 40 percent and then fades out.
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

class ExitDrawable extends AnimatedComponent {
    @Override
    protected Drawable createDrawable() {
        return (Drawable) createWidget();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Routes the animator's evaluation through interpolateFrame, so each frame gets the fade
        // alpha.
        return interpolateFrame(fraction, (FrameState) startValue, (FrameState) endValue);
    }

    ExitDrawable(Context context) {
        super(context);
    }

    protected FrameAnimationDrawable createWidget() {
        FrameAnimationDrawable application;
        // At or below AppConfig's low-level limit, the low-resolution frames are used. Both sets
        // play frames 1 through 5 in ascending order.
        if (AppConfig.memoryClass <= AppConfig.lowLevelLimit) {
            application = new FrameAnimationDrawable(getContext(), 200, new int[]{
                    R.mipmap.pkm_exit_1_low,
                    R.mipmap.pkm_exit_2_low,
                    R.mipmap.pkm_exit_3_low,
                    R.mipmap.pkm_exit_4_low,
                    R.mipmap.pkm_exit_5_low
            });
        } else {
            application = new FrameAnimationDrawable(getContext(), 200, new int[]{
                    R.mipmap.pkm_exit_1,
                    R.mipmap.pkm_exit_2,
                    R.mipmap.pkm_exit_3,
                    R.mipmap.pkm_exit_4,
                    R.mipmap.pkm_exit_5
            });
        }
        return application;
    }

    @Override
    public void start() {
        // The frame sequence starts together with the fixed-position animator.
        super.start();
        ((FrameAnimationDrawable) getDrawable()).start();
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Same point as the dialog's resting position in SlideInDrawable: 80 percent across and
        // half way down.
        FrameState start = new FrameState(.8f * displayMetrics.widthPixels, .5f * displayMetrics.heightPixels);
        ValueAnimator animation = ValueAnimator.ofObject(this, start, start);
        animation.setDuration(3000);

        return animation;
    }

    @Override
    public FrameState interpolateFrame(float fraction, FrameState startValue, FrameState endValue) {
        int alpha = 255;
        if (fraction > .4f) {
            // For example, fraction 0.4 still gives 255, 0.85 gives (1 - 0.75) * 255 = 63, and the
            // end gives 0.
            alpha = (int) ((1.f - (fraction - .4f) / .6f) * 255.f);
        }
        return super.interpolateFrame(fraction, startValue, endValue).setAlpha(alpha);
    }

    @Override
    protected Rect createBounds() {
        int width = dpToPx(160);
        int height = (int) ((float) width * ((FrameAnimationDrawable) getDrawable()).getIntrinsicHeight() / ((FrameAnimationDrawable) getDrawable()).getIntrinsicWidth());

        // Unlike EnterDrawable, the frame is centered on the anchor point, 160 dp wide and scaled
        // to the frame aspect ratio.
        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }
}
