/*
 * Drives the WeChat binding page by building its view and a WithdrawPresenter and reacting to the
 * presenter's messages. A refresh message starts authorization and binding and sets pendingBind.
 * Success, failure and the network-error code 10000 each hide the loading indicator and report the
 * outcome.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.profile.payment.WithdrawPresenter;
import com.ixdevex.uplive.profile.view.BindWeChatView;

public class BindWeChatController extends BaseController {

    private BindWeChatView view;
    private WithdrawPresenter presenter;
    /**
     * Set when binding starts, so that resumeBind knows a loading indicator from the bind flow may
     * still be up.
     */
    private boolean pendingBind = false;

    public BindWeChatController(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);

        view = new BindWeChatView(this, inflater, group);
        presenter = new WithdrawPresenter(this);

        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case WithdrawPresenter.MSG_BIND_SUCCESS:

                hideLoading();
                view.onBindSuccess();
                break;

            case 10000:

                hideLoading();
                showToast(R.string.net_error);
                break;

            case WithdrawPresenter.MSG_WITHDRAW_REFRESH:

                // The flag is marked before bindWeChat, which shows loading, so that resumeBind
                // can later hide that indicator.
                pendingBind = true;
                presenter.bindWeChat();
                break;

            case WithdrawPresenter.MSG_BIND_FAILED:

                hideLoading();
                showToast(R.string.bind_wechat_failure);
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }

    /**
     * Hides loading only when a bind was started through the refresh message, then clears the flag
     * so later calls do nothing. Success and failure messages do not reset the flag.
     */
    public void resumeBind() {
        if (pendingBind) {
            hideLoading();
            pendingBind = false;
        }
    }
}
