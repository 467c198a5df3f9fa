package com.ixdevex.alipay;

import com.ixdevex.alipay.utils.AlipayAction;
import com.ixdevex.pay.PayCallback;
import com.ixdevex.pay.PayProvider;
import com.ixdevex.pay.model.PayRequest;

/**
 * One shared instance. AlipayAction reads the callback and request back from it through getCallback
 * and getRequestPayModel.
 */
public class AliPayFactory extends PayProvider {
    private static AliPayFactory instance = new AliPayFactory();

    private AliPayFactory() {
    }

    public static AliPayFactory getInstance() {
        return instance;
    }

    /**
     * An order without a pay string starts nothing, and the callback is not told.
     */
    @Override
    public void pay(PayRequest payRequest, PayCallback payCallback) {
        callback = payCallback;
        requestPayModel = payRequest;
        if (AlipayAction.getInstance().init(payRequest.activity)) {
            AlipayAction.getInstance().pay();
        }
    }
}
