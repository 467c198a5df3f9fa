/*
 * Re-encodes a video through a GL filter chain, with an optional watermark and mixed or replaced
 * audio, into a new file. Requests are posted to a handler on the main looper, so setup, stop and
 * completion handling all run there. Setup builds the writer, decoder, encoder, renderer and audio
 * mixer. The companion listeners start the writer once the renderer's surface exists, start
 * decoding and audio once the writer thread runs, and post stop messages as each stream ends. When
 * no stream is left, everything is released and the callback gets the output path.
 */
package com.lemon.faceu.audio;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.lemon.faceu.core.RuntimeConfig;
import com.lemon.faceu.gl.filter.GLFilter;
import com.lemon.faceu.media.filter.base.WatermarkFilter;
import com.lemon.faceu.filter.chain.FilterGroup;
import com.lemon.faceu.filter.oes.ExternalTextureFilter;
import com.lemon.faceu.media.render.EffectRenderer;
import com.lemon.faceu.sdk.utils.Logger;
import com.lemon.faceu.sdk.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public class VideoEffectComposer {

     final static String TAG = "VideoEffectComposer";
     String inputPath;
     String audioPath;
     String outputPath;
     boolean replaceAudio;
     boolean useSourceSize;
     GLFilter filter;
     Bitmap watermark;
     MovieWriter writer;
     VideoExtractor decoder;
     PipeSyncHelper pipeSync;
     VideoExtractor.MoviePlayer decoderSync;
     EffectRenderer renderer;
     MultiAudioMixer audioMixer;
     ComposerHandler handler;
     ComposerCallback callback;

     final static int MSG_START = 1;
     final static int MSG_STOP = 2;
     final static int FLAG_VIDEO = 1;
     final static int FLAG_AUDIO = 2;
     final static int MSG_AUDIO_STOPPED = 3;
     final static int MSG_VIDEO_STOPPED = 4;

     /**
      * Bit set of FLAG_VIDEO and FLAG_AUDIO for the streams still running; e.g. 3 with both, 2
      * after video stops, 0 once audio stops too.
      */
     int activeFlags = 0;
     /**
      * Handed to VideoExtractor. releaseAll waits on it before tearing down, and a failed setup
      * counts it down so that wait cannot block forever.
      */
     CountDownLatch ready = new CountDownLatch(1);

     EffectRenderer.SurfaceListener surfaceListener = new ComposeSurfaceListener(this);
     MovieWriter.WriterCallback writerListener = new WriteStartListener(this);

     VideoExtractor.FinishListener decoderListener = new VideoStopListener(this);

     MultiAudioMixer.MixerCallback audioListener = new AudioStopListener(this);

     public VideoEffectComposer(String inputPath, Bitmap watermark, String audioPath,
                                String outputPath, boolean replaceAudio,
                                boolean useSourceSize, GLFilter filter) {
        this.inputPath = inputPath;
        this.audioPath = audioPath;
        this.outputPath = outputPath;
        this.watermark = watermark;
        this.replaceAudio = replaceAudio;
        this.useSourceSize = useSourceSize;
        this.filter = filter;
        this.handler = new ComposerHandler(Looper.getMainLooper());
    }

    public void setCallback(ComposerCallback callback) {
        this.callback = callback;
    }

    public void start() {
        this.handler.sendMessage(Message.obtain(handler, MSG_START));
    }

    public void stop() {
        this.handler.sendMessage(Message.obtain(handler, MSG_STOP));
    }

    void startCompose() {
        try {
            setupPipeline();
        } catch (IOException e) {
            Logger.logException(TAG, e);
            // On a setup failure the latch is released first, so the release that stop() posts
            // does not hang. onError is reported before stop() clears the callback.
            ready.countDown();
            callback.onError();
            stop();
        }
    }

    /**
     * Any IOException from creating the writer, decoder, encoders or mixer goes to startCompose.
     * All tracks are added here, before ComposeSurfaceListener starts the writer.
     */
    void setupPipeline() throws IOException {
        int outHeight;
        int outWidth;

        writer = new MovieWriter(new File(outputPath));
        this.decoder = new VideoExtractor(new File(inputPath), ready);
        Logger.info(TAG, "start composer, width: %d, height: %d",
                 this.decoder.getWidth(), this.decoder.getHeight());
        // Source size keeps the decoder's dimensions; otherwise the output is 640 high with a
        // proportional even width.
        if (useSourceSize) {
            outHeight = decoder.getHeight();
            outWidth = decoder.getWidth();
            SurfaceEncoder encoder = new SurfaceEncoder(decoder.getWidth(),
                    decoder.getHeight(),
                    5242880,
                    decoder.getFrameRate());
            encoder.setTimestampSource(decoder);
            this.renderer = new EffectRenderer(encoder.getInputSurface(),
                    outWidth, outHeight, 0x20);
            renderer.setSurfaceListener(surfaceListener);
            // The external texture filter comes first, then the watermark if any, then the
            // caller's filter.
            FilterGroup filters = new FilterGroup();
            filters.addFilter(new ExternalTextureFilter());
            if (watermark != null) {
                filters.addFilter(new WatermarkFilter(watermark));
            }
            if (filter != null) {
                filters.addFilter(filter);
            }
            this.renderer.setFilter(filters);
            this.writer.addTrack(encoder);
            this.activeFlags |= FLAG_VIDEO;
        } else {
            outHeight = 640;
            // & binds looser than * and /, so the whole quotient is made even: a 1920x1080 source
            // gives 1920*640/1080 = 1137, then 1136. Debug builds round down to a multiple of 16,
            // which 1136 already is.
            outWidth = decoder.getWidth() * outHeight / decoder.getHeight() & ~1;
            if (RuntimeConfig.debugEnabled) {
                outWidth = outWidth & ~0xf;
            }
            SurfaceEncoder encoder = new SurfaceEncoder(outWidth, 640, 1048576,
                    decoder.getFrameRate());
            encoder.setTimestampSource(this.decoder);
            this.renderer = new EffectRenderer(encoder.getInputSurface(),
                    outWidth, 640, 0x20);
            this.renderer.setSurfaceListener(this.surfaceListener);
            FilterGroup filters = new FilterGroup();
            filters.addFilter(new ExternalTextureFilter());
            if (watermark != null) {
                filters.addFilter(new WatermarkFilter(watermark));
            }
            if (filter != null) {
                filters.addFilter(filter);
            }
            this.renderer.setFilter(filters);
            this.writer.addTrack(encoder);
            this.activeFlags |= FLAG_VIDEO;
        }
        // Keeping the source audio mixes it alone or with audioPath. Replacing it with an
        // audioPath still reads the source as input 0, but muted, so it only paces the mix and
        // decides when it ends. Replacing with no audioPath adds no audio track, so FLAG_AUDIO
        // stays clear.
        if (!this.replaceAudio) {
            if (Util.isEmpty(this.audioPath)) {
                this.audioMixer = new MultiAudioMixer(new String[]{this.inputPath}, false, this.audioListener);
            } else {
                this.audioMixer = new MultiAudioMixer(new String[]{this.inputPath, this.audioPath}, false, this.audioListener);
            }
            AudioWriter audioEncoder = new AudioWriter(audioMixer.getSampleRate(), audioMixer.getChannelCount());
            audioMixer.setSink(audioEncoder.asDataSink());
            this.writer.addTrack(audioEncoder);
            this.activeFlags |= FLAG_AUDIO;
        } else if (!Util.isEmpty(this.audioPath)){
            this.audioMixer = new MultiAudioMixer(new String[]{this.inputPath, this.audioPath}, true, this.audioListener);
            AudioWriter audioEncoder = new AudioWriter(audioMixer.getSampleRate(), audioMixer.getChannelCount());
            audioMixer.setSink(audioEncoder.asDataSink());
            this.writer.addTrack(audioEncoder);
            this.activeFlags |= FLAG_AUDIO;
        }
        // The decoder and renderer hand frames over in step through one PipeSyncHelper.
        // decoderSync is only started later, by WriteStartListener.
        this.decoderSync = new VideoExtractor.MoviePlayer(this.decoder, this.decoderListener);
        this.pipeSync = new PipeSyncHelper();
        this.decoder.setFrameSink(pipeSync);
        this.renderer.setPipeSync(pipeSync);
        this.renderer.start();
    }

    void stopComposer() {
        Logger.info(TAG, "handler stop composer");
        // Clearing the callback first means a user stop is never reported as onFinished.
        this.callback = null;
        releaseAll();
    }

    void onVideoStopped() {
        Logger.info(TAG, "video is stopped");
        this.activeFlags &= ~FLAG_VIDEO;
        checkFinished();
    }

    void onAudioStopped() {
        Logger.info(TAG, "audio is stopped");
        this.activeFlags &= ~FLAG_AUDIO;
        checkFinished();
    }

    void checkFinished() {
        // Completion needs both flag bits clear.
        if (this.activeFlags > 0) return;
        releaseAll();
        if (this.callback != null) {
            this.callback.onFinished(this.outputPath);
        }
    }

    void releaseAll() {
        try {
            // Waits for the ready latch, then releases the writer (joining its thread), stops and
            // waits for the decoder player, releases the renderer, and stops the mixer before
            // waiting for its readers. Fields are nulled, so repeated calls skip parts already
            // released.
            this.ready.await();
        } catch (InterruptedException e) {
            Logger.error(TAG, "interrupted Exception on acquire");
        }
        Logger.info(TAG, "release everything");
        if (this.writer != null) {
            this.writer.release();
            this.writer = null;
        }
        if (this.decoderSync != null) {
            this.decoderSync.stop();
            this.decoderSync.awaitFinish();
            this.decoderSync = null;
        }
        if (this.renderer != null) {
            this.renderer.release();
            this.renderer = null;
        }
        if (this.audioMixer != null) {
            this.audioMixer.stop();
            this.audioMixer.pause();
            this.audioMixer = null;
        }
    }

    class ComposerHandler extends Handler {

        public ComposerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Unknown message codes are ignored.
            switch (msg.what) {
                case MSG_START:
                    startCompose();
                    break;
                case MSG_STOP:
                    stopComposer();
                    break;
                case MSG_AUDIO_STOPPED:
                    onAudioStopped();
                    break;
                case MSG_VIDEO_STOPPED:
                    onVideoStopped();
                    break;
            }
        }
    }

    public interface ComposerCallback {

        void onFinished(String path);

        void onError();
    }
}
