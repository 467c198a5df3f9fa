/*
 * Pairs a user name with an avatar value in public fields; the no-argument constructor leaves both
 * null.
 */
package com.ixdevex.uplive.live.model;

public class AnimationUserModel {
    public String userName;
    public String avatar;

    public AnimationUserModel(String userName, String avatar) {
        this.userName = userName;
        this.avatar = avatar;
    }

    public AnimationUserModel() {
    }


}
