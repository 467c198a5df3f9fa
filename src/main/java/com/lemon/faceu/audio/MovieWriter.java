/*
 * Muxes encoded tracks into an MP4 file on a dedicated thread. Tracks are registered with addTrack
 * before start. The thread waits until each track yields its output format, adds them to the
 * muxer, starts it, then drains every track about every 10 ms while running. release clears the
 * flag and joins the thread, which does a final end-of-stream drain and releases the track
 * sources. Only then are the muxer stopped and released.
 */
package com.lemon.faceu.audio;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@TargetApi(18)
public class MovieWriter {

    MediaMuxer muxer;
    List<Track> tracks;
    Thread writeThread;
    volatile boolean running = false;
    WriterCallback callback;

    final static String TAG = "Movie.MovieWriter";

    /**
     * Pairs a source with its muxer track index. -1 means no format was ever added, and such
     * tracks are skipped in the final drain.
     */
    static class Track {
        MuxerTrackWriter source;
        int trackIndex;

        public Track(MuxerTrackWriter source) {
            this.source = source;
            this.trackIndex = -1;
        }
    }

    class WriteThread extends Thread {
        @Override
        public void run() {
            long startTime;
            Logger.info(TAG, "writeThread enter");
            // The callback fires on the writer thread, before any format is awaited.
            if (callback != null) {
                callback.onWriteStarted();
            }
            // 确认所有轨道Format已被识别
            for (Track t : tracks) {
                // Polls one track until it reports a format or the writer is released. A poll that
                // returns in under 10 ms is followed by a 10 ms sleep so the loop does not spin.
                while (true) {
                    startTime = System.currentTimeMillis();
                    MediaFormat format = t.source.dequeueFormat(muxer);
                    if (format != null) {
                        t.trackIndex = muxer.addTrack(format);
                        Logger.debug(TAG, "add track : " + format);
                    }
                    if (format == null) {
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime < 10) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                Logger.error(TAG, "interrupt exception " + e.getMessage());
                            }
                        }
                    }
                    if (format != null || !running) {
                        break;
                    }
                }
            }
            // MediaMuxer needs all tracks added before start. A start failure, e.g. when release
            // ended the format wait before every format arrived, is only logged.
            try {
                muxer.start();
                Logger.info(TAG, "muxer start");
            } catch (IllegalStateException e) {
                Logger.error(TAG, "exception on muxer start, " + e.getMessage());
            }
            // Each pass drains all tracks. A pass that took under 10 ms is followed by a 10 ms
            // sleep.
            while (running) {
                startTime = System.currentTimeMillis();
                for (Track t : tracks) {
                    t.source.drainEncoder(muxer, t.trackIndex, false);
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime < 10) {
                    try {
                        sleep(10L);
                    } catch (InterruptedException e) {
                        Logger.debug(TAG, "interrupt when sleep");
                    }
                }
            }
            // After running is cleared, every track that got an index is drained one last time
            // with the end flag set.
            for (Track t : tracks) {
                if (t.trackIndex != -1) {
                    t.source.drainEncoder(muxer, t.trackIndex, true);
                }
            }
            // 所有写入完成后再释放
            for (Track t : tracks) {
                t.source.release();
            }
            Logger.info(TAG, "writeThread exit");
        }
    }

    public MovieWriter(File filePath) throws IOException {
        this.muxer = new MediaMuxer(filePath.toString(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.tracks = new ArrayList<Track>();
    }

    /**
     * Tracks can only be added before start, because the thread walks the list and adds muxer
     * tracks once.
     */
    public void addTrack(MuxerTrackWriter writer) {
        if (running) {
            throw new RuntimeException("addWrite call after start");
        }
        this.tracks.add(new Track(writer));
    }

    public void start() {
        this.running = true;
        this.writeThread = new WriteThread();
        this.writeThread.start();
        Logger.info(TAG, "start");
    }

    public void setCallback(WriterCallback callback) {
        this.callback = callback;
    }

    /**
     * Joins the thread before stopping the muxer, so no drain is still writing. If the writer
     * never started, only the muxer is stopped and released. A second call finds running false and
     * a null muxer and does nothing.
     */
    public void release() {
        if (running) {
            running = false;
            Logger.info(TAG, "release");
            try {
                writeThread.join();
            } catch (InterruptedException e) {
                Logger.error(TAG, "interrupt when wait thread exit.");
            }
        }
        if (this.muxer != null) {
            try {
                this.muxer.stop();
            } catch (Exception e) {
                Logger.error(TAG, "exception on stop, " + e.getMessage());
            } finally {
                this.muxer.release();
            }
            this.muxer = null;
        }
    }

    public interface WriterCallback {

        void onWriteStarted();
    }
}
