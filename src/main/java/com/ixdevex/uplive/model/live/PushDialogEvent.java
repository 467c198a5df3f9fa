package com.ixdevex.uplive.model.live;

/**
 * A push message to show as a dialog on the screen on top.
 */
public class PushDialogEvent {
    private String title;
    private String content;

    public PushDialogEvent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
