/*
 * Holds a single fixed int constant named app_name.
 */
package com.ixdevex.googlepay;

public final class Resources2 {

    public static final class StringIds {

        public static final int app_name = 2131165249;
    }
}
