/*
 * A null-or-empty string check, and a stopwatch counting wall-clock milliseconds since it was
 * created.
 */
package com.lemon.faceu.sdk.utils;

public class Util {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Milliseconds since it was made. */
    public static class Stopwatch {
        private final long start = System.currentTimeMillis();

        public long elapsed() {
            return System.currentTimeMillis() - start;
        }
    }
}
