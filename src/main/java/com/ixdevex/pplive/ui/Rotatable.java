package com.ixdevex.pplive.ui;

/**
 * A view whose content can be shown rotated by a given number of degrees.
 */
public interface Rotatable {
    /**
     * Displays a specified rotation at the next layout change.
     *
     * @param degrees rotation in degrees
     * @param animation whether use the animation for the rotation change
     */
    public void setDisplayRotation(int degrees, boolean animation);
}
