/*
 * Callback a group uses to report that every animated child has finished.
 */
package com.ixdevex.uplive.live.animation;

/**
 * 动画组件结束 监听
 */
public interface AnimationGroupListener {
    void onGroupFinished(AnimationGroup component);
}
