/*
 * Holds the result of one successful third-party authorization: the platform's open id, union id
 * and exchanged token. The setters fill the fields and the getters read them back, with no checks.
 */
package com.ixdevex.share;

/**
 * 授权成功返回的第三方授权信息
 */
public class AuthInfo {
    private String openId;
    private String unionId;
    private String token;

    /**
     * 渠道构建的唯一表示
     * 
     * @return openId
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * 获取unionId
     * 
     * @return unionId
     */
    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * 渠道授权交换的token
     * 
     * @return token
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Appends all three fields to Object's default text, including the token, so logging this
        // object also logs the token.
        return super.toString() + ", openId=" + openId + ", unionId=" + unionId + ", token=" + token;
    }
}
