package com.ixdevex.chatroom;

import com.ixdevex.common.Logger;

import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.util.concurrent.TimeUnit;

/**
 * 重连定时器
 */
public class ReconnectTimer {
    private final String tag = "chatroom";
    private ChatRoomClient client;
    /**
     * Fixed at 3, so start() always passes the delay > 0 check below.
     */
    private long delaySeconds = 3;// 单位秒
    private volatile Timeout reconnectFuture;
    private volatile HashedWheelTimer timer = new HashedWheelTimer();

    public ReconnectTimer() {
    }

    public ReconnectTimer(ChatRoomClient client) {
        this.client = client;
    }

    /**
     * 开始重连定时器
     */
    public synchronized void start() {
        // Cancel any pending attempt first, so only the newest task is tracked.
        pause();
        if (delaySeconds > 0) {
            ReconnectTask newTask = new ReconnectTask();
            timer.start();
            reconnectFuture = timer.newTimeout(newTask, delaySeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * 销毁重连定时器
     */
    public void stop() {
        Logger.debugWithTag(tag, "client-reconnect-stop");
        // Without a pending attempt only the timer is handled; otherwise the attempt is cancelled
        // first, and a failed cancel skips timer.stop().
        if (reconnectFuture == null || reconnectFuture.isExpired()) {
            if (timer != null) {
                timer.stop();
            }
        } else {
            try {
                reconnectFuture.cancel();
                timer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        reconnectFuture = null;
        timer = null;
    }

    /**
     * Same as stop().
     */
    public void close() {
        stop();
    }

    /**
     * 暂停重连定时器
     */
    public synchronized void pause() {
        Logger.debugWithTag(tag, "client-last-reconnect-pause");
        if (reconnectFuture != null && !reconnectFuture.isExpired()) {
            try {
                reconnectFuture.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even if cancelling throws; the timer itself is kept, unlike stop().
        reconnectFuture = null;
    }

    /**
     * Reconnection task
     * Reconnects the provided client when this
     * task is triggered
     */
    private class ReconnectTask implements TimerTask {
        @Override
        public void run(Timeout future) throws Exception {
            try {
                Logger.debugWithTag(tag, "client-reconnect-run,current thread id:" + Thread.currentThread().getId());
                // With no client this run does nothing, but the finally block still queues the
                // next task.
                if (client != null) {
                    client.connectNow();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // In finally, so attempts repeat every delaySeconds even after connectNow()
                // throws, as long as this task is still the one tracked in reconnectFuture.
                synchronized (ReconnectTimer.this) {
                    HashedWheelTimer currentTimer = timer;
                    if (currentTimer != null && reconnectFuture == future) {
                        reconnectFuture = currentTimer.newTimeout(new ReconnectTask(), delaySeconds, TimeUnit.SECONDS);
                    }
                }
            }
        }
    }
}
