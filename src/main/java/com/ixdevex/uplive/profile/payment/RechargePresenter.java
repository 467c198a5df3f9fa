package com.ixdevex.uplive.profile.payment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdevex.alipay.utils.AlipayRequestEntity;
import com.ixdevex.googlepay.billing.Purchase;
import com.ixdevex.googlepay.model.BillingRequest;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModels;
import com.ixdevex.uplive.profile.mall.MallApi;
import com.ixdevex.uplive.profile.mall.MallRepository;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.weixin.WeixinRequestEntity;

import java.util.List;

/**
 * Runs the recharge requests and the payments of the recharge page and reports each outcome to the
 * controller as a message code: the list 10020 (none: 10021), an order 10024 (failed: 10025), the
 * diamonds credited 10026 (not paid: 10027 with the text), a network failure 10000. The payments
 * themselves report through PaymentManager.
 */
public class RechargePresenter extends BaseJsBridge {

    private BaseController controller;
    private MallApi repository;
    private PaymentManager paymentManager;

    public RechargePresenter(BaseController c) {
        super(c);
        this.controller = c;
        this.repository = new MallRepository(c.activity);
        this.paymentManager = new PaymentManager(c);
    }

    public void loadRechargeList() {
        repository.getRechargeConfigs(new Callbacks.Consumer<List<RechargeConfigModels>>() {
            @Override
            public void accept(List<RechargeConfigModels> groups) {
                if (groups == null || groups.isEmpty()) {
                    sendMessage(10021);
                } else {
                    sendMessage(10020, groups);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    /**
     * payType is the channel of the order ("wxpay", "alipay", "others", ...).
     */
    public void createOrder(String payType, int configId) {
        MallPayOrder.Request request = MallPayOrder.Request.newBuilder()
                .setProductId(configId)
                .setChannel(payType)
                .build();

        repository.payOrder(request, new Callbacks.Consumer<MallOrderModel>() {
            @Override
            public void accept(MallOrderModel order) {
                if (order != null && order.getCode() == ResultResponse.Code.SC_SUCCESS && !TextUtils.isEmpty(order.getOrderId())
                        && order.getPay_type() != MallOrderModel.PAY_TYPE.UNKNOW) {
                    sendMessage(10024, order);
                } else {
                    sendMessage(10025);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    /**
     * Pays a WeChat Pay or Alipay order with its pay string; the outcome comes from PaymentManager.
     */
    public void pay(MallOrderModel order) {
        if (order.getPay_type() == MallOrderModel.PAY_TYPE.WX_PAY) {
            paymentManager.payWeixin(JSON.parseObject(order.getPayStr(), WeixinRequestEntity.class));
        } else if (order.getPay_type() == MallOrderModel.PAY_TYPE.ALI_PAY) {
            AlipayRequestEntity entity = new AlipayRequestEntity();
            entity.aliPay = order.getPayStr();
            paymentManager.payAlipay(entity);
        } else {
            sendMessage(PaymentManager.MSG_PAY_ERROR);
        }
    }

    /**
     * Buys the Google Play product; without a billing connection PaymentManager reports that Google
     * Pay is not supported.
     */
    public void startGooglePay(String productId) {
        if (paymentManager.isBillingReady()) {
            BillingRequest request = new BillingRequest();
            request.productId = productId;
            request.payload = String.valueOf(UserPrefs.getUserId());
            paymentManager.payGoogle(request);
        }
    }

    /**
     * Shows the server the store's purchase, which credits the config's diamonds once.
     */
    public void verifyPurchase(String orderId, int configId, Purchase purchase) {
        validate(MallPayValidate.Request.newBuilder()
                .setOrderId(orderId == null ? "" : orderId)
                .setConfigId(configId)
                .setPurchaseData(purchase.getOriginalJson())
                .setSignature(purchase.getSignature())
                .build());
    }

    /**
     * Asks whether the order was paid, after its payment said it was done.
     */
    public void queryOrderResult(String orderId) {
        validate(MallPayValidate.Request.newBuilder().setOrderId(orderId == null ? "" : orderId).build());
    }

    /**
     * The answer is the new diamond count when paid, a result code otherwise.
     */
    private void validate(MallPayValidate.Request request) {
        repository.validatePay(request, new Callbacks.Consumer() {
            @Override
            public void accept(Object diamond) {
                if (diamond instanceof Long) {
                    UserPrefs.setDiamond((Long) diamond);
                    sendMessage(10026);
                } else {
                    sendMessage(10027, controller.getString(R.string.pay_not_received));
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    public void initBilling() {
        paymentManager.initBilling();
    }

    public void disconnectBilling() {
        paymentManager.disconnectBilling();
    }
}
