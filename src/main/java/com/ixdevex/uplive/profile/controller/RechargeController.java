/*
 * Runs the recharge page and the payment flow behind it. At construction it shows loading and
 * requests the recharge list. A chosen configuration (10023) leads to createOrder with the view's
 * selected pay type, and the created order (10024) goes to payOrder, which opens an H5 page or
 * hands the order to the presenter. Google purchases start from 10029 through startGooglePay
 * instead. Results with PaymentManager's MSG_PAY_* codes arrive here, and a verify message
 * confirms the order with the server. The success case (10026) refreshes the list, posts a
 * ProfileEditEvent and records a purchase event.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.googlepay.billing.Purchase;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModel;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.payment.PaymentManager;
import com.ixdevex.uplive.profile.payment.RechargePresenter;
import com.ixdevex.uplive.profile.view.RechargeView;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;
import com.ixdevex.uplive.util.AppUtils;

import java.util.List;

public class RechargeController extends BaseController {

    private RechargeView view;
    private RechargePresenter presenter;

    /**
     * Last configuration chosen through 10023 or 10029. It stays null until then, and the success
     * case skips the purchase event while it is null.
     */
    private RechargeConfigModel rechargeConfig;
    /**
     * Copied from rechargeConfig so that verifyPurchase gets the configuration of the payment in
     * progress.
     */
    private int configId;
    /**
     * Set by payOrder and read by the verify case; it is null until an order has been created.
     */
    private String orderId;

    /**
     * True only while a non-H5 payment runs, so that dismissPendingDialog hides the loading left
     * up since the order was requested.
     */
    private boolean awaitingPayment = false;

    public RechargeController(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);

        view = new RechargeView(this, inflater, group);
        presenter = new RechargePresenter(this);

        setPageView(view);

        showLoading();

        presenter.loadRechargeList();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 10020:

                hideLoading();
                view.showRechargeList((List) msg.obj);
                break;

            case 10026:

                hideLoading();
                showToast(R.string.pay_success);
                view.onRechargeSuccess();

                EventBusHelper.post(new ProfileEditEvent("RECHARGE_SUCCESS"));
                // Loading is shown again right after being hidden, because the list is reloaded to
                // reflect the new balance.
                showLoading();
                presenter.loadRechargeList();
                view.trackEvent("my_diamond_buy_success");

                // Success can arrive without a stored configuration; then no purchase event is
                // tracked.
                if (rechargeConfig != null) {
                    EventData data = new EventData(activity);
                    data.setAmount(AppUtils.formatRate((long) rechargeConfig.getMoney()));
                    data.setCurrency(rechargeConfig.getCurrency());
                    EventTracker.trackPurchase(data);
                }
                break;

            case PaymentManager.MSG_PAY_FAILED:
            case PaymentManager.MSG_PAY_ERROR:

                hideLoading();
                showToast(R.string.pay_error);
                view.trackFailure("my_diamond_buy_fail", "other");
                break;

            case 10000:

                hideLoading();
                view.showNetError();
                break;

            case 10028:

                showLoading();
                presenter.loadRechargeList();
                break;

            case 10023:

                // A null configuration cannot be ordered, so only the pay-error toast appears and
                // no loading is shown.
                rechargeConfig = (RechargeConfigModel) msg.obj;
                if (rechargeConfig == null) {
                    showToast(R.string.pay_error);
                } else {
                    showLoading();
                    configId = rechargeConfig.getConfigId();
                    // The pay type is read from the view at the moment of ordering, not when the
                    // list loaded.
                    presenter.createOrder(view.getSelectedPayType(), configId);
                }
                break;

            case 10024:

                payOrder((MallOrderModel) msg.obj);
                break;

            case PaymentManager.MSG_GOOGLE_UNSUPPORTED:

                showToast(R.string.pay_not_support_google);
                hideLoading();
                break;

            case 10021:
                hideLoading();
                view.showLoadFailed();
                break;

            case PaymentManager.MSG_PAY_CANCELED:

                hideLoading();
                showToast(R.string.pay_cancel);
                view.trackFailure("my_diamond_buy_fail", "user canceled");
                break;

            case PaymentManager.MSG_PAY_VERIFY:

                showLoading();

                // Google results carry a Purchase in msg.obj and are verified with it. WeChat and
                // Alipay results carry none, so the order is looked up by orderId instead. The
                // instanceof test already rejects null.
                if (msg.obj != null && msg.obj instanceof Purchase) {
                    Purchase purchase = (Purchase) msg.obj;
                    presenter.verifyPurchase(orderId, configId, purchase);
                } else {
                    presenter.queryOrderResult(orderId);
                }
                break;

            case 10029:

                rechargeConfig = (RechargeConfigModel) msg.obj;
                if (rechargeConfig == null) {
                    showToast(R.string.pay_error);
                } else {
                    showLoading();
                    configId = rechargeConfig.getConfigId();
                    // This path does not go through payOrder, so orderId and awaitingPayment are
                    // not updated here.
                    presenter.startGooglePay(rechargeConfig.getInfo());
                }
                break;

            case 10025:

                hideLoading();
                showToast(R.string.pay_order_failure);
                view.trackFailure("my_diamond_buy_fail", "other");
                break;

            case 10027:

                hideLoading();
                showToast((String) msg.obj);
                view.trackFailure("my_diamond_buy_fail", "buy success");
                view.onPayFinished();
                break;
        }
    }

    private void payOrder(MallOrderModel mallOrder) {
        orderId = mallOrder.getOrderId();
        // H5 orders are paid in a page the view opens, so loading is hidden at once and
        // awaitingPayment stays false.
        if (mallOrder.getPay_type() == MallOrderModel.PAY_TYPE.H5) {
            hideLoading();
            view.openH5Pay(mallOrder.getPayStr());
        } else {
            awaitingPayment = true;
            presenter.pay(mallOrder);
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }

    /**
     * Hides loading only if a non-H5 payment was started, then clears the flag so repeated calls
     * do nothing.
     */
    public void dismissPendingDialog() {
        if (awaitingPayment) {
            hideLoading();
            awaitingPayment = false;
        }
    }

    /**
     * Delegated to the presenter; pairs with unbindPayment, which disconnects it.
     */
    public void bindPayment() {
        presenter.initBilling();
    }

    public void unbindPayment() {
        presenter.disconnectBilling();
    }
}
