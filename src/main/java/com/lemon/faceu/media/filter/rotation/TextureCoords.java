package com.lemon.faceu.media.filter.rotation;

import com.lemon.faceu.engine.filter.orientation.Rotation;

/**
 * Texture coordinates for the corners of LandmarkIndex.UNIT_QUAD_VERTICES (bottom-left,
 * bottom-right, top-left, top-right).
 */
public class TextureCoords {
    public static final float[] DEFAULT = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    /** The corners turned clockwise by the rotation, then mirrored as asked; a new array. */
    public static float[] forRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords = new float[8];
        for (int i = 0; i < 4; i++) {
            // Each quarter turn takes a corner's coordinates from the corner that follows it
            // around the quad: bottom-left, top-left, top-right, bottom-right.
            int corner = i;
            for (int r = 0; r < rotation.ordinal(); r++) {
                corner = NEXT[corner];
            }
            coords[i * 2] = flipHorizontal ? 1.0f - DEFAULT[corner * 2] : DEFAULT[corner * 2];
            coords[i * 2 + 1] = flipVertical ? 1.0f - DEFAULT[corner * 2 + 1] : DEFAULT[corner * 2 + 1];
        }
        return coords;
    }

    private static final int[] NEXT = {1, 3, 0, 2};
}
