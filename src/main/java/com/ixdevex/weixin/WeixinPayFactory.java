/*
 * Stores the caller's request and callback in inherited fields, then hands off to the WeChat pay
 * action, which reads both back through getInstance(); any exception is swallowed.
 */
package com.ixdevex.weixin;

import com.ixdevex.pay.PayProvider;
import com.ixdevex.pay.PayCallback;
import com.ixdevex.pay.model.PayRequest;
import com.ixdevex.weixin.action.WeixinPayAction;

public class WeixinPayFactory extends PayProvider {
    private static WeixinPayFactory payUtils = new WeixinPayFactory();

    private WeixinPayFactory() {
    }

    public static WeixinPayFactory getInstance() {
        if (payUtils == null) {
            payUtils = new WeixinPayFactory();
        }
        return payUtils;
    }

    /**
     * 发起微信支付
     */

    @Override
    public void pay(PayRequest paRequest, PayCallback paCallback) {
        try {
            // Set before init, because init reads the request model back from this instance.
            callback = paCallback;
            requestPayModel = paRequest;
            if (WeixinPayAction.getInstance().init(paRequest.activity)) {
                WeixinPayAction.getInstance().pay();
            }
        } catch (Exception e) {
        }

    }

}
