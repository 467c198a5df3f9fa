/*
 * Declares a single no-argument callback method, onDone, for implementers to run.
 */
package com.lemon.faceu.sdk.callback;

public interface Callback2 {
    void onDone();
}
