/*
 * Declares a recording session's start, stop and finish calls, along with semaphore acquisition,
 * output file lookup and resizing by width and height.
 */
package com.lemon.faceu.audio;

import java.io.File;
import java.util.concurrent.Semaphore;

public interface RecordSession {

    public Semaphore acquireSemaphore(int permits, long timeOut, boolean interrupt);

    public void startSession();

    public void stopSession();

    public void finishSession();

    public File getOutputFile();

    public void resize(int mWidth, int mHeight);
}
