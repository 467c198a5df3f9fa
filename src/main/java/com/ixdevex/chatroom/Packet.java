/*
 * Pairs an int code with a protobuf Message as plain mutable fields; code starts at 0 and message
 * at null.
 */
package com.ixdevex.chatroom;

import com.google.protobuf.Message;

public class Packet {
    private int code;

    private Message message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
