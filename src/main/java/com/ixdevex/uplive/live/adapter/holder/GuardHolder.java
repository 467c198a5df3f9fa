/*
 * Renders a SystemBroadcast as a chat row whose name and text depend on the broadcast type.
 * USER_LOGIN shows the user's formatted name and a welcome chosen by level, while any other type
 * shows the system label and the broadcast's own content, escaped. bindModel keeps the broadcast
 * in a field for these overrides and sets the level view from the user's grade; a tap opens that
 * user.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.live.RoomEnterTextByLevel;

/**
 * A system broadcast row (6): a user came in, with the welcome of its level, or the system's own
 * message.
 */
public class GuardHolder extends LiveMsgHolder {
    ConnectorSystem.SystemBroadcast broadcast;

    public GuardHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        broadcast = (ConnectorSystem.SystemBroadcast) stat.getMessage();
        super.bindModel(stat);
        userLevelView.setGrade(broadcast.getUserInfo().getUserGrade());
    }

    @Override
    public String getUserName() {
        // Only a login names a user; every other type is shown under the system label.
        return broadcast.getBType() == ConnectorSystem.SBroadcastType.USER_LOGIN ? formatUserName(broadcast.getUserInfo())
                : manager.getString(R.string.live_msg_sys_format);
    }

    @Override
    public String getActionText() {
        if (broadcast.getBType() != ConnectorSystem.SBroadcastType.USER_LOGIN) {
            return TextUtils.htmlEncode(broadcast.getContent());
        }
        // RoomLevelConfig maps the user's grade to a welcome text; when it returns null, the
        // default login string is used instead, and either text is escaped.
        RoomEnterTextByLevel enterText = RoomLevelConfig.getInstance().getEnterTextByLevel(broadcast.getUserInfo().getUserGrade(), manager.getContext());
        return TextUtils.htmlEncode(enterText != null ? enterText.getValue() : manager.getString(R.string.live_user_login_in));
    }

    @Override
    public void onMessageClick() {
        super.onMessageClick();
        // The tap uses the broadcast's user info for every type, including broadcasts that are not
        // logins.
        onUserClick(broadcast.getUserInfo().getUId());
    }
}
