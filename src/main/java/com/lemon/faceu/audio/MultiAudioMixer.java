/*
 * Mixes several audio files into one PCM stream. Each input is decoded by its own playback thread
 * into a ChannelInput, which copies data into that input's fixed block buffer. When every buffer
 * is full, tryWriteData sums them sample by sample, sends the block to the sink with a running
 * timestamp, and resets the buffers so blocked inputs resume. The semaphore guards the buffers and
 * finished flags, and inputs with a full buffer wait on lock. Input 0 sets the block size, the
 * timestamps and the end of the mix.
 */
package com.lemon.faceu.audio;

import com.lemon.faceu.core.Core;
import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.IOException;
import java.util.concurrent.Semaphore;

public class MultiAudioMixer {

    AudioExtractor.PlaybackThread[] readers;
    AudioBuffer[] buffers;
    byte[] mixBuffer;
    boolean[] finished;
    final Object lock = new Object();
    final Semaphore semaphore = new Semaphore(1);
    PcmDataSink sink;
    int bytesPerMs;
    int sampleRate;
    int channelCount;
    /**
     * Timestamp of the next block in microseconds; -1 until the first data from input 0 arrives.
     */
    long ptsUs = -1;
    MixerCallback stopCallback;
    String[] inputPaths;
    /**
     * When true, input 0's samples are never copied, so its zeroed buffer adds silence while input
     * 0 still paces and ends the mix.
     */
    boolean mutePrimary = false;
    volatile boolean stopped = false;

    final static String TAG = "MultiAudioMixer";

    static class AudioBuffer {
        public byte[] data = null;
        public int filled = 0;
    }

    /**
     * Receives decoded data and the end event for one input, identified by its index into buffers
     * and finished.
     */
    class ChannelInput implements PcmDataSink, AudioExtractor.OnCompleteListener {
        int index;

        public ChannelInput(int index) {
            this.index = index;
        }

        @Override
        public void writeData(byte[] data, int size,
                              long presentationTimeUs, int bytePreMS) {
            int start = 0;
            int copySize = 0;
            if (LandmarkIndex.hasFace) {
                Logger.debug(TAG, "writeData, size: %d, presentationTimeUs: %d, " +
                        "bytePreMS: %d", size, presentationTimeUs, bytePreMS);
            }
            // Only input 0 sets the starting timestamp; the other inputs' timestamps are ignored.
            if (index == 0 && ptsUs == -1) {
                ptsUs = presentationTimeUs;
            }
            // Loops until all size bytes are consumed. Each pass holds the semaphore and either
            // copies what fits or, if the buffer is still full from the last block, waits for
            // tryWriteData to empty it.
            while (start < size) {
                if (stopped) {
                    return;
                }
                try {
                    semaphore.acquire();
                    if (LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "acquire semaphore");
                    }
                } catch (InterruptedException e) {
                    Logger.logThrowable(TAG, "acquire operator interrupted", e);
                }
                AudioBuffer buffer = buffers[index];
                if (buffer.filled >= buffer.data.length) {
                    if (LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "try enter wait state");
                    }
                    synchronized (lock) {
                        try {
                            if (LandmarkIndex.hasFace) {
                                Logger.info(TAG, "enter wait state");
                            }
                            // The semaphore is released while lock is held. tryWriteData holds the
                            // semaphore before it takes lock to notify, so its notification cannot
                            // arrive before this thread is waiting.
                            semaphore.release();
                            lock.wait();
                        } catch (InterruptedException e) {
                            Logger.error(TAG, "interrupt exception on wait");
                        }
                    }
                    try {
                        // Retakes the semaphore after waking so the release at the end of the pass
                        // stays balanced; the buffer is checked again on the next pass.
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                        Logger.logThrowable(TAG, "acquire operator interrupted", e);
                    }
                } else {
                    // Example: 1000 bytes left with 280 bytes of room copies 280 bytes and fills
                    // the buffer, which triggers a mix attempt.
                    copySize = Math.min(size - start, buffer.data.length - buffer.filled);
                    if (LandmarkIndex.hasFace) {
                        Logger.info(TAG, "copy data, size: " + copySize);
                    }
                    if (copySize > 0) {
                        if (index != 0 || !mutePrimary) {
                            System.arraycopy(data, start, buffer.data, buffer.filled, copySize);
                        }
                        start += copySize;
                        buffer.filled += copySize;
                    }
                    if (buffer.filled >= buffer.data.length) {
                        tryWriteData();
                    }
                }
                semaphore.release();
                if (LandmarkIndex.hasFace) {
                    Logger.debug(TAG, "release semaphore");
                }
            }
        }

        @Override
        public void onComplete() {
            if (LandmarkIndex.hasFace) {
                Logger.info(TAG, "audio stoped, index: " + index);
            }
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                Logger.logThrowable(TAG, "acquire operator interrupted", e);
            }
            AudioBuffer buffer = buffers[index];
            finished[index] = true;
            for (int i = buffer.filled; i < buffer.data.length; i++) {
                buffer.data[i] = 0;
            }
            buffer.filled = buffer.data.length;
            tryWriteData();
            semaphore.release();
        }
    }

    public MultiAudioMixer(String[] audioFiles, boolean mutePrimary, MixerCallback stopCallback)
            throws IOException {
        this.inputPaths = audioFiles;
        this.stopCallback = stopCallback;
        this.mutePrimary = mutePrimary;
        // Block size is 20 ms of input 0's audio, e.g. 1280 bytes when bytesPerMs is 64. Every
        // buffer and the mix buffer get this same length, which tryWriteData relies on when it
        // indexes all of them together.
        int bufferSize = 0;
        this.readers = new AudioExtractor.PlaybackThread[audioFiles.length];
        this.buffers = new AudioBuffer[audioFiles.length];
        this.finished = new boolean[audioFiles.length];
        for (int i = 0; i < audioFiles.length; i++) {
            ChannelInput input = new ChannelInput(i);
            AudioExtractor source = new AudioExtractor(Core.getContext(), audioFiles[i]);
            source.setSink(input);
            if (i == 0) {
                this.bytesPerMs = source.getBytesPerMs();
                this.sampleRate = source.getSampleRate();
                this.channelCount = source.getChannelCount();
                bufferSize = source.getBytesPerMs() * 20; // 20ms
            }
            readers[i] = new AudioExtractor.PlaybackThread(source, input);
            buffers[i] = new AudioBuffer();
            byte[] data = new byte[bufferSize];
            for (int j = 0; j < data.length; j++) {
                data[j] = 0;
            }
            buffers[i].data = data;
            buffers[i].filled = 0;
            finished[i] = false;
        }
        this.mixBuffer = new byte[bufferSize];
        if (LandmarkIndex.hasFace) {
            Logger.info(TAG, "byteCntPreMs: %d, sampleRate: %d, channelCnt: %d",
                    bytesPerMs, sampleRate, channelCount);
        }
    }

    public void setSink(PcmDataSink sink) {
        this.sink = sink;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getChannelCount() {
        return this.channelCount;
    }

    public void startReaders() {
        for (int i = 0; i < readers.length; i++) {
            this.readers[i].start();
        }
    }

    public void stop() {
        // Sets stopped so writers leave writeData, wakes any writer waiting on lock, and stops
        // every reader thread.
        stopped = true;
        synchronized (lock) {
            lock.notifyAll();
        }
        if (this.readers != null) {
            for (int i = 0; i < this.readers.length; i++) {
                readers[i].stop();
            }
        }
    }

    public void pause() {
        if (this.readers != null) {
            for (int i = 0; i < this.readers.length; i++) {
                readers[i].awaitCompletion();
            }
        }
    }

    /**
     * Does nothing until every buffer is full. It is called with the semaphore held, by whichever
     * input filled the last gap.
     */
    void tryWriteData() {
        for (int i = 0; i < this.buffers.length; i++) {
            AudioBuffer buffer = this.buffers[i];
            if (buffer.filled < buffer.data.length) {
                return;
            }
        }

        if (LandmarkIndex.hasFace) {
            Logger.debug(TAG, "tryWriteData");
        }
        // Each little-endian byte pair is read as a signed 16-bit sample and summed across inputs,
        // then clamped to the short range; e.g. 30000 + 10000 = 40000 is written as 32767.
        for (int i = 0; i < mixBuffer.length; i+=2) {
            int tmp = 0;
            for (int j = 0; j < buffers.length; j++) {
                short da = (short) ((buffers[j].data[i+1] & 0xff) << 8 | buffers[j].data[i] & 0xff);
                tmp += da;
            }
            if (tmp > Short.MAX_VALUE) {
                tmp = Short.MAX_VALUE;
            } else if (tmp < Short.MIN_VALUE) {
                tmp = Short.MIN_VALUE;
            }
            mixBuffer[i+1] = (byte) ((tmp & 0xff00) >> 8);
            mixBuffer[i] = (byte) (tmp & 0xff);
        }

        sink.writeData(mixBuffer, mixBuffer.length, ptsUs, bytesPerMs);
        if (LandmarkIndex.hasFace) {
            Logger.debug(TAG, "write data: %d, presentationTimeUs: %d",
                    mixBuffer.length, ptsUs);
        }
        // Advances by whole milliseconds of the block: with bytesPerMs 64, the 1280-byte block
        // adds 1000*(1280/64) = 20000 us.
        ptsUs += 1000L * (mixBuffer.length / bytesPerMs);

        // Once input 0 has finished, this was its last block, so the mixer stops and reports it.
        // Otherwise finished inputs are refilled as full silence and the rest are emptied, then
        // waiting inputs are woken.
        if (finished[0]) {
            stop();
            stopCallback.onStopped();
        } else {
            for (int i = 0; i < buffers.length; i++) {
                if (finished[i]) {
                    byte[] data = buffers[i].data;
                    for (int j = 0; j < data.length; j++) {
                        data[j] = 0;
                    }
                    buffers[i].filled = data.length;
                } else {
                    buffers[i].filled = 0;
                }
            }

            synchronized (lock) {
                lock.notifyAll();
            }
            if (LandmarkIndex.hasFace) {
                Logger.info(TAG, "notifyAll");
            }
        }
    }

    public interface MixerCallback {

        void onStopped();
    }

}
