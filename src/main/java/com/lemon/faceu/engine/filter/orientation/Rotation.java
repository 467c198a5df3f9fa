package com.lemon.faceu.engine.filter.orientation;

/**
 * How far a frame is turned clockwise.
 */
public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270;

    /** 90, 180 and 270 degrees give their turn; any other angle counts as none. */
    public static Rotation fromDegrees(int degrees) {
        switch (degrees) {
            case 90:
                return ROTATION_90;
            case 180:
                return ROTATION_180;
            case 270:
                return ROTATION_270;
            default:
                return NORMAL;
        }
    }
}
