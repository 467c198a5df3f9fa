/*
 * A streamer with software encoding: it prepares a MediaStreamingManager with software video and
 * audio codecs and toggles beauty by switching the SDK video filter.
 */
package com.ixdevex.pplive;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

public class DefaultStreamer extends BaseStreamer {
    public DefaultStreamer(Context context, ViewGroup container, StreamParamsModel params, StreamCallback callback) {
        super(context, container, params, callback);
        // Runs after the base constructor, so hardCode still holds the params value during
        // construction and is false from then on.
        hardCode = false;
    }

    @Override
    protected MediaStreamingManager createStreamingManager(AspectFrameLayout layout, GLSurfaceView view, CameraStreamingSetting setting, StreamingProfile profile) {
        // Reads the context field, which the base constructor assigns before it calls this method.
        setting.setBuiltInFaceBeautyEnabled(true);
        MicrophoneStreamingSetting microphoneStreamingSetting = new MicrophoneStreamingSetting();
        microphoneStreamingSetting.setBluetoothSCOEnabled(false);
        MediaStreamingManager streamingManager1 = new MediaStreamingManager(context, layout, view, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        // Prepares the camera setting, a microphone setting with Bluetooth SCO off, and the
        // profile before returning, so the base constructor can register its listeners on a ready
        // manager.
        streamingManager1.prepare(setting, microphoneStreamingSetting, profile);
        return streamingManager1;
    }

    @Override
    public void applyBeauty(boolean open) {
        if (open) {
            streamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        } else {
            streamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        }
    }
}
