package com.ixdevex.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Maps between SHARE_MEDIA constants and Platform. In both directions a null or unmatched value falls back
 * to QQ, so a new constant needs its own branch here.
 */
public class PlatformMapper {

    protected static Platform toPlatform(SHARE_MEDIA platform) {
        Platform p = Platform.QQ;
        if (platform == SHARE_MEDIA.QQ) {
            p = Platform.QQ;
        } else if (platform == SHARE_MEDIA.SMS) {
            p = Platform.SMS;
        } else if (platform == SHARE_MEDIA.EMAIL) {
            p = Platform.EMAIL;
        } else if (platform == SHARE_MEDIA.SINA) {
            p = Platform.SINA;
        } else if (platform == SHARE_MEDIA.QZONE) {
            p = Platform.QZONE;
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            p = Platform.WEIXIN;
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            p = Platform.WEIXIN_CIRCLE;
        } else if (platform == SHARE_MEDIA.FACEBOOK) {
            p = Platform.FACEBOOK;
        } else if (platform == SHARE_MEDIA.GOOGLEPLUS) {
            p = Platform.GOOGLE_PLUS;
        } else if (platform == SHARE_MEDIA.TWITTER) {
            p = Platform.TWITTER;
        }
        return p;
    }

    /**
     * LINE and COPY_LINK have no branch and would map to QQ. ShareBuilder sends them to their own
     * paths before reaching this method.
     */
    protected static SHARE_MEDIA toShareMedia(Platform platform) {
        SHARE_MEDIA p = SHARE_MEDIA.QQ;
        if (platform == Platform.QQ) {
            p = SHARE_MEDIA.QQ;
        } else if (platform == Platform.SMS) {
            p = SHARE_MEDIA.SMS;
        } else if (platform == Platform.EMAIL) {
            p = SHARE_MEDIA.EMAIL;
        } else if (platform == Platform.SINA) {
            p = SHARE_MEDIA.SINA;
        } else if (platform == Platform.QZONE) {
            p = SHARE_MEDIA.QZONE;
        } else if (platform == Platform.WEIXIN) {
            p = SHARE_MEDIA.WEIXIN;
        } else if (platform == Platform.WEIXIN_CIRCLE) {
            p = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (platform == Platform.FACEBOOK) {
            p = SHARE_MEDIA.FACEBOOK;
        } else if (platform == Platform.GOOGLE_PLUS) {
            p = SHARE_MEDIA.GOOGLEPLUS;
        } else if (platform == Platform.TWITTER) {
            p = SHARE_MEDIA.TWITTER;
        }
        return p;
    }
}
