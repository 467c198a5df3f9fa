/*
 * Sets up the streaming manager with hardware video and audio codecs and picks one of two beauty
 * paths from sdkReady: a CameraRenderer installed as the surface callback, or the streaming
 * library's built-in beauty filter. applyBeauty and switchCamera then act on whichever path was
 * set up.
 */
package com.ixdevex.pplive;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

/**
 * Live streamer with beauty filter support.
 */
public class LiveStreamer extends BaseStreamer {

    public LiveStreamer(Context context, ViewGroup previewView, StreamParamsModel params, StreamCallback callback) {
        super(context, previewView, params, callback);
        this.hardCode = true;
    }

    @Override
    protected MediaStreamingManager createStreamingManager(AspectFrameLayout previewWrapper, GLSurfaceView previewView,
                                                           CameraStreamingSetting setting,
                                                           StreamingProfile streamingProfile) {
        // surfaceCallback is assigned only on this path, so applyBeauty's sdkReady branch relies
        // on createStreamingManager having run with sdkReady true.
        if (sdkReady) {
            surfaceCallback = new CameraRenderer(context);
        } else {
            // Built-in beauty is enabled in the setting here; applyBeauty later switches the
            // filter between beauty and none.
            setting.setBuiltInFaceBeautyEnabled(true);
        }
        MediaStreamingManager streamingManager = new MediaStreamingManager(context, previewWrapper, previewView, AVCodecType.HW_VIDEO_WITH_HW_AUDIO_CODEC);
        streamingManager.prepare(setting, streamingProfile);
        return streamingManager;
    }


    @Override
    public void applyBeauty(boolean flag) {
        if (sdkReady) {
            surfaceCallback.applyBeauty(flag);
        } else {
            if (flag) {
                streamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
            } else {
                streamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
            }
        }
    }


    @Override
    public void switchCamera() {
        super.switchCamera();
        // backCamera is read after super.switchCamera() has run, and the renderer then recomputes
        // its rotation from it.
        if (surfaceCallback instanceof CameraRenderer) {
            ((CameraRenderer) surfaceCallback).setFrontCamera(backCamera);
        }
    }
}
