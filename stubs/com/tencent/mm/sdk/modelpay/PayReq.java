// Stands in for the WeChat OpenSDK (com.tencent.mm.sdk); the WeChat app is not on this machine.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    /** 5: a payment. */
    @Override
    public int getType() {
        return 5;
    }
}
