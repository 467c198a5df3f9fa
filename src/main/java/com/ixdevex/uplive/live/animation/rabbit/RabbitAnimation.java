/*
 * Plays a looping ten-frame rabbit image in one fixed spot. The frame drawable is started in
 * repeat mode when the animator starts. The animator holds the position constant and sets its
 * length from the frame drawable's duration, so the whole effect lasts a fixed number of frame
 * cycles.
 */
package com.ixdevex.uplive.live.animation.rabbit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

class RabbitAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createRabbitDrawable();
    }

    RabbitAnimation(Context context) {
        super(context);
    }

    protected FrameAnimationDrawable createRabbitDrawable() {
        // Ten mipmap frames, passed to FrameAnimationDrawable together with the value 120.
        int[] drawables = new int[]{
                R.mipmap.rabbit_01, R.mipmap.rabbit_02,
                R.mipmap.rabbit_03, R.mipmap.rabbit_04,
                R.mipmap.rabbit_05, R.mipmap.rabbit_06,
                R.mipmap.rabbit_07, R.mipmap.rabbit_08,
                R.mipmap.rabbit_09, R.mipmap.rabbit_10,
        };
        return new FrameAnimationDrawable(getContext(), 120, drawables);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ((FrameAnimationDrawable) getDrawable()).setRepeat(true);
        ((FrameAnimationDrawable) getDrawable()).start();
    }

    @Override
    protected ValueAnimator createAnimator() {
        // The rabbit stays in place; only its frames play
        FrameState position = new FrameState(dpToPx(200), dpToPx(60));
        ValueAnimator animator = ValueAnimator.ofObject(this, position, position);
        // One animator pass lasts exactly one cycle of the frame drawable.
        animator.setDuration(((FrameAnimationDrawable) getDrawable()).getDuration());
        // Three repeats after the first pass give four cycles in total before the animation ends.
        animator.setRepeatCount(3);
        animator.setRepeatMode(ValueAnimator.RESTART);
        return animator;
    }

    @Override
    protected Rect createBounds() {
        int w = dpToPx(86);
        // A square 86 dp on each side, placed left of and below the anchor point; at density 3 it
        // is (-258, 0, 0, 258).
        return new Rect(-w, 0, 0, w);
    }

}
