/*
 * Holds the WeChat pay parameters that the pay action copies field by field into the SDK pay
 * request.
 */
package com.ixdevex.weixin;

import com.ixdevex.pay.model.PayModel;

public class WeixinRequestEntity<T> implements PayModel<T> {

    public String app_data;
    public String appid;
    public String noncestr;
    public String packageName;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

}
