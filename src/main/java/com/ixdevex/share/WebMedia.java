package com.ixdevex.share;

import com.umeng.socialize.media.u;

/**
 * 分享模型对象
 */
public class WebMedia extends u {
}
