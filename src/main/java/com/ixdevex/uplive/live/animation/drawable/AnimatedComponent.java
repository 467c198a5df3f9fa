/*
 * A matrix-drawn component whose position, alpha, scale and rotation are driven by a ValueAnimator
 * over FrameState values. prepare builds the drawable, then asks the subclass for an animator,
 * registers this component as its update and lifecycle listener, and starts it. When a subclass
 * passes this component as the evaluator, as the countdown does, each update blends two frames
 * through interpolateFrame and applyFrame rewrites the matrix. Nothing is drawn until the animator
 * reports its start. At the end, the ComponentListener is told so that the owner can dispose of
 * the component.
 */
package com.ixdevex.uplive.live.animation.drawable;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.live.animation.FrameState;

/**
 * 播放动画的组件
 */
public abstract class AnimatedComponent<T extends Drawable> extends MatrixComponent<T> implements
        Animator.AnimatorListener, TypeEvaluator, ValueAnimator.AnimatorUpdateListener, Animatable {

    /**
     * 默认控制器
     */
    private ValueAnimator animator;

    /**
     * 监听器
     */
    private ComponentListener listener;

    /**
     * 是否开始
     */
    protected boolean started = false;

    /**
     * 是否在执行中
     */
    private boolean running;

    public AnimatedComponent(Context context) {
        super(context);
    }

    @Override
    public void prepare() {
        // The drawable and its bounds must exist before createAnimator runs, because subclasses
        // read those bounds to build their start and end frames.
        super.prepare();
        setAnimator(createAnimator());
        start();
    }

    public void setListener(ComponentListener listener) {
        this.listener = listener;
    }

    protected ComponentListener getListener() {
        return listener;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    /**
     * Both listeners are attached here, so every animator a subclass supplies feeds updates and
     * its end event back into this component.
     */
    protected void setAnimator(ValueAnimator animator) {
        animator.addUpdateListener(this);
        animator.addListener(this);
        this.animator = animator;
    }

    /**
     * 创建动画
     */
    protected abstract ValueAnimator createAnimator();

    /**
     * 开始执行
     */
    @Override
    public void start() {
        animator.start();
        running = true;
    }

    /**
     * 停止播放
     */
    @Override
    public void stop() {
        animator.cancel();
        running = false;
    }

    /**
     * 动画更新时改变状态
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce FrameState values, as an ofObject animator
        // between two FrameStates does.
        applyFrame((FrameState) animation.getAnimatedValue());
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // This flag gates drawing, so the component stays invisible until the animator's start
        // callback has run.
        started = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is null after dispose, which keeps the end event raised by cancelling from
        // reaching the owner a second time.
        if (listener != null) {
            listener.onChildFinished(this);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (started) {
            super.draw(canvas);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void dispose() {
        // The listener is cleared before stop, because ValueAnimator.cancel on a running animation
        // also delivers onAnimationEnd, which would otherwise call back into an owner that is
        // already disposing this component.
        listener = null;
        stop();
        super.dispose();
    }


    /**
     * 将属性插值
     */
    public FrameState interpolateFrame(float fraction, FrameState startValue, FrameState endValue) {
        // Each property is interpolated linearly as start + (end - start) * fraction.
        float x = startValue.getX() + (endValue.getX() - startValue.getX()) * fraction;
        float y = startValue.getY() + (endValue.getY() - startValue.getY()) * fraction;
        // The alpha delta is truncated toward zero. For example, 255 to 0 at fraction 0.5 gives
        // 255 + (int)(-127.5) = 128.
        int alpha = startValue.getAlpha() + (int) ((endValue.getAlpha() - startValue.getAlpha()) * fraction);
        float scale = startValue.getScale() + (endValue.getScale() - startValue.getScale()) * fraction;
        float rotation = startValue.getRotation() + (endValue.getRotation() - startValue.getRotation()) * fraction;
        FrameState frameState = new FrameState(x, y).setScale(scale).setAlpha(alpha);
        frameState.setRotation(rotation);
        return frameState;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolateFrame(fraction, (FrameState) startValue, (FrameState) endValue);
    }
}
