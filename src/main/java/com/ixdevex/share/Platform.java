package com.ixdevex.share;

public enum Platform {
    SMS,// 信息
    EMAIL,// 邮件
    SINA,// 新浪微博
    QZONE,// QQ空间
    QQ,// QQ
    WEIXIN,// 微信
    WEIXIN_CIRCLE,// 微信朋友圈
    FACEBOOK,
    GOOGLE_PLUS,
    GOOGLE_SERVICE,
    TWITTER,
    LINE,
    COPY_LINK,
}
