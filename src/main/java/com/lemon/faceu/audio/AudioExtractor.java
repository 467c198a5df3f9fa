package com.lemon.faceu.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Utility class for extracting audio data from video file.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AudioExtractor {
    static final String TAG = "Movie.AudioExtractor";
    Context context;
    String path;
    int sampleRate;
    int channelCount;
    /**
     * PCM byte rate per millisecond, assuming two bytes per sample. Integer division by 1000 drops
     * the sub-kHz part, so 44100 Hz stereo gives 44 * 2 * 2 = 176 rather than 176.4.
     */
    int bytesPerMs;
    /**
     * Written by stop() from another thread and polled once per decodeLoop pass, hence volatile.
     */
    volatile boolean stopRequested;
    PcmDataSink sink;
    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Reused copy target for decoder output; it is reallocated only when a larger output buffer
     * arrives.
     */
    byte[] sampleBuffer;

    /**
     * Earliest timestamp the next chunk sent to the sink may carry, so sink timestamps never go
     * backwards; it is not reset between decodeToSink calls.
     */
    long nextPresentationTimeUs = 0;

    /**
     * Reads the audio track format of the file at the given path.
     */
    public AudioExtractor(Context context, String path) throws IOException {
        this.context = context;
        this.path = path;
        MediaExtractor extractor = null;
        AssetFileDescriptor afd = null;
        //未申明全局变量，直接在构造函数中做个初始化和关闭
        try {
            extractor = new MediaExtractor();
            // An asset is opened through the AssetManager after the prefix is stripped. A negative
            // declared length means the length is unknown, so the whole descriptor is passed.
            // Otherwise only the offset and length range is passed, since an asset can sit inside
            // a larger file.
            if (path.startsWith("assets://")) {
                afd = context.getAssets().openFd(path.substring("assets://".length()));
                if (afd.getDeclaredLength() < 0) {
                    extractor.setDataSource(afd.getFileDescriptor());
                } else {
                    extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                }
            } else {
                extractor.setDataSource(path);
            }
            int trackIndex = findAudioTrack(extractor);
            if (trackIndex < 0) {
                // A file without audio fails here; the finally block still releases the extractor
                // and the descriptor.
                throw new RuntimeException("No audio track found in " + this.path);
            }
            extractor.selectTrack(trackIndex);
            Logger.debug(TAG, "init MediaExtractor");

            MediaFormat mediaFormat = extractor.getTrackFormat(trackIndex);
            sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            bytesPerMs = sampleRate / 1000 * channelCount * 2;
        } finally {
            // The extractor is always released after the format is read, so decodeToSink must open
            // its own.
            if (null != extractor) {
                extractor.release();
                Logger.debug(TAG, "release MediaExtractor");
            }
            if (null != afd) {
                afd.close();
            }
        }
    }
    public int getBytesPerMs(){
        return bytesPerMs;
    }

    public void setSink(PcmDataSink sink) {
        this.sink = sink;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    /**
     * Only sets a flag. Decoding ends at the next loop pass, after at most the two 10 ms dequeue
     * waits, and decodeToSink then releases the codec.
     */
    public void stop() {
        this.stopRequested = true;
    }

    /**
     * Decodes the audio track of the file and passes the PCM data to the sink.
     * <p>
     * Does not return until decoding is complete, or stop() has been called.
     */
    public void decodeToSink() throws IOException {
        MediaExtractor extractor = null;
        MediaCodec decoder = null;
        AssetFileDescriptor afd = null;
        try {
            extractor = new MediaExtractor();
            if (path.startsWith("assets://")) {
                afd = context.getAssets().openFd(path.substring("assets://".length()));
                if (afd.getDeclaredLength() < 0) {
                    extractor.setDataSource(afd.getFileDescriptor());
                } else {
                    extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                }
            } else {
                extractor.setDataSource(path);
            }
            int trackIndex = findAudioTrack(extractor);
            if (trackIndex < 0) {
                throw new RuntimeException("No audio track found in " + this.path);
            }
            extractor.selectTrack(trackIndex);
            Logger.debug(TAG, "init MediaExtractor");

            MediaFormat mediaFormat = extractor.getTrackFormat(trackIndex);
            // The decoder is configured without a surface, so its output arrives in ByteBuffers
            // that are copied out below.
            decoder = MediaCodec.createDecoderByType(mediaFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(mediaFormat, null, null, 0);
            decoder.start();
            Logger.debug(TAG, "init MediaCodec");

            decodeLoop(extractor, trackIndex, decoder);
        } finally {
            if (null != decoder) {
                // stop() can throw IllegalStateException when the codec is in a bad state;
                // catching it lets release() and the extractor and descriptor cleanup still run.
                try {
                    decoder.stop();
                } catch (IllegalStateException e) {
                    Logger.warn(TAG, "decoder stop failed: " + e);
                }
                decoder.release();
                Logger.debug(TAG, "release MediaCodec");
            }
            if (null != extractor) {
                extractor.release();
                Logger.debug(TAG, "release MediaExtractor");
            }
            if (null != afd) {
                afd.close();
            }
        }
    }

    /**
     * Finds the first audio track in the extractor.
     *
     * @return the track index, or -1 if no match found.
     */
    static int findAudioTrack(MediaExtractor extractor) {

        // Scans the tracks in order and returns the first whose MIME starts with "audio/", so with
        // several audio tracks the lowest index wins.
        int nTrackCount = extractor.getTrackCount();
        for (int i = 0; i < nTrackCount; i++) {
            MediaFormat mf = extractor.getTrackFormat(i);
            String mime = mf.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) {
                if (LandmarkIndex.hasFace) {
                    Logger.debug(TAG, "Extractor selected track " + i + " (" + mime + "): " + mf);
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Decodes the selected track and passes the PCM data to the sink.
     *
     * @param extractor     媒体解析器
     * @param trackIndex    解码所在通道
     * @param decoder       解码器
     */
    private void decodeLoop(MediaExtractor extractor, int trackIndex, MediaCodec decoder) {
        // Both the input and output dequeues wait at most 10 ms, so the loop rechecks
        // stopRequested often.
        final int TIMEOUT_USEC = 10000;
        // Input buffers are fetched once, while output buffers are re-read on every pass, which
        // covers INFO_OUTPUT_BUFFERS_CHANGED.
        ByteBuffer[] decoderInputBuffers = decoder.getInputBuffers();
        boolean outputDone = false;
        boolean inputDone = false;

        int inputChunk = 0;
        // -1 means no input has been queued yet. It is set at the first input and reset to 0 after
        // the first output, so the startup lag is logged once.
        long firstInputTimeNsec = -1;

        while (!outputDone) {
            if(LandmarkIndex.hasFace) {
                Logger.debug(TAG, "loop");
            }
            if (stopRequested) {
                Logger.debug(TAG, "Stop requested");
                return;
            }

            // Feed more data to the decoder.
            if (!inputDone) {
                //将可用的输入缓冲区的索引拿出来
                int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                if (inputBufIndex >= 0) {
                    if (firstInputTimeNsec == -1) {
                        firstInputTimeNsec = System.nanoTime();
                    }

                    ByteBuffer inputBuf = decoderInputBuffers[inputBufIndex];
                    //根据指定的buffer，读取采样数据
                    //return： chunk size，如果是读完了，那么该值小于0
                    int chunkSize = extractor.readSampleData(inputBuf, 0);
                    // A negative size means the extractor is exhausted. An empty buffer flagged
                    // end-of-stream makes the decoder flush, and it later emits an output buffer
                    // with the same flag.
                    if (chunkSize < 0) {
                        decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                        if(LandmarkIndex.hasFace) {
                            Logger.debug(TAG, "sent input EOS");
                        }
                    } else {
                        //得到采样所在的通道，如果和解码所在通道不一样，则打印警告
                        if (extractor.getSampleTrackIndex() != trackIndex) {
                            Logger.warn(TAG, "WEIRD: got sample from track " +
                                    extractor.getSampleTrackIndex() + ", expected " + trackIndex);
                        }
                        //将数据放入解码器
                        decoder.queueInputBuffer(inputBufIndex, 0, chunkSize, extractor.getSampleTime(), 0);
                        if(LandmarkIndex.hasFace) {
                            Logger.debug(TAG, "submitted frame " + inputChunk + " to dec, size=" + chunkSize);
                        }
                        inputChunk++;
                        //读取下一帧数据（获得下一个buffer）
                        extractor.advance();
                    }
                } else {
                    if(LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "input buffer not available");
                    }
                }
            }

            if (!outputDone) {
                ByteBuffer[] decoderOutputBuffers = decoder.getOutputBuffers();
                int decoderStatus = decoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                // No output yet is not an error; the next pass tries again.
                if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if(LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "no output from decoder available");
                    }
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    if(LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "decoder output buffers changed");
                    }
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = decoder.getOutputFormat();
                    if(LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "decoder output format changed: " + newFormat);
                    }
                } else if (decoderStatus < 0) {
                    // Any other negative status aborts decoding, and decodeToSink's finally block
                    // still releases the codec and extractor.
                    throw new RuntimeException(
                            "unexpected result from decoder.dequeueOutputBuffer: " + decoderStatus);
                } else { // decoderStatus >= 0
                    // Runs only for the first output, because firstInputTimeNsec then becomes 0.
                    if (firstInputTimeNsec != 0) {
                        long nowNsec = System.nanoTime();
                        Logger.debug(TAG, "startup lag " + ((nowNsec - firstInputTimeNsec) / 1000000.0) + " ms");
                        firstInputTimeNsec = 0;
                    }
                    if(LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "surface decoder given buffer " + decoderStatus +
                                " (size=" + bufferInfo.size + ")");
                    }

                    //当前解码为结束标识时，则停止解码
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        if(LandmarkIndex.hasFace) {
                            Logger.debug(TAG, "output EOS");
                        }
                        // The end-of-stream buffer may still hold data, so it is processed below
                        // before the loop exits.
                        outputDone = true;
                    }
                    boolean render = bufferInfo.size != 0;
                    if (sink != null && bufferInfo.size != 0) {
                        if (sampleBuffer == null || sampleBuffer.length < bufferInfo.size) {
                            sampleBuffer = new byte[bufferInfo.size];
                        }
                        decoderOutputBuffers[decoderStatus].get(sampleBuffer, 0, bufferInfo.size);
                        // A timestamp earlier than the end of the previous chunk is pushed
                        // forward, so the sink sees non-decreasing times.
                        if (bufferInfo.presentationTimeUs < nextPresentationTimeUs) {
                              bufferInfo.presentationTimeUs = nextPresentationTimeUs;
                        }

                        sink.writeData(
                                sampleBuffer,
                                bufferInfo.size,
                                bufferInfo.presentationTimeUs,
                                bytesPerMs);
                        if(LandmarkIndex.hasFace) {
                            Logger.debug(TAG, "writeData, presentationTimeUs: " + bufferInfo
                                    .presentationTimeUs);
                        }
                        // The chunk length in milliseconds is rounded up. For example, 4096 bytes
                        // at 176 bytes per ms is 23 ms with 48 bytes left over, so 24 ms, and the
                        // next floor is presentationTimeUs + 24000.
                        int frames = bufferInfo.size/bytesPerMs;
                        int restBytes = (bufferInfo.size % bytesPerMs) > 0 ? 1 : 0;
                        nextPresentationTimeUs = ((long)(frames + restBytes) * 1000) + bufferInfo.presentationTimeUs;
                    }
                    // Every dequeued output buffer goes back to the codec, including empty ones
                    // and those dequeued while no sink is set.
                    decoder.releaseOutputBuffer(decoderStatus, render);
                }
            }
        }
    }

    /**
     * Runs decodeToSink on its own thread named "Movie Player". start() spawns it, stop() forwards
     * to the extractor's flag, and awaitCompletion() blocks until run() finishes. The listener is
     * called back on the main thread.
     */
    public static class PlaybackThread implements Runnable {

        private static final int MSG_COMPLETE = 0;

        private OnCompleteListener listener;
        private AudioExtractor extractor;

        private Thread thread;

        private CompletionHandler handler;

        private final Object lock = new Object();

        /**
         * Guarded by lock and set in run()'s finally block, so it becomes true even when decoding
         * throws.
         */
        private boolean done = false;

        public PlaybackThread(AudioExtractor extractor, OnCompleteListener listener) {
            this.extractor = extractor;
            this.listener = listener;
            this.handler = new CompletionHandler(Looper.getMainLooper());
        }

        public void start() {
            thread = new Thread(this, "Movie Player");
            thread.start();
        }

        public void stop() {
            extractor.stop();
        }

        // 等待run方法执行完毕
        public void awaitCompletion() {
            // The wait sits in a loop so that any wakeup rechecks done. Interrupts are swallowed,
            // so interrupting the caller does not end the wait early.
            synchronized (lock) {
                while (!done) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ie) {
                        // discard
                    }
                }
            }
        }

        @Override
        public void run() {
            try {
                extractor.decodeToSink();
            } catch (IOException e) {
                // An IOException is wrapped as unchecked and escapes run() on the worker thread,
                // after the finally block has signalled completion.
                throw new RuntimeException(e);
            } finally {
                // 标记完成并唤醒awaitCompletion中等待的线程
                synchronized (lock) {
                    done = true;
                    lock.notifyAll();
                }
                // Posting to the main looper delivers onComplete on the main thread, after any
                // awaitCompletion callers have been woken.
                handler.sendMessage(handler.obtainMessage(MSG_COMPLETE, listener));
            }
        }

        /**
         * Runs on the looper it is given; the message object carries the listener to call.
         */
        private static class CompletionHandler extends Handler {

            public CompletionHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;

                switch (what) {
                    case MSG_COMPLETE:
                        ((OnCompleteListener) msg.obj).onComplete();
                        break;
                    default:
                        // Only MSG_COMPLETE is sent, so any other code fails at once.
                        throw new RuntimeException("Unknown msg " + what);
                }
            }
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }

}
