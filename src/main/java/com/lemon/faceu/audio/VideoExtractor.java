/*
 * Decodes the first video track of a file onto a Surface and paces the output against a
 * PipeSyncHelper, so that a frame is drawn only when the consumer can take it. Callers build the
 * object and call setFrameSink and setOutputSurface, which starts the decoder and counts down the
 * latch. They then hand it to MoviePlayer, which runs decodeToSurface on its own thread. As a
 * Clock, it lets other threads read timeUs, the presentation time of the last rendered frame; that
 * field and stopped are volatile for this cross-thread use.
 */
package com.lemon.faceu.audio;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.lemon.faceu.sdk.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes a file's video track onto an output surface, one frame at a time through the frame
 * sink: a frame is rendered once the sink is writable, then marked readable. As a clock it tells
 * the time of the last frame rendered. The ready latch opens once the output surface is set.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoExtractor implements Clock {

    static final String TAG = "VideoExtractor";

    final MediaExtractor extractor = new MediaExtractor();
    final CountDownLatch ready;
    MediaFormat format;
    MediaCodec decoder;
    PipeSyncHelper frameSink;
    volatile boolean stopped = false;
    volatile long timeUs = 0;

    public VideoExtractor(File file, CountDownLatch ready) throws IOException {
        this.ready = ready;
        extractor.setDataSource(file.toString());
        // The loop stops at the first video track, because format is then non-null, and only that
        // track is selected for reading.
        for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            if (trackFormat.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                format = trackFormat;
                extractor.selectTrack(i);
            }
        }
        if (format == null) {
            extractor.release();
            // The extractor is released before throwing, since the caller gets no object to
            // release it through.
            throw new IOException("No video track found in " + file);
        }
        // The decoder is created but not configured; that waits for the surface in
        // setOutputSurface.
        decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
    }

    public int getWidth() {
        return format.getInteger(MediaFormat.KEY_WIDTH);
    }

    public int getHeight() {
        return format.getInteger(MediaFormat.KEY_HEIGHT);
    }

    /** The track's frame rate, 30 where the file does not tell it. */
    public int getFrameRate() {
        return format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
    }

    public void setOutputSurface(Surface surface) {
        decoder.configure(format, surface, null, 0);
        decoder.start();
        // The latch opens only after start, so a thread waiting on it finds a running decoder.
        ready.countDown();
    }

    public void setFrameSink(PipeSyncHelper frameSink) {
        this.frameSink = frameSink;
    }

    @Override
    public long getTimeUs() {
        return timeUs;
    }

    /**
     * Feeds samples in and takes frames out in one loop until the end-of-stream buffer comes out
     * or stopped is set, then releases the codec and extractor, so it can run only once per
     * object. frameSink must be set before the first frame comes out.
     */
    void decodeToSurface() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        while (!stopped) {
            if (!inputDone) {
                int in = decoder.dequeueInputBuffer(10000);
                if (in >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(in), 0);
                    // readSampleData returns a negative size at the end of the track; the decoder
                    // then gets an empty buffer flagged end-of-stream, and no further input is
                    // queued.
                    inputDone = size < 0;
                    decoder.queueInputBuffer(in, 0, Math.max(size, 0), inputDone ? 0 : extractor.getSampleTime(),
                            inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    extractor.advance();
                }
            }
            int out = decoder.dequeueOutputBuffer(info, 10000);
            if (out >= 0) {
                // Empty buffers, such as the final end-of-stream one, are released without
                // rendering.
                boolean render = info.size != 0;
                if (render) {
                    // This blocks until the sink is writable, so the consumer sets the pace of
                    // decoding. timeUs is set before rendering, so the clock already shows this
                    // frame once it is marked readable.
                    frameSink.waitWritable();
                    timeUs = info.presentationTimeUs;
                }
                // Passing true renders the frame to the output surface.
                decoder.releaseOutputBuffer(out, render);
                if (render) {
                    frameSink.markReadable();
                }
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
        Logger.info(TAG, "decoding ends");
        // Reached after end of stream or after a stop, on the decoding thread.
        decoder.stop();
        decoder.release();
        extractor.release();
    }

    public interface FinishListener {
        void onFinished();
    }

    /** Runs the decoding on its own thread and tells the listener when it has ended. */
    public static class MoviePlayer {
        final VideoExtractor extractor;
        final FinishListener listener;
        Thread thread;

        public MoviePlayer(VideoExtractor extractor, FinishListener listener) {
            this.extractor = extractor;
            this.listener = listener;
        }

        public void start() {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    extractor.decodeToSurface();
                    // Called after decoding returns, whether the stream ended or stop was called.
                    listener.onFinished();
                }
            }, "Movie Decoder");
            thread.start();
        }

        public void stop() {
            // Only sets the flag; the loop sees it on its next pass, which may first wait on a
            // dequeue or on the frame sink.
            extractor.stopped = true;
        }

        public void awaitFinish() {
            try {
                if (thread != null) {
                    // Waits for the decoding thread to end, and does nothing if start was never
                    // called.
                    thread.join();
                }
            } catch (InterruptedException e) {
                Logger.error(TAG, "interrupted while waiting for the decoder");
            }
        }
    }
}
