package com.ixdevex.share;

/**
 * 第三方授权回调
 */
public interface AuthListener {

    /**
     * 连接第三方平台授权开始
     * @param platform 第三方平台
     */
    void onStart(Platform platform);

    /**
     * 连接第三方平台授权成功
     * @param platform 第三方平台
     * @param data 成功返回平台信息
     */
    void onComplete(Platform platform, AuthInfo data);

    /**
     * 连接第三方平台授权出现异常
     * @param platform 第三方平台
     * @param throwable 出现的异常
     */
    void onError(Platform platform, Throwable throwable);

    /**
     * 连接第三方平台授权被取消
     * @param platform 第三方平台
     */
    void onCancel(Platform platform);
}
