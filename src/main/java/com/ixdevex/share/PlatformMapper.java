package com.ixdevex.share;

import com.umeng.socialize.c.c_2;

/**
 * Maps between c_2 constants and Platform. In both directions a null or unmatched value falls back
 * to QQ, so a new constant needs its own branch here.
 */
public class PlatformMapper {

    protected static Platform toPlatform(c_2 platform) {
        Platform p = Platform.QQ;
        if (platform == c_2.QQ) {
            p = Platform.QQ;
        } else if (platform == c_2.SMS) {
            p = Platform.SMS;
        } else if (platform == c_2.EMAIL) {
            p = Platform.EMAIL;
        } else if (platform == c_2.SINA) {
            p = Platform.SINA;
        } else if (platform == c_2.QZONE) {
            p = Platform.QZONE;
        } else if (platform == c_2.WEIXIN) {
            p = Platform.WEIXIN;
        } else if (platform == c_2.WEIXIN_CIRCLE) {
            p = Platform.WEIXIN_CIRCLE;
        } else if (platform == c_2.FACEBOOK) {
            p = Platform.FACEBOOK;
        } else if (platform == c_2.GOOGLEPLUS) {
            p = Platform.GOOGLE_PLUS;
        } else if (platform == c_2.TWITTER) {
            p = Platform.TWITTER;
        }
        return p;
    }

    /**
     * LINE has no branch and would map to QQ. ShareBuilder sends LINE to its own intent path
     * before reaching this method.
     */
    protected static c_2 toShareMedia(Platform platform) {
        c_2 p = c_2.QQ;
        if (platform == Platform.QQ) {
            p = c_2.QQ;
        } else if (platform == Platform.SMS) {
            p = c_2.SMS;
        } else if (platform == Platform.EMAIL) {
            p = c_2.EMAIL;
        } else if (platform == Platform.SINA) {
            p = c_2.SINA;
        } else if (platform == Platform.QZONE) {
            p = c_2.QZONE;
        } else if (platform == Platform.WEIXIN) {
            p = c_2.WEIXIN;
        } else if (platform == Platform.WEIXIN_CIRCLE) {
            p = c_2.WEIXIN_CIRCLE;
        } else if (platform == Platform.FACEBOOK) {
            p = c_2.FACEBOOK;
        } else if (platform == Platform.GOOGLE_PLUS) {
            p = c_2.GOOGLEPLUS;
        } else if (platform == Platform.TWITTER) {
            p = c_2.TWITTER;
        }
        return p;
    }
}
