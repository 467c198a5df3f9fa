package com.ixdevex.uplive.model.user;

/**
 * The profile's "setting" JSON (read and written with fastjson): the push and high-level text switches.
 */
public class ProfileSettingsModel {
    // Both are on until the user turns them off.
    private int push = 1;
    private int showHighLevelText = 1;

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getShowHighLevelText() {
        return showHighLevelText;
    }

    public void setShowHighLevelText(int showHighLevelText) {
        this.showHighLevelText = showHighLevelText;
    }
}
