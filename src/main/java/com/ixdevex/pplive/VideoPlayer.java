/*
 * Plays a live stream URL with PLMediaPlayer into a SurfaceView that is inserted beneath the
 * container's other children. The constructor only configures and creates the player; listeners,
 * the data source and prepareAsync are set up once the surface exists. Completion and errors start
 * a background loop that waits for connectivity and then re-prepares the same URL, while errors
 * and render start are also reported to StreamControl. releasePlayer and the reconnect loop share
 * the instance lock and the reconnecting flag, so a release ends reconnecting and nulls the
 * player. showInfo adds a text overlay that infoHandler refreshes from messages of type 3888.
 */
package com.ixdevex.pplive;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.common.Logger;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import java.io.IOException;

public class VideoPlayer implements SurfaceHolder.Callback, PLMediaPlayer.OnBufferingUpdateListener,
        PLMediaPlayer.OnCompletionListener, PLMediaPlayer.OnErrorListener, PLMediaPlayer.OnInfoListener,
        PLMediaPlayer.OnPreparedListener, PLMediaPlayer.OnVideoSizeChangedListener {
    private PLMediaPlayer player;
    private SurfaceView surfaceView;
    /**
     * Set after the first surface sets up the player, so a recreated surface only re-attaches the
     * display.
     */
    private boolean prepared;
    private TextView infoView;
    private String url;
    /**
     * Last value from onBufferingUpdate; read only by the info overlay.
     */
    private int bufferPercent;
    private ViewGroup container;
    private Context appContext;
    /**
     * Surface size from surfaceChanged, used as the box that onVideoSizeChanged scales the video
     * to fill.
     */
    private int viewWidth = 0, viewHeight = 0;
    private StreamControl playerCallback;
    /**
     * The reconnect loop runs while this is true; releasePlayer clears it to end the loop at its
     * next check.
     */
    private boolean reconnecting = false;
    private Thread reconnectThread;

    public VideoPlayer(ViewGroup container, final String url, StreamControl playerCallback) {
        this.url = url;
        this.appContext = container.getContext().getApplicationContext();
        this.container = container;
        this.playerCallback = playerCallback;
        // Inflated without attaching, then added at index 0 so views added later, such as the info
        // overlay, draw above it.
        surfaceView = (SurfaceView) LayoutInflater.from(appContext).inflate(ResourceIds.LayoutIds.player_layout, container, false);
        container.addView(surfaceView, 0);
        AVOptions options = new AVOptions();
        options.setInteger("rtmp_buffer", 5000);
        options.setInteger("get-av-frame-timeout", 10000);
        options.setInteger("mediacodec", 0);
        options.setInteger("start-on-prepared", 1);
        options.setInteger("live-streaming", 1);
        surfaceView.getHolder().addCallback(this);
        player = new PLMediaPlayer(container.getContext(), options);
    }

    /**
     * After releasePlayer the player is null, so start and pause do nothing.
     */
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Each call adds another TextView and starts another PerfMonitor feeding infoHandler.
     */
    public void showInfo() {
        infoView = new TextView(appContext);
        infoView.setTextColor(Color.RED);
        infoView.setTextSize(16);
        container.addView(infoView);
        new PerfMonitor(infoHandler).start();

    }

    public void stop() {
        releasePlayer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
            // Only the first surface sets up the player; later surfaces skip this block and only
            // re-attach the display.
            if (!prepared) {
                try {
                    player.setOnPreparedListener(this);
                    player.setOnCompletionListener(this);
                    player.setOnErrorListener(this);
                    player.setOnInfoListener(this);
                    player.setOnBufferingUpdateListener(this);
                    player.setOnVideoSizeChangedListener(this);
                    player.setDataSource(url);
                    player.prepareAsync();
                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
                // Set even when the calls above threw, so a failed first setup is not retried when
                // the surface is recreated.
                prepared = true;
            }
        }
    }

    /**
     * Stops reconnecting, then stops and releases the player.
     */
    public void releasePlayer() {
        // Cleared before taking the lock so a running reconnect loop stops at its next check
        // instead of re-preparing.
        reconnecting = false;
        // Shares the instance lock with the reconnect block, so reset and setDataSource never run
        // while the player is being stopped and released.
        synchronized (this) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
        this.bufferPercent = percent;
    }

    /**
     * Checks once a second until the network is up, then re-prepares the same URL once and ends
     * (a source that cannot be set is tried again at the next check).
     * Each call starts a new thread, and the flag is only set inside that thread.
     */
    private void startReconnect() {
        reconnectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                reconnecting = true;
                while (reconnecting) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A released player ends the loop without reconnecting.
                    if (player == null) {
                        reconnecting = false;
                        continue;
                    }
                    if (isNetworkAvailable()) {
                        Logger.debug("Player reconnect.");
                        synchronized (VideoPlayer.this) {
                            if (player != null && surfaceView != null) {
                                // Reset returns the player to idle so a new data source can be
                                // set; the display is re-attached because reset clears it.
                                player.reset();
                                player.setDisplay(surfaceView.getHolder());
                                try {
                                    player.setDataSource(url);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Still idle, so it cannot prepare: try again on the next pass.
                                    continue;
                                }
                                player.prepareAsync();
                                reconnecting = false;
                            } else {
                                reconnecting = false;
                            }
                        }


                    }
                }
            }
        });
        reconnectThread.start();
    }


    /**
     * 播放结束后的处理方法
     */
    @Override
    public void onCompletion(PLMediaPlayer mp) {
        // A finished live stream is treated as a dropped connection and reconnected, unless the
        // player was released.
        if (player != null) {
            Logger.debug("Player onCompletion.");
            startReconnect();
        }
    }


    @Override
    public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
        // Most codes ask the callback to prepare again, -11 asks it to reset, and any other code
        // notifies nothing; every code then still reaches the reconnect below.
        switch (errorCode) {
            case -875574520:
                playerCallback.prepare();
                break;
            case -541478725:
                playerCallback.prepare();
                break;
            case -111:
                playerCallback.prepare();
                break;
            case -110:
                playerCallback.prepare();
                break;
            case -11:
                playerCallback.reset();
                break;
            case -5:
                playerCallback.prepare();
                break;
            case -2:
                playerCallback.prepare();
                break;
            case -1:
                playerCallback.prepare();
                break;
        }
        // Returns true only while the player exists; each handled error starts another reconnect
        // thread.
        if (player != null) {
            Logger.debug("Player OnError. ErrorCode:" + errorCode);
            startReconnect();
            return true;
        }
        return false;
    }

    @Override
    public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
        switch (what) {
            // Info code 3 is logged as render start and resumes the stream; onInfo always returns
            // true.
            case 3:
                Logger.debug("Player render start.");
                playerCallback.resume();
                break;
        }
        return true;
    }

    @Override
    public void onPrepared(PLMediaPlayer mp) {
    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }

        // Dividing both sides by the smaller ratio makes one side match the view and the other at
        // least as large, so the centered video fills the view and overflows on one axis. Example:
        // video 1280x720 in a 1080x1920 view gives wr about 1.185, hr 0.375, ratio 0.375, so the
        // surface becomes 3414x1920.
        float wr = (float) width / (float) viewWidth;
        float hr = (float) height / (float) viewHeight;
        float ratio = Math.min(wr, hr);
        width = (int) Math.ceil((float) width / ratio);
        height = (int) Math.ceil((float) height / ratio);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(params);
    }


    /**
     * A no-argument Handler runs on the looper of the thread that constructs this VideoPlayer.
     */
    private Handler infoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3888:
                    if (infoView != null && player != null) {
                        StringBuffer sb = new StringBuffer();
                        // The message object is put first, followed by the URL, the decoded video
                        // size and the last buffer percent.
                        sb.append(msg.obj).append("URL: ").append(url).append("\n")
                                .append("Resolution: ").append(player.getVideoWidth()).append("x")
                                .append(player.getVideoHeight()).append("\n")
                                .append("BufferSize: ").append(bufferPercent).append("%\n");
                        infoView.setText(sb);
                    }
                    break;
            }
        }
    };

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        return info != null && info.isConnectedOrConnecting();
    }

}
