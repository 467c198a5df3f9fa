package com.ixdevex.chatroom;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;

import com.ixdevex.common.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.util.concurrent.TimeUnit;

/**
 * 心跳，定时发送心跳包
 */
public class Heartbeat {
    /**
     * Shared log tag for every message from this class.
     */
    private final String tag = "chatroom";
    private ChannelHandlerContext connection;
    private GarudaMessage.GMessage pingMessage;
    /**
     * Seconds between pings; a value of 0 or less makes start() queue nothing.
     */
    private long intervalSeconds = 5;
    private Timeout pingFuture;
    private HashedWheelTimer timer = new HashedWheelTimer();

    public Heartbeat() {
    }

    public Heartbeat(ChannelHandlerContext conn, GarudaMessage.GMessage pingMsg) {
        this.connection = conn;
        this.pingMessage = pingMsg;
    }

    /**
     * 开始ping 线程
     */
    public synchronized void start() {
        // Drop any pending ping first, so only the newest task is tracked in pingFuture.
        cancelPing();
        if (intervalSeconds > 0) {
            PingTask newTask = new PingTask();
            timer.start();
            pingFuture = timer.newTimeout(newTask, intervalSeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * 销毁ping
     */
    public void stop() {
        // With no pending ping only the timer is handled; otherwise the ping is cancelled first,
        // and a failed cancel skips timer.stop().
        if (pingFuture == null || pingFuture.isExpired()) {
            if (timer != null) {
                timer.stop();
            }
        } else {
            try {
                pingFuture.cancel();
                timer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pingFuture = null;
        timer = null;
    }

    /**
     * 取消Ping
     */
    public synchronized void cancelPing() {
        if (pingFuture != null && !pingFuture.isExpired()) {
            try {
                pingFuture.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when cancelling throws; the timer is kept, unlike stop().
        pingFuture = null;
    }

    /**
     * Ping task
     * Handles the sending of periodic ping message
     * according to the set interval
     */
    private class PingTask implements TimerTask {
        @Override
        public void run(Timeout future) throws Exception {
            try {
                Logger.debugWithTag(tag, "ping, current thread id:" + Thread.currentThread().getId());
                // On timeout a reconnect is tried instead of a ping.
                if (ChatRoomClient.getInstance().isTimedOut()) {
                    Logger.debugWithTag(tag, "pong-----------");
                    ChatRoomClient.getInstance().retryReconnect();
                } else {
                    // The constructor's conn is overwritten here before any use, so each run uses
                    // the current channel.
                    connection = ChatRoomClient.getInstance().getChannel();
                    if (connection.channel().isActive()) {
                        connection.writeAndFlush(pingMessage);// 发送心跳包
                    } else {
                        // When the channel check fails, the loss is reported and no ping is sent.
                        ChatRoomClient.getInstance().onConnectionLost();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // In finally, so the next PingTask is handed to the timer even after an exception,
                // as long as this task is still the one tracked in pingFuture.
                synchronized (Heartbeat.this) {
                    if (pingFuture == future) {
                        pingFuture = timer.newTimeout(new PingTask(), intervalSeconds, TimeUnit.SECONDS);
                    }
                }
            }
        }
    }
}
