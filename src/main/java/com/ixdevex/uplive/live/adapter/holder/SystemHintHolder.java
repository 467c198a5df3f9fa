package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.live.SystemHint;

/**
 * A hint row (12) that the app shows to this user alone, such as an announcement; its links open.
 */
public class SystemHintHolder extends LiveMsgHolder {
    SystemHint hint;

    public SystemHintHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel stat) {
        hint = (SystemHint) stat.getTag();
        super.bindModel(stat);
        userLevelView.setGrade(0);
    }

    @Override
    public String getUserName() {
        return manager.getString(R.string.live_msg_sys_format);
    }

    @Override
    public String getActionText() {
        return TextUtils.htmlEncode(hint.getContent());
    }
}
