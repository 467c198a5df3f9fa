/*
 * Holder that LiveMsgAdapter uses for type 29 one-to-one entries; its bindModel only delegates, so
 * it behaves exactly like TextMsgHolder.
 */
package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * user 1v1 message notify
 */
public class SingleTalkHolder extends TextMsgHolder {

    public SingleTalkHolder(BaseController manager) {
        super(manager);
    }

    @Override
    public void bindModel(LiveMsgModel liveMsgModel) {
        super.bindModel(liveMsgModel);
    }
}
