/*
 * Declares the lifecycle operations a stream controller exposes: prepare, resume, pause, destroy
 * and reset.
 */
package com.ixdevex.pplive;

public interface StreamControl {
    @SuppressWarnings("unused")
    void prepare();
    @SuppressWarnings("unused")
    void resume();
    @SuppressWarnings("unused")
    void pause();
    @SuppressWarnings("unused")
    void destroy();
    void reset();
}
