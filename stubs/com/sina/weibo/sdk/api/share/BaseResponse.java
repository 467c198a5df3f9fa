// Stand-in for the Weibo SDK's BaseResponse (a share response).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}
