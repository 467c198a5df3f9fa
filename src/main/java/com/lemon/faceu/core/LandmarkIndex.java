/*
 * Gathers static constants used across the effect code: landmark point numbers, five type codes
 * with their count, three mode codes and a full-screen quad in clip space. It also holds two
 * mutable flags. It has no methods, so every member is read or written directly.
 */
package com.lemon.faceu.core;

public class LandmarkIndex {
    /**
     * Each LANDMARK constant equals the number in its own name, and they are listed out of numeric
     * order, so look them up by name rather than by position.
     */
    public static final int LANDMARK_37 = 37;
    public static final int LANDMARK_35 = 35;
    public static final int LANDMARK_84 = 84;
    public static final int LANDMARK_93 = 93;
    public static final int LANDMARK_98 = 98;
    public static final int LANDMARK_90 = 90;
    public static final int LANDMARK_102 = 102;
    public static final int LANDMARK_87 = 87;
    public static final int LANDMARK_49 = 49;
    public static final int LANDMARK_82 = 82;
    public static final int LANDMARK_83 = 83;
    public static final int LANDMARK_46 = 46;
    public static final int LANDMARK_76 = 76;
    public static final int LANDMARK_58 = 58;
    public static final int LANDMARK_77 = 77;
    public static final int LANDMARK_61 = 61;
    public static final int LANDMARK_75 = 75;
    public static final int LANDMARK_38 = 38;
    public static final int LANDMARK_70 = 70;
    public static final int LANDMARK_42 = 42;
    public static final int LANDMARK_40 = 40;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * TYPE_COUNT equals the number of TYPE codes, 0 through 4, so it can size an array indexed by
     * type.
     */
    public static final int TYPE_COUNT = 5;
    public static final int DEFAULT_SIZE = 5;
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int LANDMARK_16 = 16;
    public static final int LANDMARK_0 = 0;
    public static final int LANDMARK_2 = 2;
    public static final int LANDMARK_5 = 5;
    public static final int LANDMARK_8 = 8;
    public static final int LANDMARK_11 = 11;
    public static final int LANDMARK_32 = 32;
    public static final int LANDMARK_30 = 30;
    public static final int LANDMARK_26 = 26;
    public static final int LANDMARK_23 = 23;
    public static final int LANDMARK_21 = 21;
    public static final int LANDMARK_73 = 73;
    public static final int LANDMARK_52 = 52;
    public static final int LANDMARK_74 = 74;
    public static final int LANDMARK_55 = 55;
    public static final int LANDMARK_72 = 72;
    public static final int LANDMARK_33 = 33;
    public static final int LANDMARK_65 = 65;

    /**
     * Four X,Y pairs in the order bottom-left, bottom-right, top-left, top-right. A four-vertex
     * GL_TRIANGLE_STRIP, as GLFilter.drawFrame draws, turns them into two triangles that cover the
     * whole viewport.
     */
    public static final float UNIT_QUAD_VERTICES[] = {
                // X ,   Y
                -1.0f,-1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f,  1.0f
        };

    /**
     * Unlike the constants, these are plain mutable statics shared by the whole process, and both
     * start false.
     */
    public static boolean hasFace = false;
    public static boolean hasEyes = false;
}
