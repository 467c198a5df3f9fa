/*
 * Mutable holder for one chat-room client's account, session, device, room and profile values,
 * read and written through plain getters and setters with no validation or synchronization. Unset
 * strings stay null and unset numbers stay 0, except for the three fields given defaults below.
 */
package com.ixdevex.chatroom;

public class ClientSettings {
    private String accountName;
    private long userId;
    private String sessionToken;
    /**
     * These three are raw int codes with no range check; left unset they read as 0.
     */
    private int platformType;
    private int clientVersion;
    private int deviceType;
    private String deviceId;
    /**
     * Starts at -1 rather than the int default 0, so a room id of 0 set by a caller stays distinct
     * from one never set.
     */
    private int roomId = -1;
    private String avatarUrl;
    private String nickname;
    private String signature;
    /**
     * Default language tag, kept until setLocale replaces it.
     */
    private String locale = "zh-CN";
    /**
     * New settings start enabled; only setEnabled(false) turns this off.
     */
    private boolean enabled = true;

    public String getLocale() {
        return locale;
    }

    /**
     * Any string is stored as given, null included, with no format check on the tag.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Passing -1 puts the field back to its initial value.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
