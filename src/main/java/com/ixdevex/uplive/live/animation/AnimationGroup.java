/*
 * Holds an ordered list of drawable components, draws them in that order, and tells its listeners
 * once every animated child has finished. Subclasses implement createDrawable and build their
 * content through addChild. addChild prepares each child, which for animated components also
 * starts their animator, and registers the group as the child's completion listener. When a
 * child's animation ends, onChildFinished disposes and removes it, and when the list becomes empty
 * onAllFinished notifies each group listener. release disposes and clears everything without
 * notifying anyone.
 */
package com.ixdevex.uplive.live.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.animation.drawable.ComponentListener;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.live.model.AnimationUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画组
 */

public abstract class AnimationGroup implements ComponentListener {
    private Context context;
    /**
     * Draw order follows insertion order, and finished children are removed from here one by one.
     */
    private List<DrawableComponent> components = new ArrayList<>();
    private List<AnimationGroupListener> listeners = new ArrayList<>();
    private AnimationUserModel userModel;

    public AnimationGroup(Context context) {
        this.context = context;
    }

    /**
     * 绘制动画列表
     */
    protected List<DrawableComponent> getComponents() {
        return components;
    }

    public abstract void createDrawable();

    /**
     * 屏幕绘制
     */
    public void draw(@NonNull Canvas canvas) {
        for (DrawableComponent component : components) {
            component.draw(canvas);
        }
    }


    public AnimationGroup setUserModel(AnimationUserModel userModel) {
        this.userModel = userModel;
        return this;
    }

    protected AnimationUserModel getUserModel() {
        return userModel;
    }

    public void addListener(AnimationGroupListener listener) {
        listeners.add(listener);
    }

    protected Context getContext() {
        return context;
    }

    /**
     * The child is prepared before it is listed and before the listener is set, so prepare can
     * already have started its animator.
     */
    protected DrawableComponent addChild(DrawableComponent child) {
        child.prepare();
        components.add(child);
        if (child instanceof AnimatedComponent) {
            ((AnimatedComponent) child).setListener(this);
        }
        return child;
    }

    /**
     * 释放
     */
    public void release() {
        // Each animated child clears its listener before it is cancelled, so disposing here does
        // not call back into onChildFinished while this loop runs.
        for (DrawableComponent component : components) {
            component.dispose();
        }
        components.clear();
    }
    /**
     * Finishing the last child empties the list and fires onAllFinished exactly at that point.
     */
    @Override
    public void onChildFinished(AnimatedComponent child) {
        child.dispose();
        components.remove(child);
        if (components.size() == 0) {
            onAllFinished();
        }
    }

    protected void onAllFinished() {
        for (AnimationGroupListener listener : listeners) {
            listener.onGroupFinished(this);
        }
    }
}
