package com.ixdevex.chatroom;

/**
 * Where the chat connection stands: a connect in flight, the last one's outcome, or a reconnect
 * just begun.
 */
public enum ReconnectState {
    RECONNECT_STOP,
    RECONNECT_START,
    RECONNECTING,
    RECONNECT_SUCCESS,
    RECONNECT_FAILURE
}
