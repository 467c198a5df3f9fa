// Stand-in for Umeng social's SHARE_MEDIA: the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SMS, EMAIL, SINA, QZONE, QQ, WEIXIN, WEIXIN_CIRCLE, FACEBOOK, TWITTER, GOOGLEPLUS;

    /** The constant whose toString() is the keyword, or null. */
    public static SHARE_MEDIA convertToEmun(String keyword) {
        for (SHARE_MEDIA media : values()) {
            if (media.toString().equals(keyword)) return media;
        }
        return null;
    }
}
