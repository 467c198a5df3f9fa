package com.ixdevex.uplive.model.live;

/**
 * A line that the room shows only to this user, from the app itself.
 */
public class SystemHint {
    private String content;

    public SystemHint(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
