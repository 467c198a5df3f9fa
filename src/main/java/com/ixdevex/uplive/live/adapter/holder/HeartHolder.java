/*
 * Shows a UserBroadcastResponse as a chat row naming the sender, with no action text overridden
 * here. bindModel keeps the response for getUserName and onMessageClick and sets the level view
 * from the sender's grade; a tap opens the sender.
 */
package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * A like row (3): who sent a heart; the format holds all its words.
 */
public class HeartHolder extends LiveMsgHolder {
    ConnectorUser.UserBroadcastResponse response;

    public HeartHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        // The cast requires a UserBroadcastResponse; another message type throws here.
        response = (ConnectorUser.UserBroadcastResponse) stat.getMessage();
        super.bindModel(stat);
        userLevelView.setGrade(response.getUserInfo().getUserGrade());
    }

    @Override
    public String getUserName() {
        return formatUserName(response.getUserInfo());
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        onUserClick(response.getUserInfo().getUId());
    }
}
