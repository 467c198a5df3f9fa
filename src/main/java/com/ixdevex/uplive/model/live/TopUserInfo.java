package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;

/**
 * A user in a room's top list, as the chat room knows it.
 */
public class TopUserInfo {
    private GarudaMessage.UserInfo userInfo;

    public TopUserInfo(GarudaMessage.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public GarudaMessage.UserInfo getUserInfo() {
        return userInfo;
    }
}
