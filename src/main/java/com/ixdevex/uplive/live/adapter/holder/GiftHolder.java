/*
 * Shows a UserGiftResponse as a chat row. bindModel keeps the response in a field that the name,
 * action and click overrides read, then sets the level view from the sender's grade. A tap opens
 * the sender.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * A gift row (1): who sent which gift, and how many.
 */
public class GiftHolder extends LiveMsgHolder {
    ConnectorUser.UserGiftResponse response;

    public GiftHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        // The cast requires a UserGiftResponse; another message type throws here.
        response = (ConnectorUser.UserGiftResponse) stat.getMessage();
        super.bindModel(stat);
        userLevelView.setGrade(response.getUserInfo().getUserGrade());
    }

    @Override
    public String getUserName() {
        return formatUserName(response.getUserInfo());
    }

    @Override
    public String getActionText() {
        // Only the gift name needs escaping; for example, a name "A&B" with num 3 gives "A&amp;B
        // x3".
        return TextUtils.htmlEncode(response.getUGiftReq().getGiftName()) + " x" + response.getUGiftReq().getNum();
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        onUserClick(response.getUserInfo().getUId());
    }
}
