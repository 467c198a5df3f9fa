/*
 * Holds what one chat connection needs: the server address, room, role, token and user id, plus a
 * status value that is only stored. It also derives, from the token, the key bytes that
 * ChatRoomClient passes to MessageCrypto for every encrypted body.
 */
package com.ixdevex.chatroom;

import com.ixdevex.garuda.chatroom.protobuf.PresenceAuth;
import com.google.protobuf.ByteString;

/**
 * Address, room, role and token for one connection. The roomId is set only through setRoomId.
 */
public class ConnectInfo {
    private String ip;
    private int port;
    private ByteString token;
    private long roomId;
    private UserRole userType;
    private String authCode;

    private long userId;
    /**
     * Filled by the first getEncryptedBody that succeeds and never reset, so later changes to
     * token, roomId or userId do not affect it.
     */
    private byte[] cachedBytes;

    private int status;

    public UserRole getUserType() {
        return userType;
    }

    public void setUserType(UserRole userType) {
        this.userType = userType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Decrypts the token using a Ckm built from roomId and a user id. The stored userId is used if
     * it is nonzero, otherwise the argument: stored 0 with argument 42 uses 42, while stored 7
     * uses 7 whatever is passed. Once cached, the argument is ignored. On any exception, including
     * a null token, it returns null and tries again on the next call.
     */
    public byte[] getEncryptedBody(long userId) {
        try {
            if (cachedBytes == null) {
                PresenceAuth.Ckm ckm = PresenceAuth.Ckm.newBuilder()
                        .setRoomId(getRoomId())
                        .setUId(getUserId() != 0 ? getUserId() : userId)
                        .build();
                cachedBytes = MessageCrypto.getInstance().decrypt(getToken().toByteArray(), ckm.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedBytes;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getToken() {
        return token;
    }

    public void setToken(ByteString token) {
        this.token = token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
