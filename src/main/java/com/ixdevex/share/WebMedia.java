package com.ixdevex.share;

import com.umeng.socialize.media.BaseMediaObject;

/**
 * 分享模型对象
 */
public class WebMedia extends BaseMediaObject {
}
