/*
 * Hands a single slot back and forth between a writer and a reader thread. The writer calls
 * waitWritable, fills the slot, then markReadable; the reader calls waitReadable, consumes, then
 * markWritable. Each side waits on its own monitor, and an interrupt is logged and the wait goes
 * on.
 */
package com.lemon.faceu.audio;

import android.annotation.SuppressLint;
import com.lemon.faceu.sdk.utils.Logger;

@SuppressLint("UseValueOf")
public class PipeSyncHelper {

    final static String TAG = "PipeSyncHelper";

    /**
     * 0 means the slot may be written, 1 that it may be read. It is written under one monitor and
     * read under the other.
     */
    volatile int state = 0;
    final Integer writerLock = new Integer(0);
    final Integer readerLock = new Integer(1);

    public void waitWritable() {
        synchronized (writerLock) {
            while (state != 0) {
                try {
                    writerLock.wait();
                } catch (InterruptedException e) {
                    Logger.error(TAG, "interrupt on wait writer");
                }
            }
        }
    }

    public void markReadable() {
        synchronized (readerLock) {
            state = 1;
            readerLock.notify();
        }
    }

    public void waitReadable() {
        synchronized (readerLock) {
            while (state == 0) {
                try {
                    readerLock.wait();
                } catch (InterruptedException e) {
                    Logger.error(TAG, "interrupt exception on " + e.getMessage());
                }
            }
        }
    }

    public void markWritable() {
        synchronized (writerLock) {
            state = 0;
            writerLock.notify();
        }
    }
}
