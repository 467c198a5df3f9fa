// Stand-in for the PLDroidMediaStreaming SDK's MediaStreamingManager: no camera, encoder or push; reports session states
// and runs the preview's surface texture callback on a frame thread of its own.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

public class MediaStreamingManager {
    /** Zoom steps of the stand-in camera. */
    static final int MAX_ZOOM = 60;
    /** The stand-in camera's preview: 16:9 as the app's setting asks, upright in the portrait show, at 30 fps. */
    static final int PREVIEW_WIDTH = 720;
    static final int PREVIEW_HEIGHT = 1280;
    static final int FRAME_MS = 33;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;
    private StreamingProfile profile;
    private StreamingState state;
    private boolean paused;
    private boolean destroyed;
    private boolean muted;
    private SurfaceTextureCallback surfaceCallback;
    /** The running preview's frame thread; it ends once this no longer points to it. */
    private volatile Thread preview;

    public MediaStreamingManager(Context context, AspectFrameLayout layout, GLSurfaceView view, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        return prepare(setting, null, profile);
    }

    public synchronized boolean prepare(CameraStreamingSetting setting, MicrophoneStreamingSetting microphone, StreamingProfile profile) {
        if (destroyed || this.profile != null) {
            return false;
        }
        this.profile = profile;
        report(StreamingState.READY);
        return true;
    }

    public synchronized boolean startStreaming() {
        if (destroyed || paused || profile == null) {
            return false;
        }
        if (state == StreamingState.STREAMING) {
            return true;
        }
        if (!profile.hasPublishTarget()) {
            report(StreamingState.IOERROR);
            return false;
        }
        report(StreamingState.STREAMING);
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (state != StreamingState.STREAMING) {
            return false;
        }
        report(StreamingState.READY);
        return true;
    }

    /** The camera closes, which ends a running stream. */
    public synchronized void pause() {
        if (destroyed || paused || profile == null) {
            return;
        }
        paused = true;
        stopPreview();
        if (state == StreamingState.STREAMING) {
            report(StreamingState.SHUTDOWN);
        }
    }

    /** The camera opens and its preview starts; after a pause the session is ready to stream again. */
    public synchronized boolean resume() {
        if (destroyed || profile == null) {
            return false;
        }
        startPreview();
        if (paused) {
            paused = false;
            report(StreamingState.READY);
        }
        return true;
    }

    public synchronized void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        stopPreview();
        if (profile != null) {
            report(StreamingState.SHUTDOWN);
        }
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facing) {
        return profile != null && !destroyed;
    }

    public boolean isZoomSupported() {
        return true;
    }

    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    public void setZoomValue(int zoom) {
    }

    public void doSingleTapUp(int x, int y) {
    }

    /** No microphone here: the session only keeps whether its audio would be sent. */
    public void mute(boolean mute) {
        muted = mute;
    }

    public void updateEncodingType(AVCodecType codecType) {
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
    }

    public void setFocusAreaIndicator(ViewGroup container, View indicator) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    // No encoder, microphone or camera frames exist here, so these callbacks are never called.
    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public synchronized void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
        surfaceCallback = callback;
    }

    public synchronized void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    /**
     * The preview's GL thread: the surface is created and sized, then each camera frame is drawn, in
     * the external texture that GL names for it, until the preview stops and the surface goes.
     */
    private void startPreview() {
        final SurfaceTextureCallback callback = surfaceCallback;
        if (preview != null || callback == null) {
            return;
        }
        preview = new Thread("preview") {
            @Override
            public void run() {
                int[] texture = new int[1];
                GLES20.glGenTextures(1, texture, 0);
                float[] transform = new float[16];
                Matrix.setIdentityM(transform, 0);
                callback.onSurfaceCreated();
                callback.onSurfaceChanged(PREVIEW_WIDTH, PREVIEW_HEIGHT);
                try {
                    while (preview == this) {
                        callback.onDrawFrame(texture[0], PREVIEW_WIDTH, PREVIEW_HEIGHT, transform);
                        Thread.sleep(FRAME_MS);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                callback.onSurfaceDestroyed();
                GLES20.glDeleteTextures(1, texture, 0);
            }
        };
        preview.start();
    }

    /** Returns once the surface is destroyed, as the camera closes only after the preview's GL thread is done. */
    private void stopPreview() {
        Thread thread = preview;
        preview = null;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void report(final StreamingState newState) {
        state = newState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                StreamingStateChangedListener listener;
                synchronized (MediaStreamingManager.this) {
                    listener = stateListener;
                }
                if (listener != null) {
                    listener.onStateChanged(newState, null);
                }
            }
        });
    }
}
