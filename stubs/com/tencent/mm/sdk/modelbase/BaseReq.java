// Stands in for the WeChat OpenSDK (com.tencent.mm.sdk); the WeChat app is not on this machine.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
