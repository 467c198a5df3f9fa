/*
 * Carries the profile returned after an authorized login: open id, normal and HD avatar, name and
 * gender. The setters store values as given, with no validation.
 */
package com.ixdevex.share;

/**
 * 授权登陆接口返回的用户信息
 */
public class UserInfo {
    private String openId;
    private String avatar;
    private String avatarHD;
    private String name;
    /**
     * A plain int with no mapping in this class, so an unset gender reads as 0.
     */
    private int gender;

    /**
     * 获取用户的openId
     * @return openId
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * 获取用户头像
     * @return 用户头像
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 获取用户姓名
     * @return 用户姓名
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取用户性别
     * @return 用户性别
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * 获取用户高清头像
     * @return 用户高清头像
     */
    public String getAvatarHD() {
        return avatarHD;
    }

    public void setAvatarHD(String avatarHD) {
        this.avatarHD = avatarHD;
    }

    @Override
    public String toString() {
        // Lists every field after Object's default text, with avatarHD appended last.
        return super.toString() + ", openId=" + openId + ", avatar=" + avatar + ", name=" + name +
                ", gender=" + gender + ",avatarHD=" + avatarHD;
    }
}
