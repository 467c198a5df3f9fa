package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * author leave / back message
 */
public class AuthorStatusHolder extends LiveMsgHolder {

    //true when the author left, false when the author is back
    private boolean leave = true;

    /**
     * Defaults to the leave wording.
     */
    public AuthorStatusHolder(BaseController manager) {
        super(manager);
    }

    /**
     * @param leave   true when the author left, false when the author is back
     */
    public AuthorStatusHolder(BaseController manager, boolean leave) {
        super(manager);
        this.leave = leave;
    }


    @Override
    public void bindModel(LiveMsgModel stat) {
        super.bindModel(stat);
    }

    @Override
    public String getUserName() {
        return manager.getString(R.string.live_msg_sys_format);
    }


    @Override
    public String getActionText() {
        // The flag is fixed at construction. The adapter builds type 27 with true and type 28 with
        // false.
        if (leave) {
            return manager.getString(R.string.live_author_leave);
        } else {
            return manager.getString(R.string.live_author_back);
        }

    }

}
