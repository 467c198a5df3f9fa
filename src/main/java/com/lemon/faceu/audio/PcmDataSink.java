/*
 * Receives raw PCM chunks with a presentation time in microseconds and the caller's byte rate per
 * millisecond.
 */
package com.lemon.faceu.audio;

public interface PcmDataSink {
    public void writeData(byte[] data, int size, long presentationTimeUs, int bytesPerMs);
}
