package com.ixdevex.uplive.model.profile;

/**
 * Posted after the signed-in user's profile changed (avatar, nickname, gender, ...), so that the
 * pages showing it refresh. The type names the change, e.g. "AVATAR_EDIT_EVENT".
 */
public class ProfileEditEvent {
    private String type;

    public ProfileEditEvent() {
    }

    public ProfileEditEvent(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
