package com.ixdevex.uplive.model.profile;

/**
 * Posted when the signed-in user's WeChat account was bound for withdrawals.
 */
public class BindWeChatEvent {
    private final boolean bindWeChat;

    public BindWeChatEvent(boolean bindWeChat) {
        this.bindWeChat = bindWeChat;
    }

    public boolean isBindWeChat() {
        return bindWeChat;
    }
}
