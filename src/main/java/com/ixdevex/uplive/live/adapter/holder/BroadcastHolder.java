/*
 * Chat row for type 2 messages, whose model carries a UserBroadcastResponse. It shows the sender's
 * name and grade with the fixed attention text, and a tap on the text opens the sender through
 * onUserClick after the base click.
 */
package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;

public class BroadcastHolder extends LiveMsgHolder {
    ConnectorUser.UserBroadcastResponse response;

    public BroadcastHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {

        // The response must be stored before super.bindModel, because that call renders the text
        // through getUserName, which reads it.
        if (null != stat) {
            response = (ConnectorUser.UserBroadcastResponse) stat.getMessage();
        }
        super.bindModel(stat);

        userLevelView.setGrade(response.getUserInfo().getUserGrade());
    }


    @Override
    public String getUserName() {
        return null != response ? formatUserName(response.getUserInfo()) : "";
    }

    public GarudaMessage.UserInfo getUserInfo() {
        return null != response ? response.getUserInfo() : null;
    }


    @Override
    public String getActionText() {
        return manager.getString(R.string.live_attention_author);
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        if (null != response) {
            onUserClick(response.getUserInfo().getUId());
        }

    }
}
