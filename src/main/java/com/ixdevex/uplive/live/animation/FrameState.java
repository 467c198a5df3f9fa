/*
 * Mutable snapshot of one animation frame: position, alpha, scale and rotation. The setters return
 * the same instance so a frame can be built in a single expression, as the animators do.
 */
package com.ixdevex.uplive.live.animation;

/**
 * 动画某帧的状态
 */

public class FrameState {
    /**
     * 透明度
     */
    private int alpha = 255;

    /**
     * 放大比例
     */
    private float scale = 1;

    /**
     * 旋转角度
     */
    private float rotation = 0;

    /**
     * X轴坐标
     */
    private float x;

    /**
     * Y轴坐标
     */
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }


    /**
     * Only the position is required here; alpha, scale and rotation keep their defaults of 255
     * (opaque), 1 and 0 until they are set.
     */
    public FrameState(float x, float y) {
        this.x = x;
        this.y = y;
    }


    /**
     * Alpha
     */
    public int getAlpha() {
        return alpha;
    }

    /**
     * set Alpha
     *
     * @param alpha 透明度
     */
    public FrameState setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * 获取放大倍数
     */
    public float getScale() {
        return scale;
    }

    /**
     * 设置放大倍数
     */
    public FrameState setScale(float scale) {
        this.scale = scale;
        return this;
    }

    /**
     * 获取旋转角度
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * 设置旋转角度
     */
    public FrameState setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * Euclidean distance between the two positions only, ignoring alpha, scale and rotation. For
     * example, (0,0) and (3,4) give 5.
     */
    public static float distance(FrameState frameState1, FrameState frameState2) {
        return (float) Math.sqrt(
                (frameState1.getX() - frameState2.getX()) * (frameState1.getX() - frameState2.getX()) +
                        (frameState1.getY() - frameState2.getY()) * (frameState1.getY() - frameState2.getY()));
    }


    /**
     * Prints position and alpha but not scale or rotation.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb
                .append("X :").append(getX()).append("\n")
                .append("Y :").append(getY()).append("\n")
                .append("Alpha :").append(getAlpha()).append("\n");
        return sb.toString();
    }
}
