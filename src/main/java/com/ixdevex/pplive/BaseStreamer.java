/*
 * Publishes live camera video through the streaming SDK's MediaStreamingManager and forwards its
 * events and audio to a StreamCallback and an optional speech recognizer. The constructor adds the
 * preview layout to the container and builds audio and video profiles from StreamParamsModel. It
 * picks a publish target: a raw rtmp URL or a JSON stream descriptor. It then gets the manager
 * from the subclass through createStreamingManager and registers this object for every SDK
 * callback. State changes are moved to the main thread through a Handler whose message codes map
 * one-to-one onto callback methods. A background loop retries startStreaming while the
 * reconnecting flag is set; SHUTDOWN sets the flag, STREAMING clears it, and destroy ends the
 * loop.
 */
package com.ixdevex.pplive;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.common.Logger;
import com.ixdevex.pplive.ui.FocusIndicatorRotateLayout;
import com.ixdevex.pptranslate.GoogleCloudSpeechRecognizer;
import com.ixdevex.pptranslate.PPSpeechRecognizer;
import com.ixdevex.pptranslate.TranslateResultListener;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStreamer implements PinchZoomView.GestureListener, TranslateResultListener, AudioSourceCallback, StreamStatusCallback, StreamingSessionListener, StreamingStateChangedListener {
    private final static String VERSION = "2.0.1";
    public static int defaultMode = 1;
    /**
     * Written by init and read only in the constructor, so it affects just the streamers created
     * after init runs.
     */
    private static boolean nativeLogging = false;
    /**
     * True only when Core.initialize returned 0 in init; it stays false until init has been
     * called.
     */
    static boolean sdkReady;
    /**
     * Stays null if the constructor returns early on bad bitrate or stream JSON, which is why most
     * public controls check it for null first.
     */
    MediaStreamingManager streamingManager;
    @SuppressWarnings("unused")
    protected BaseSurfaceTextureCallback surfaceCallback;
    Context context;
    /**
     * switchCamera chooses the facing to request from this flag and flips it only when the manager
     * reports that the switch succeeded.
     */
    protected boolean backCamera = true;
    /**
     * Set when the SDK reports READY; tap focus and zoom are ignored until then because maxZoom is
     * only read at that point.
     */
    private boolean ready = false;
    private FocusIndicatorRotateLayout focusLayout;
    private ExecutorService executor;
    private ViewGroup container;
    private PPSpeechRecognizer speechRecognizer;
    private StreamCallback callback;
    /**
     * Set on SHUTDOWN and cleared on STREAMING; the executor loop reads it to decide whether to
     * call startStreaming again.
     */
    private boolean reconnecting = false;
    private StreamParamsModel params;
    /**
     * Zero until READY, so any zoom computed before then would be 0.
     */
    private int maxZoom;
    private int zoomLevel;
    /**
     * Message codes for the handler, each handled by exactly one case; they must differ from 3888,
     * the code whose message carries a PerfSnapshot.
     */
    private final int msgZoom = 1;
    private final int msgStreaming = 2;
    private final int msgIoError = 3;
    private final int msgDisconnected = 4;
    private final int msgReconnect = 5;
    /**
     * Latest statistics from notifyStreamStatusChanged; while it is null, the status overlay shows
     * only the performance snapshot.
     */
    private StreamingProfile.StreamStatus streamStatus;
    private String streamId;
    private TextView statusView;
    private PerfMonitor perfMonitor;
    private boolean translating;
    /**
     * Volatile because destroy clears it on the caller's thread while the executor thread polls
     * it.
     */
    private volatile boolean running = true;
    @SuppressWarnings("all")
    protected Boolean hardCode;
    BaseStreamer(Context context, ViewGroup container, StreamParamsModel params, StreamCallback callback) {
        this.context = context;
        this.callback = callback;
        this.ready = false;
        this.container = container;
        this.params = params;
        hardCode = params.isHardCode();
        // The layout is inflated without attaching and then added at index 0, so the preview sits
        // beneath any views the container already holds.
        AspectFrameLayout layout = (AspectFrameLayout) LayoutInflater.from(this.context).inflate(ResourceIds.LayoutIds.stream_layout,container,false);
        layout.setShowMode(AspectFrameLayout.SHOW_MODE.FULL);
        GLSurfaceView surfaceView = (GLSurfaceView) layout.findViewById(ResourceIds.ViewIds.surfaceView);
        container.addView(layout,0);
        focusLayout = (FocusIndicatorRotateLayout) layout.findViewById(ResourceIds.ViewIds.focus_indicator_rotate_layout);
        // Audio bitrate from params is scaled by 1024; for example, 64 becomes 65536.
        StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(params.getAudioFPS(), params.getAudioBitRate() * 1024);

        StreamingProfile.AVProfile avProfile;
        try {
            // The video bitrate param is a JSON string whose "avg" field is scaled by 1024, so
            // {"avg":800} gives 819200. A parse failure returns at once, leaving streamingManager
            // null and starting no retry loop.
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(params.getVideoFPS(), new JSONObject(params.getVideoBitRate()).getInt("avg") * 1024, params.getKeyFrameInterval());
            avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // map the resolution setting to the encoder's size level
        int encodingSize = 3;
        // Traced values: resolution 1→0, 3→1, 4→2, 5→3, 6→4. Any other value, including 2, keeps
        // the default of 3, which is the same level as 5.
        switch (params.getResolution()) {
            case 1:
                encodingSize = 0;
                break;
            case 3:
                encodingSize = 1;
                break;
            case 4:
                encodingSize = 2;
                break;
            case 5:
                encodingSize = 3;
                break;
            case 6:
                encodingSize = 4;
                break;
        }
        StreamingProfile profile = new StreamingProfile();
        profile.setEncodingSizeLevel(encodingSize)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setAVProfile(avProfile)
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        // An sdkData value that starts with "rtmp:" is used directly as the publish URL with no
        // DNS manager. Anything else is parsed as a JSON stream descriptor, and its "id" becomes
        // the StreamID shown in the overlay. A URISyntaxException is only printed, and
        // construction continues.
        if (params.getSdkData().startsWith("rtmp:")) {
            try {
                profile.setDnsManager(null);
                profile.setPublishUrl(params.getSdkData());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            profile.setDnsManager(buildDnsManager());
            try {
                JSONObject json = new JSONObject(params.getSdkData());
                streamId = json.getString("id");
                profile.setStream(new StreamingProfile.Stream(json));
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
                return;
            }
        }
        CameraStreamingSetting setting = new CameraStreamingSetting();
        setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setContinuousFocusModeEnabled(true)
                .setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
                .setFrontCameraMirror(params.isOpenMirror())
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        // Everything below needs a manager, so the listeners are registered right after the
        // subclass builds it.
        streamingManager = createStreamingManager(layout, surfaceView, setting, profile);
        streamingManager.setStreamStatusCallback(this);
        streamingManager.setStreamingSessionListener(this);
        streamingManager.setStreamingStateListener(this);
        streamingManager.setNativeLoggingEnabled(nativeLogging);
        streamingManager.setAudioSourceCallback(this);
        if (surfaceCallback != null) {
            streamingManager.setSurfaceTextureCallback(surfaceCallback);
        }
        // Runs after the manager exists because implementations such as DefaultStreamer call
        // streamingManager directly.
        applyBeauty(params.isOpenBeautity());
        bindFocusIndicator();

        // retries streaming periodically while the stream is shut down
        executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps for one reconnection interval. If the stream is still shut
                // down, it posts msgReconnect, which the main thread turns into
                // callback.onShutdown, and then calls startStreaming on this worker thread. An
                // interrupt is only printed, and the loop continues while running is true.
                while (running) {
                    try {
                        Thread.sleep(params.getReconnectionInterval());
                        if (reconnecting && running) {
                            Logger.debug("trying reconnect");
                            handler.sendEmptyMessage(msgReconnect);
                            streamingManager.startStreaming();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static String getVersion(){
        return VERSION;
    }

    /**
     * Adds a red overlay TextView on top of the container's children and starts a PerfMonitor that
     * posts snapshots to the handler. Calling it again adds another view and monitor, and only the
     * most recent monitor is kept for destroy to stop.
     */
    public void showStatus(){
        statusView = new TextView(context);
        statusView.setTextColor(0xffff0000);
        statusView.setTextSize(16);
        container.addView(statusView);
        perfMonitor = new PerfMonitor(handler);
        perfMonitor.start();
    }

    /**
     * Builds a DNS manager with three resolvers in array order. If the third, built from a fixed
     * address, throws IOException, a null entry is passed in its place.
     */
    private com.qiniu.android.dns.DnsManager buildDnsManager() {
        com.qiniu.android.dns.IResolver r0 = new com.qiniu.android.dns.http.DnspodFree();
        com.qiniu.android.dns.IResolver r1 = com.qiniu.android.dns.local.AndroidDnsServer.defaultResolver();

        com.qiniu.android.dns.IResolver r2 = null;
        try {
            r2 = new com.qiniu.android.dns.local.Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new com.qiniu.android.dns.DnsManager(com.qiniu.android.dns.NetworkInfo.normal, new com.qiniu.android.dns.IResolver[]{r0, r1, r2});
    }

    /**
     * Called again before every tap so the focus indicator stays attached to the manager.
     */
    private void bindFocusIndicator() {
        streamingManager.setFocusAreaIndicator(focusLayout, focusLayout.findViewById(ResourceIds.ViewIds.focus_indicator));
    }

    @SuppressWarnings("all")
    public void setAudioEnabled(boolean enabled) {
        if (streamingManager != null){
            // The flag is inverted because the manager's call mutes rather than enables audio.
            streamingManager.mute(!enabled);
        }
    }

    @SuppressWarnings("all")
    public void setSpeechTranslation(boolean enabled) {
        translating = enabled;
        if (enabled){
            if (speechRecognizer != null){
                speechRecognizer.destroy();
            }
            speechRecognizer = new GoogleCloudSpeechRecognizer(context, this, params.getLocalLanguage(), params.getTargetLanguages(), params.getAudioFPS());
        } else {
            if (speechRecognizer != null){
                speechRecognizer.destroy();
            }
            speechRecognizer = null;
        }
    }

    public void switchCamera() {
        if (streamingManager != null && streamingManager.switchCamera(!backCamera ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT: CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)){
            backCamera = !backCamera;
        }
    }

    public void resume() {
        if (streamingManager != null){
            streamingManager.resume();
        }
    }

    public void pause() {
        if (streamingManager != null){
            streamingManager.pause();
        }
    }

    /**
     * Clears running first so the retry loop stops calling startStreaming. executor.shutdown does
     * not interrupt the sleep, so the loop may take up to one reconnection interval to exit.
     */
    public void destroy() {
        running = false;
        if (streamingManager != null){
            streamingManager.destroy();
        }
        if (executor != null){
            executor.shutdown();
        }
        if (speechRecognizer != null){
            speechRecognizer.destroy();
        }
        if (perfMonitor != null){
            perfMonitor.stopMonitoring();
        }
    }

    @SuppressWarnings("all")
    public static void init(Context context, boolean nativeLogging){
        BaseStreamer.nativeLogging = nativeLogging;
        StreamingEnv.init(context);
        sdkReady = (0 == com.lemon.faceu.core.Core.initialize(context, null));
    }

    /**
     * Bound to the main looper, so callback methods and view updates run on the UI thread
     * whichever thread sends the message: the SDK, the retry loop or the performance monitor.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case msgZoom:
                    streamingManager.setZoomValue(zoomLevel);
                    break;
                case msgStreaming:
                    callback.onStreaming();
                    break;
                case msgIoError:
                    callback.onIoError();
                    break;
                case msgDisconnected:
                    callback.onDisconnected();
                    break;
                // A reconnect attempt is reported to the client as onShutdown.
                case msgReconnect:
                    callback.onShutdown();
                    break;
                case 3888:
                    PerfSnapshot snapshot = (PerfSnapshot) msg.obj;
                    if (statusView != null){
                        StringBuffer sb = new StringBuffer();
                        sb.append(snapshot);
                        // Stream figures are appended only after the first status report has
                        // arrived.
                        if (streamStatus != null){
                            sb.append("Encode Mode: ").append(hardCode?"HW":"SW").append("\n");
                            sb.append("Video FPS: ").append(streamStatus.videoFps).append("\n");
                            sb.append("Video Bitrate: ").append(streamStatus.videoBitrate).append("\n");
                            sb.append("Audio FPS: ").append(streamStatus.audioFps).append("\n");
                            sb.append("Audio Bitrate: ").append(streamStatus.audioBitrate).append("\n");
                            sb.append("Total Bitrate: ").append(streamStatus.totalAVBitrate).append("\n");
                            sb.append("Brand: ").append(Build.BRAND).append("\n");
                            sb.append("Model: ").append(Build.MODEL).append("\n");
                            sb.append("StreamID: ").append(streamId).append("\n");
                        }
                        statusView.setText(sb);
                    }
                    break;
            }
        }
    };

    /**
     * Unlike destroy, this keeps the manager, the retry loop and the running flag, so streaming
     * can be started again later.
     */
    public void stop() {
        if (speechRecognizer != null){
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        if (streamingManager != null){
            streamingManager.stopStreaming();
        }
    }

    @Override
    public boolean onTap(MotionEvent evt) {
        if (ready) {
            bindFocusIndicator();
            streamingManager.doSingleTapUp((int) evt.getX(), (int) evt.getY());
        }
        return false;
    }

    @SuppressWarnings("all")
    @Override
    public boolean onScale(float scale) {
        if (ready && streamingManager.isZoomSupported()) {
            zoomLevel = (int) (maxZoom * scale);
            zoomLevel = Math.min(zoomLevel, maxZoom);
            zoomLevel = Math.max(0, zoomLevel);

            if (!handler.hasMessages(msgZoom)) {
                handler.sendMessageDelayed(handler.obtainMessage(msgZoom), 33);
                return true;
            }
        }
        return false;
    }
    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        this.streamStatus = streamStatus;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        // When audio recording fails, the encoder switches to software video, and false is
        // returned to the SDK.
        streamingManager.updateEncodingType(AVCodecType.SW_VIDEO_CODEC);
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        return false;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        if (list != null) {
            for (Camera.Size size : list) {
                if (size.height >= 480) {
                    return size;
                }
            }
        }
        return null;
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        switch (streamingState) {
            case READY:
                ready = true;
                maxZoom = streamingManager.getMaxZoom();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        streamingManager.startStreaming();
                    }
                }).start();
                break;
            case SHUTDOWN:
                // the executor loop retries streaming while reconnecting
                reconnecting = true;
                break;
            case STREAMING:
                handler.sendEmptyMessage(msgStreaming);
                reconnecting = false;
                break;
            case IOERROR:
                handler.sendEmptyMessage(msgIoError);
                break;
            case DISCONNECTED:
                handler.sendEmptyMessage(msgDisconnected);
                break;
        }
        Logger.debug("stream state :" + streamingState.toString());
    }

    /**
     * Called from the base constructor before any subclass field initialisers or constructor body
     * run, so implementations cannot rely on subclass instance fields.
     */
    protected abstract MediaStreamingManager createStreamingManager(AspectFrameLayout layout, GLSurfaceView surfaceView, CameraStreamingSetting setting, StreamingProfile profile);
    public abstract void applyBeauty(boolean open);

    @Override
    public void onTranslateResult(Map<String, String> translations) {
        callback.onTranslated(translations);
    }

    @Override
    public void onInterimResult(String interim) {
        callback.onInterimText(interim);
    }
    @Override
    public void onAudioSourceAvailable(ByteBuffer buf, int size, long timeStamp, boolean isEOF) {
        // The field is copied to a local so that a concurrent reset to null between the check and
        // the call cannot cause a NullPointerException.
        PPSpeechRecognizer recognizer = speechRecognizer;
        if (recognizer != null && translating){
            recognizer.inputPCM(buf, size);
        }
    }

    @Override
    public void onUnavailable() {
        PPSpeechRecognizer recognizer = speechRecognizer;
        if (recognizer != null) {
            recognizer.destroy();
        }
        speechRecognizer = null;
        callback.onRecognizerUnavailable();
    }

    @Override
    public void onUttranceEnd() {
        callback.onUtteranceEnd();
    }
}
