/*
 * Base for the drawable pieces of an animation. prepare creates the drawable and sets its bounds,
 * draw paints it and then any children, and dispose stops a frame-animation drawable and disposes
 * the children recursively. Children added through addChild are prepared first, and animated ones
 * report their end back here, so they are disposed and dropped from the list.
 */
package com.ixdevex.uplive.live.animation.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画组件
 */
public abstract class DrawableComponent<T extends Drawable> implements ComponentListener {
    private Context context;
    private T drawable;
    private List<DrawableComponent> children;
    /**
     * Static and filled from the first component constructed, then shared by every instance;
     * dpToPx depends on it being set.
     */
    protected static DisplayMetrics displayMetrics;
    protected boolean visible = false;

    public DrawableComponent(Context context) {
        this.context = context;
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * 创建的Drawable
     */
    protected abstract T createDrawable();

    /**
     * 创建的Rect
     */
    protected abstract Rect createBounds();

    protected Context getContext() {
        return context;
    }

    public T getDrawable() {
        return drawable;
    }

    protected void setDrawable(T drawable) {
        this.drawable = drawable;
    }

    /**
     * 绘制画布
     */
    public void draw(@NonNull Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
        if (children != null) {
            for (DrawableComponent component : children) {
                component.draw(canvas);
            }
        }
    }

    /**
     * 创建完成
     */
    public void prepare() {
        // The drawable is created before the bounds because createBounds may measure it, as the
        // countdown number does. A null drawable, as the avatar sprite returns, skips the bounds
        // entirely.
        drawable = createDrawable();
        if (drawable != null) {
            drawable.setBounds(createBounds());
        }
    }

    public void dispose() {
        if (getDrawable() != null && getDrawable() instanceof FrameAnimationDrawable) {
            ((FrameAnimationDrawable) getDrawable()).stop();
        }

        if (children != null) {
            for (DrawableComponent child : children) {
                child.dispose();
            }
            children.clear();
        }
    }

    /**
     * Returns the intrinsic size, or 0 when there is no drawable. Drawables without an intrinsic
     * size report -1.
     */
    public int getWidth() {
        return getDrawable() != null ? getDrawable().getIntrinsicWidth() : 0;
    }

    public int getHeight() {
        return getDrawable() != null ? getDrawable().getIntrinsicHeight() : 0;
    }

    /**
     * Rounds half up. For example, 30dp at density 2.75 gives 82.5 + 0.5, which becomes 83 px.
     */
    protected static int dpToPx(float dp) {
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public DrawableComponent addChild(DrawableComponent component) {
        if (children == null) {
            children = new ArrayList<>();
        }
        component.prepare();
        children.add(component);
        if (component instanceof AnimatedComponent) {
            ((AnimatedComponent) component).setListener(this);
        }
        // Returns this parent rather than the child, so several adds can be chained.
        return this;
    }

    //回调监听
    @Override
    public void onChildFinished(AnimatedComponent child) {
        child.dispose();
        children.remove(child);
    }
}
