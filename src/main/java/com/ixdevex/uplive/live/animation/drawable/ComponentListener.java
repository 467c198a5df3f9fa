/*
 * Callback an animated component uses to tell its owner that its animation has ended.
 */
package com.ixdevex.uplive.live.animation.drawable;

/**
 * 监听器
 */
public interface ComponentListener {
    void onChildFinished(AnimatedComponent component);
}
