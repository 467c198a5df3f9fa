// Stands in for the WeChat OpenSDK (com.tencent.mm.sdk); the WeChat app is not on this machine.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 done, -1 failed, -2 cancelled by the user. */
    public int errCode;
    public String errStr;

    public abstract int getType();
}
