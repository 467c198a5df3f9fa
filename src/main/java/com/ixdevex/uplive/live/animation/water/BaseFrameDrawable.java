/*
 * Base for the looping frame-by-frame mode effects that PkAnimator picks by mode. Each subclass
 * supplies a FrameAnimationDrawable. This class sizes it to 100 dp tall and keeps it centered, and
 * it rocks it side to side with a short rotation animator. The frame sequence loops for as long as
 * the component runs. restart() replays only the rocking motion.
 */
package com.ixdevex.uplive.live.animation.water;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

/**
 * 帧动画效果
 */
abstract class BaseFrameDrawable extends AnimatedComponent {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // The animator calls this class as its own evaluator, so routing through interpolateFrame
        // is what adds the rotation to every frame.
        return interpolateFrame(fraction, (FrameState) startValue, (FrameState) endValue);
    }

    BaseFrameDrawable(Context context) {
        super(context);
    }

    @Override
    public void start() {
        // Looping is switched on before the frames start, so the sequence cycles on its own clock,
        // apart from the 320 ms rotation animator.
        super.start();
        ((FrameAnimationDrawable) getDrawable()).setRepeat(true);
        ((FrameAnimationDrawable) getDrawable()).start();
    }

    /**
     * Left empty, so nothing is done when the rotation run ends.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState start = new FrameState(0, 0);
        ValueAnimator animation = ValueAnimator.ofObject(this, start, start);
        // Start and end are both the origin, so only the rotation from interpolateFrame changes
        // over these 320 ms.
        animation.setDuration(320);
        animation.setInterpolator(new LinearInterpolator());


        return animation;
    }

    @Override
    protected Rect createBounds() {
        int height = dpToPx(100);
        // Width keeps the frames' intrinsic aspect ratio at a 100 dp height. For example, 200x100
        // intrinsic frames give a width of twice the height.
        int width = (int) ((float) height * ((FrameAnimationDrawable) getDrawable()).getIntrinsicWidth() / ((FrameAnimationDrawable) getDrawable()).getIntrinsicHeight());

        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    @Override
    public FrameState interpolateFrame(float fraction, FrameState startValue, FrameState endValue) {
        // two full wobbles per animation run
        float amount = (float) (8 * Math.sin(4 * Math.PI * fraction));
        // At fraction 0.125 the angle is 8*sin(pi/2) = 8, at 0.375 it is -8, and at 1 it is back
        // to 0, so the effect ends upright.
        return super.interpolateFrame(fraction, startValue, endValue).setRotation(amount);
    }

    /**
     * A run already in progress is left alone rather than restarted, so repeated calls during a
     * wobble do not make it jump.
     */
    public void restart() {
        if (!getAnimator().isRunning()) {
            getAnimator().start();
        }
    }
}
