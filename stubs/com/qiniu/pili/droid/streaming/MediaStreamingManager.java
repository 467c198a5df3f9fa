// Stand-in for the PLDroidMediaStreaming SDK's MediaStreamingManager: no camera, encoder or push; reports session states.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

public class MediaStreamingManager {
    /** Zoom steps of the stand-in camera. */
    static final int MAX_ZOOM = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;
    private StreamingProfile profile;
    private StreamingState state;
    private boolean paused;
    private boolean destroyed;
    private boolean muted;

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
        if (state == StreamingState.STREAMING) {
            report(StreamingState.SHUTDOWN);
        }
    }

    /** The camera opens again and the session is ready to stream. */
    public synchronized boolean resume() {
        if (destroyed || !paused) {
            return false;
        }
        paused = false;
        report(StreamingState.READY);
        return true;
    }

    public synchronized void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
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

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
    }

    public synchronized void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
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
