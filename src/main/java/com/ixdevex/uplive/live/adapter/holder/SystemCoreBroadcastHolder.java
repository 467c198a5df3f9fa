package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;

/**
 * A share row (5): who shared the live; it binds as the follow row does.
 */
public class SystemCoreBroadcastHolder extends BroadcastHolder {

    public SystemCoreBroadcastHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public String getActionText() {
        return manager.getString(R.string.live_msg_shared);
    }
}
