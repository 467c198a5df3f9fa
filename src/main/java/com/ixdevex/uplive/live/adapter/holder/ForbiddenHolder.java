/*
 * Chat row for mute notices, which the adapter uses for types 4 and 31. The name slot shows the
 * system label and the action text names the target user, with lifted, admin or plain mute
 * wording.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * 禁言消息holder, also for a mute lifted (31)
 */
public class ForbiddenHolder extends LiveMsgHolder {

    ConnectorUser.UserBroadcastResponse response;

    public ForbiddenHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        // Stored before super.bindModel, which builds the text through getActionText and so needs
        // the response.
        response = (ConnectorUser.UserBroadcastResponse) stat.getMessage();
        super.bindModel(stat);
    }

    @Override
    public String getUserName() {
        return manager.getString(R.string.live_msg_sys_format);
    }


    @Override
    public String getActionText() {

        String targetUserName = null;
        if (null != response.getUCommandReq()) {
            // When the target is the current user, the name stored in UserPrefs is used instead of
            // the one in the command.
            if (UserPrefs.getUserId() == response.getUCommandReq().getRId()) {
                targetUserName = UserPrefs.getUserName();
            } else {
                targetUserName = response.getUCommandReq().getRName();
            }
        }
        if (null != targetUserName) {
            // Escaped here because updateContent escapes only the user name, not this text.
            targetUserName = TextUtils.htmlEncode(targetUserName);
        }
        // LIFTED is checked first, so it wins over both mute wordings; otherwise the sender's user
        // type picks the admin wording.
        if (response.getUCommandReq().getBType() == ConnectorUser.UBroadcastType.LIFTED) {
            return String.format(manager.getString(R.string.live_msg_lifted), targetUserName);
        }
        return GarudaMessage.UserType.ADMIN == response.getUserInfo().getUType() ? String.format(manager.getString(R.string.live_msg_forbiden_by_admin), targetUserName) : String.format(manager.getString(R.string.live_msg_forbiden), targetUserName);
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        if (null != response && null != response.getUserInfo()) {
            onUserClick(response.getUserInfo().getUId());
        }

    }
}
