/*
 * Runs the withdraw page on top of WithdrawPresenter, loading the withdraw status at construction
 * and on 102 and showing it in WithdrawView. A withdraw request from the view goes out under a
 * fresh random transaction id. The presenter answers with a new status, an error text, a not-bound
 * signal that opens BindWeChatActivity, or a system error carrying the id, which is then used to
 * query the result. onBindWeChatEvent and showWithdrawStatus let outside code update the view
 * directly.
 */
package com.ixdevex.uplive.profile.controller;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.model.profile.BindWeChatEvent;
import com.ixdevex.uplive.profile.payment.WithdrawPresenter;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.view.WithdrawView;

import java.util.UUID;

public class WithdrawController extends BaseController {

    private WithdrawView view;
    private WithdrawPresenter presenter;

    public WithdrawController(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);

        view = new WithdrawView(this, inflater, group);
        presenter = new WithdrawPresenter(this);

        setPageView(view);

        showLoading();

        presenter.loadWithdrawStatus();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case WithdrawPresenter.MSG_WITHDRAW_INFO_LOADED:

                hideLoading();
                view.showWithdrawStatus((WithdrawStatusModel) msg.obj);
                break;

            case 102:

                showLoading();
                presenter.loadWithdrawStatus();
                break;

            case WithdrawPresenter.MSG_WITHDRAW_INFO_FAILED:

                hideLoading();
                showToast(R.string.withdraw_error);
                break;

            case 10000:

                hideLoading();
                showToast(R.string.net_error);
                break;

            // The view asks to withdraw the earnings in arg1, under a new transaction id.
            case WithdrawPresenter.MSG_WITHDRAW_REQUEST:

                showLoading();
                // A new UUID per request; the presenter returns it on a system error so the same
                // transaction can be looked up rather than sent again.
                presenter.executeWithdraw(UUID.randomUUID().toString(), msg.arg1);
                break;

            case WithdrawPresenter.MSG_WITHDRAW_EXECUTED:

                hideLoading();
                showToast(R.string.withdraw_success);
                view.showWithdrawStatus((WithdrawStatusModel) msg.obj);
                break;

            case WithdrawPresenter.MSG_WITHDRAW_ERROR:

                hideLoading();
                // The error text arrives already resolved from string resources by the presenter.
                showToast((String) msg.obj);
                break;

            case WithdrawPresenter.MSG_WITHDRAW_WECHAT_NOT_BOUND:

                hideLoading();
                // Loading is hidden before the binding page opens; the withdraw is not retried
                // here.
                activity.startActivity(new Intent(activity, BindWeChatActivity.class));
                break;

            // The outcome is unknown: ask for it by the transaction id.
            case WithdrawPresenter.MSG_WITHDRAW_SYSTEM_ERROR:

                // No loading call is made here, so the indicator from the withdraw request stays
                // up until the query's result, error or 10000 case hides it.
                presenter.queryWithdrawResult((String) msg.obj);
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }

    public void onBindWeChatEvent(BindWeChatEvent event) {
        view.setWeChatBound(event.isBindWeChat());
    }

    public void showWithdrawStatus(WithdrawStatusModel withdrawStatus) {
        view.showWithdrawStatus(withdrawStatus);
    }
}
