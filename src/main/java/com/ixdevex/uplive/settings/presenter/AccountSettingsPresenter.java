/*
 * Hosts the account settings page: the constructor builds an AccountSettingsView around this
 * controller and registers it as the page view, which getPageView returns.
 */
package com.ixdevex.uplive.settings.presenter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.settings.dc.AccountSettingsView;

public class AccountSettingsPresenter extends BaseController {

    AccountSettingsView view;

    public AccountSettingsPresenter(PageContext act, LayoutInflater inflater, ViewGroup root) {
        super(act, inflater, root);
        view = new AccountSettingsView(this, inflater, root);
        setPageView(view);
    }


    @Override
    public PageView getPageView() {
        return view;
    }

    /**
     * No message codes are handled, so anything the view posts is ignored.
     */
    @Override
    public void handleMessage(Message msg) {
    }
}
