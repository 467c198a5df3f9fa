/*
 * Runs the withdraw and WeChat-binding requests against MallRepository and reports each outcome
 * with the inherited sendMessage; the controllers handle these codes in handleMessage. Loading the
 * status caches rate, today's remaining money, diamonds, bill, min and max values and currency
 * symbol in UserPrefs; a withdraw and a result query refresh only rate, remaining money and bill.
 * A withdraw carries a caller-supplied transaction id that returns with MSG_WITHDRAW_SYSTEM_ERROR
 * so the outcome can be queried. Binding takes two steps: WeChat authorization through
 * ShareManager, then bindWithdraw with the returned ids. Transport failures of the status, result,
 * records and bind calls are sent as code 10000.
 */
package com.ixdevex.uplive.profile.payment;

import com.ixdevex.net.Callbacks;
import com.ixdevex.share.AuthInfo;
import com.ixdevex.share.AuthListener;
import com.ixdevex.share.Platform;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModels;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.profile.mall.MallApi;
import com.ixdevex.uplive.profile.mall.MallRepository;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.ResultResponse;

public class WithdrawPresenter extends BaseJsBridge {

    public static final int MSG_WITHDRAW_INFO_LOADED = 10061;
    public static final int MSG_WITHDRAW_INFO_FAILED = 10062;
    /**
     * The withdraw request that the view sends to its controller; the reserved codes are never sent.
     */
    public static final int MSG_WITHDRAW_REQUEST = 10063;
    public static final int MSG_WITHDRAW_EXECUTED = 10064;
    public static final int MSG_WITHDRAW_RESERVED_10065 = 10065;
    public static final int MSG_WITHDRAW_ERROR = 10066;
    public static final int MSG_WITHDRAW_WECHAT_NOT_BOUND = 10067;
    public static final int MSG_WITHDRAW_SYSTEM_ERROR = 10068;
    public static final int MSG_WITHDRAW_RESERVED_10069 = 10069;
    public static final int MSG_RECORDS_LOADED = 10070;
    public static final int MSG_RECORDS_FAILED = 10071;
    /**
     * Not sent from this class; BindWeChatController treats it as the signal to start binding.
     */
    public static final int MSG_WITHDRAW_REFRESH = 10072;
    public static final int MSG_BIND_SUCCESS = 10073;
    public static final int MSG_BIND_FAILED = 10074;

    private BaseController controller;
    /**
     * Declared as MallApi but built as a MallRepository from the controller's activity.
     */
    private MallApi repository;

    public WithdrawPresenter(BaseController c) {
        super(c);
        this.controller = c;
        this.repository = new MallRepository(c.activity);
    }


    /**
     * 获取提现信息
     */
    public void loadWithdrawStatus() {

        repository.getWithdrawStatus(new Callbacks.Consumer<WithdrawStatusModel>() {
            @Override
            public void accept(WithdrawStatusModel withdrawStatus) {

                // A null body counts as a failure, just like any code other than SC_SUCCESS.
                if (withdrawStatus == null || withdrawStatus.getCode() != ResultResponse.Code.SC_SUCCESS) {

                    sendMessage(MSG_WITHDRAW_INFO_FAILED);
                } else {

                    // Cached before the message is sent, so a handler that reads UserPrefs already
                    // sees the fresh values.
                    UserPrefs.setRate(withdrawStatus.getRate());
                    UserPrefs.setMoney(withdrawStatus.getTodayLeftMoney());
                    UserPrefs.setDiamond(withdrawStatus.getDiamond());
                    UserPrefs.setBill(withdrawStatus.getBill());
                    UserPrefs.setMinMoney(withdrawStatus.getMinValue());
                    UserPrefs.setMaxMoney(withdrawStatus.getMaxValue());
                    UserPrefs.setCurrency(withdrawStatus.getCurrencySymbol());

                    sendMessage(MSG_WITHDRAW_INFO_LOADED, withdrawStatus);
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
     * The token becomes the transaction id and bill the requested amount; the token is kept final
     * so both callbacks can return it.
     */
    public void executeWithdraw(final String token, int bill) {

        MallWithdrawExecute.Request request = MallWithdrawExecute.Request.newBuilder()
                .setTransactionId(token)
                .setBill(bill)
                .build();

        repository.executeWithdraw(request, new Callbacks.Consumer<WithdrawStatusModel>() {
            @Override
            public void accept(WithdrawStatusModel withdrawStatus) {

                // A null response maps to the generic failure text, not to a system error, so no
                // result query follows.
                if (withdrawStatus == null) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_failure));
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    // Only the rate, today's remaining money and the earnings left are refreshed
                    // here; diamond and limit values keep what loadWithdrawStatus cached.
                    UserPrefs.setRate(withdrawStatus.getRate());
                    UserPrefs.setMoney(withdrawStatus.getTodayLeftMoney());
                    UserPrefs.setBill(withdrawStatus.getBill());

                    sendMessage(MSG_WITHDRAW_EXECUTED, withdrawStatus);
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_MALL_NOT_BIND_WECHAT) {

                    sendMessage(MSG_WITHDRAW_WECHAT_NOT_BOUND);
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_SYSTEM_ERROR) {

                    // The token goes back to the caller so it can ask for the result of this same
                    // transaction.
                    sendMessage(MSG_WITHDRAW_SYSTEM_ERROR, token);
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_not_enough));
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_MALL_EXCEED_WITHDRAW_TIMES) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_exceeded_count));
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_MALL_EXCEED_WITHDRAW_LIMIT) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_exceeded_line));
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_MALL_WITHDRAW_FREQ_LIMIT) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_frequency));
                } else if (withdrawStatus.getCode() == ResultResponse.Code.SC_MALL_WITHDRAW_SENDNUM_LIMIT) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_exceeded_wx_line));
                } else {

                    // Any code not listed above falls back to the generic failure text.
                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_failure));
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                // A failed call leaves the outcome unknown, so it is reported as a system error
                // with the token rather than as 10000. WithdrawController then queries the result
                // instead of showing a network error.
                sendMessage(MSG_WITHDRAW_SYSTEM_ERROR, token);
            }
        });
    }

    /**
     * Success is reported as MSG_WITHDRAW_EXECUTED, just like a direct success, so the caller
     * handles both alike. A null or non-success response gives the generic failure text, and a
     * transport failure gives 10000 with no further query.
     */
    public void queryWithdrawResult(String token) {

        MallWithdrawResult.Request request = MallWithdrawResult.Request.newBuilder()
                .setTransactionId(token).build();

        repository.getWithdrawResult(request, new Callbacks.Consumer<WithdrawStatusModel>() {
            @Override
            public void accept(WithdrawStatusModel withdrawResult) {

                if (withdrawResult == null || withdrawResult.getCode() != ResultResponse.Code.SC_SUCCESS) {

                    sendMessage(MSG_WITHDRAW_ERROR, controller.getString(R.string.withdraw_failure));
                } else {

                    UserPrefs.setRate(withdrawResult.getRate());
                    UserPrefs.setMoney(withdrawResult.getTodayLeftMoney());
                    UserPrefs.setBill(withdrawResult.getBill());

                    sendMessage(MSG_WITHDRAW_EXECUTED, withdrawResult);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    public void loadWithdrawRecords(int page, final boolean refresh) {

        MallWithdrawSummary.Request request = MallWithdrawSummary.Request.newBuilder()
                .setPageNo(page)
                .build();

        repository.getWithdrawSummary(request, new Callbacks.Consumer<WithdrawRecordModels>() {
            @Override
            public void accept(WithdrawRecordModels withdrawRecords) {

                if (withdrawRecords != null && withdrawRecords.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // refresh travels back as 1 or 0 alongside the records, so the receiver can
                    // tell a reload from a further page.
                    sendMessage(MSG_RECORDS_LOADED, withdrawRecords, refresh ? 1 : 0);
                } else {
                    sendMessage(MSG_RECORDS_FAILED);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    public void bindWeChat() {
        // 1.授权
        authorizeWeChat(Platform.WEIXIN);
    }

    // 2.绑定
    private void bindWeChatAccount(final AuthInfo info) {

        // Loading is shown again because the authorization listener hid it in onStart.
        controller.showLoading();

        // The openid and unionid come straight from the authorization result of authorizeWeChat.
        MallWithdrawBind.Request request = MallWithdrawBind.Request.newBuilder()
                .setOpenid(info.getOpenId())
                .setUnionId(info.getUnionId())
                .build();

        repository.bindWithdraw(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel response) {

                // A null response is treated as a failed bind, the same as a non-success code.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(MSG_BIND_SUCCESS, response);
                } else {
                    sendMessage(MSG_BIND_FAILED);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object hint) {
                sendMessage(10000);
            }
        });
    }


    /**
     * Shows loading, which onStart and onCancel hide; a cancel sends no message. Completion with
     * null info sends 10000, otherwise binding follows, and an error sends MSG_BIND_FAILED. Any
     * platform passed here still leads into the WeChat-specific bind request.
     */
    public void authorizeWeChat(Platform platform) {

        controller.showLoading();

        ShareManager.authorize(controller.activity, platform, new AuthListener() {

            @Override
            public void onStart(Platform platform) {
                controller.hideLoading();
            }

            @Override
            public void onCancel(Platform platform) {
                controller.hideLoading();
            }

            @Override
            public void onComplete(Platform platform, AuthInfo authInfo) {

                // Null auth info is reported as the network-error code 10000, not as a bind
                // failure.
                if (authInfo == null) {
                    sendMessage(10000);
                } else {
                    bindWeChatAccount(authInfo);
                }
            }

            @Override
            public void onError(Platform platform, Throwable throwable) {
                sendMessage(MSG_BIND_FAILED);
            }
        });
    }
}
