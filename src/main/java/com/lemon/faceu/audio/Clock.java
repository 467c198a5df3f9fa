/*
 * Declares a single source of a timestamp in microseconds.
 */
package com.lemon.faceu.audio;

public interface Clock {

    public long getTimeUs();
}
