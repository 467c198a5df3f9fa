/*
 * Bridges a controller to three payment channels. WeChat, Alipay and Google billing each get a
 * PayRequest tagged with its channel and the controller's activity. Every status callback becomes
 * a message on the controller's handler: 1 becomes MSG_PAY_VERIFY, 2 MSG_PAY_CANCELED, -1
 * MSG_PAY_FAILED, 3 nothing, and any other value MSG_PAY_ERROR. Only the Google path attaches the
 * Purchase to the verify message. Google billing needs initBilling first, whose listener keeps
 * billingReady current.
 */
package com.ixdevex.uplive.profile.payment;

import com.ixdevex.alipay.AliPayFactory;
import com.ixdevex.alipay.utils.AlipayRequestEntity;
import com.ixdevex.googlepay.GooglePayAction;
import com.ixdevex.googlepay.GooglePayProvider;
import com.ixdevex.googlepay.billing.Purchase;
import com.ixdevex.googlepay.model.BillingRequest;
import com.ixdevex.pay.PayCallback;
import com.ixdevex.pay.model.PayRequest;
import com.ixdevex.pay.model.PayResponse;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.weixin.WeixinPayFactory;
import com.ixdevex.weixin.WeixinRequestEntity;

public class PaymentManager {

    public static final int MSG_PAY_CANCELED = 60000;
    public static final int MSG_PAY_VERIFY = 60001;
    public static final int MSG_PAY_FAILED = 60002;
    public static final int MSG_PAY_ERROR = 60003;
    public static final int MSG_GOOGLE_UNSUPPORTED = 60004;

    private BaseController controller;
    /**
     * Written only by the connection listener; false until that listener reports a connected
     * state.
     */
    private boolean billingReady;

    public PaymentManager(BaseController controller) {
        this.controller = controller;
    }

    public void initBilling() {
        GooglePayProvider.getInstance().connect(controller.activity, new GooglePayAction.ConnectListener() {
            @Override
            public void onConnectionChanged(boolean status) {
                billingReady = status;
            }
        });
    }

    /**
     * Doubles as a notification: when the flag is false it also sends MSG_GOOGLE_UNSUPPORTED
     * before returning false.
     */
    public boolean isBillingReady() {
        if (!billingReady) {
            controller.sendEmptyMessage(MSG_GOOGLE_UNSUPPORTED);
        }
        return billingReady;
    }

    public void disconnectBilling() {
        GooglePayProvider.getInstance().disconnect();
    }

    public void payWeixin(WeixinRequestEntity entity) {
        final PayRequest request = new PayRequest<WeixinRequestEntity>();
        request.model = entity;
        request.channel = "WEIXIN";
        request.activity = controller.activity;

        WeixinPayFactory.getInstance().pay(request, new PayCallback() {
            @Override
            public void currentStatus(PayResponse response) {
                handlePayStatus(response.status);
            }
        });
    }

    public void payAlipay(AlipayRequestEntity entity) {
        final PayRequest request = new PayRequest<AlipayRequestEntity>();
        request.model = entity;
        request.channel = "ALIPAY";
        request.activity = controller.activity;

        AliPayFactory.getInstance().pay(request, new PayCallback() {
            @Override
            public void currentStatus(PayResponse response) {
                handlePayStatus(response.status);
            }
        });
    }

    public void payGoogle(BillingRequest billingRequest) {
        final PayRequest request = new PayRequest<BillingRequest>();
        request.model = billingRequest;
        request.channel = "GOOGLEPAY";
        request.activity = controller.activity;

        GooglePayProvider.getInstance().pay(request, new PayCallback() {
            @Override
            public void currentStatus(PayResponse response) {

                // status 3 is not reported to the controller
                if (response.status != 3) {
                    if (response.status == 2) {
                        controller.sendEmptyMessage(MSG_PAY_CANCELED);
                    } else if (response.status == 1) {
                        // On status 1 the response data is cast to Purchase; any other type throws
                        // ClassCastException.
                        Purchase purchase = (Purchase) response.data;
                        // The purchase travels in msg.obj, where RechargeController's verify case
                        // picks it up for server verification.
                        controller.sendMessage(controller.obtainMessage(MSG_PAY_VERIFY, purchase));
                    } else if (response.status == -1) {
                        controller.sendEmptyMessage(MSG_PAY_FAILED);
                    } else {
                        controller.sendEmptyMessage(MSG_PAY_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Shared by the WeChat and Alipay callbacks; uses the same status mapping as the Google path,
     * but the verify message carries no object.
     */
    private void handlePayStatus(int status) {
        // status 3 is not reported to the controller
        if (status != 3) {
            if (status == 2) {
                controller.sendEmptyMessage(MSG_PAY_CANCELED);
            } else if (status == 1) {
                controller.sendEmptyMessage(MSG_PAY_VERIFY);
            } else if (status == -1) {
                controller.sendEmptyMessage(MSG_PAY_FAILED);
            } else {
                controller.sendEmptyMessage(MSG_PAY_ERROR);
            }
        }
    }
}
