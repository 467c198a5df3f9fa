package com.ixdevex.share;

/**
 * 授权成功返回的用户信息回调
 */
public interface InfoListener {
    /**
     * 获取第三方信息开始
     * @param platform 第三方平台
     */
    void onStart(Platform platform);

    /**
     * 获取平台信息成功
     * @param platform 第三方平台
     * @param data 成功返回平台信息
     */
    void onComplete(Platform platform, UserInfo data);

    /**
     * 获取平台信息出现异常
     * @param platform 第三方平台
     * @param throwable 出现的异常
     */
    void onError(Platform platform, Throwable throwable);
}
