/*
 * Records a movie from rendered textures and captured audio. The constructor sizes the video to
 * the frame's aspect ratio. It builds a video encoder fed through the renderer's output surface
 * and an audio encoder fed by an AudioFetcher, and registers both as tracks on one MovieWriter.
 * startSession turns on rendering, audio capture and the writer thread. acquireSemaphore then
 * draws each frame, and stopSession tears the whole chain down once.
 */
package com.lemon.faceu.audio;

import com.lemon.faceu.core.RuntimeConfig;
import com.lemon.faceu.media.filter.rotation.TextureCoords;
import com.lemon.faceu.engine.filter.orientation.Rotation;
import com.lemon.faceu.media.render.RecordRenderer;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.Semaphore;

public class MovieRecorder implements RecordSession {

    final static String TAG = "MovieRecorder";

    File outputFile;
    MovieWriter writer;
    SurfaceEncoder videoEncoder;
    AudioWriter audioEncoder;
    AudioFetcher audioTrack;
    RecordRenderer renderer;
    boolean recording = false;

    final static float[] VERTICES = new float[]{
            -1.0F, -1.0F,
            1.0F, -1.0F,
            -1.0F, 1.0F,
            1.0F, 1.0F
    };

    final FloatBuffer vertexBuffer;
    final FloatBuffer textureBuffer;
    final FloatBuffer flippedTextureBuffer;

    public MovieRecorder(File outputFile, int srcWidth, int srcHeight,
                         int frameWidth, int frameHeight, Rotation rotation,
                         int videoBitrate) throws IOException {
        this.outputFile = outputFile;
        Logger.debug(TAG, "outputFile: " + this.outputFile.getAbsolutePath());
        this.writer = new MovieWriter(this.outputFile);

        int displayWidth = srcWidth;
        int displayHeight = srcHeight;
        // A 90 or 270 degree rotation swaps the source sides, e.g. 1280x720 becomes 720x1280 for
        // display.
        if (rotation == Rotation.ROTATION_90 ||
                rotation == Rotation.ROTATION_270) {
            displayWidth = srcHeight;
            displayHeight = srcWidth;
        }

        // Crops the display size to the frame's aspect ratio: a taller frame narrows the width,
        // otherwise the height is cut. Example: display 720x1280 and frame 9x20 gives 20/9 >
        // 1280/720, so width becomes (int)(1280*9/20) = 576.
        if (1.0F * frameHeight / frameWidth > displayHeight * 1.0F / displayWidth) {
            displayWidth = (int) (displayHeight * frameWidth * 1.0F / frameHeight);
        } else {
            displayHeight = (int) (displayWidth * frameHeight * 1.0F / frameWidth);
        }

        // Clears the lowest bit so both sides are even, e.g. 721 becomes 720. In debug builds they
        // are further rounded down to a multiple of 16.
        int width = displayWidth & ~1;
        int height = displayHeight & ~1;
        if (RuntimeConfig.debugEnabled) {
            width = width & ~0xf;
            height = height & ~0xf;
        }

        try {
            Logger.info(TAG, "record video, width: %d, height: %d", width, height);
            this.videoEncoder = new SurfaceEncoder(width, height, 5242880, videoBitrate);
            this.audioEncoder = new AudioWriter(16000, 2);
        } catch (IOException e) {
            writer.release();
            if (this.videoEncoder != null) {
                this.videoEncoder.release();
            }
            throw new RuntimeException("create mediacode failed, " + e.getMessage());
        }
        // Set here so that a later stopSession performs its teardown; both tracks are added before
        // the writer can be started.
        recording = true;
        this.writer.addTrack(this.videoEncoder);
        this.writer.addTrack(this.audioEncoder);
        this.audioTrack = new AudioFetcher(16000, 3);
        this.audioTrack.setSink(this.audioEncoder.asDataSink());
        this.renderer = new RecordRenderer();
        this.renderer.setOutputSurface(this.videoEncoder.getInputSurface());
        this.renderer.setSize(width, height);

        // Direct buffers in native byte order, 4 bytes per float, for the renderer to draw with.
        // The position is reset to 0 after filling so reads start at the first coordinate.
        this.vertexBuffer = ByteBuffer.allocateDirect(
                VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer.put(VERTICES).position(0);

        this.textureBuffer = ByteBuffer.allocateDirect(
                TextureCoords.DEFAULT.length * 4).order(
                ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffer.put(TextureCoords.DEFAULT).position(0);
        // Alternative texture coordinates, chosen by acquireSemaphore when flipY is set.
        float[] flippedTextureCoord = TextureCoords.forRotation(Rotation.NORMAL, false, true);
        this.flippedTextureBuffer =
                ByteBuffer.allocateDirect(
                        flippedTextureCoord.length * 4).order(
                        ByteOrder.nativeOrder()).asFloatBuffer();
        this.flippedTextureBuffer.put(flippedTextureCoord).position(0);
    }

    @Override
    public File getOutputFile() {
        return this.outputFile;
    }

    @Override
    public void startSession() {
        // The renderer starts accepting frames and audio capture starts before the writer thread
        // begins polling the encoders for their formats.
        this.renderer.setRecording(true);
        this.audioTrack.startRecording();
        this.writer.start();
    }

    @Override
    public void stopSession() {
        // The recording flag makes the teardown run at most once; later calls find it false and do
        // nothing.
        synchronized (this) {
            if (recording) {
                synchronized (this) {
                    recording = false;
                }
                // Sources stop first, then the writer is released (joining its thread), then the
                // encoders it drained. Fields are nulled so acquireSemaphore sees no renderer
                // afterwards.
                this.audioTrack.stopRecording();
                this.audioTrack = null;
                this.renderer.setRecording(false);
                this.renderer = null;
                this.writer.release();
                this.writer = null;
                this.audioEncoder.release();
                this.audioEncoder = null;
                this.videoEncoder.release();
                this.videoEncoder = null;
                Logger.info(TAG, "movieRecorder stop succeed!");
            }
        }
    }

    @Override
    public void finishSession() {
        // Do nothing.
    }

    @Override
    public Semaphore acquireSemaphore(int textureId, long timeStampNs, boolean flipY) {
        // Reads the field once into a local, since stopSession may null it from another thread.
        // After a stop this returns null instead of drawing.
        RecordRenderer renderer = this.renderer;
        return (renderer != null) ? renderer.drawFrame(textureId, timeStampNs,
                this.vertexBuffer, flipY ?
                        this.flippedTextureBuffer : this.textureBuffer) : null;
    }

    @Override
    public void resize(int width, int height) {
        // Nothing to do here
    }
}
