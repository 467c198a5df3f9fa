package com.ixdevex.uplive.init.login.presenter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.init.login.view.LoginFormView;

/**
 * Controller for the login form page. It handles no messages, so anything sent to it is dropped.
 */
public class LoginFormPresenter extends BaseController {

    private LoginFormView loginFormView;

    public LoginFormPresenter(PageContext pageContext, LayoutInflater inflater, ViewGroup viewGroup) {
        super(pageContext, inflater, viewGroup);

        // The view must exist before setPageView and getPageView can return it.
        loginFormView = new LoginFormView(this, inflater, viewGroup);

        setPageView(loginFormView);

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public PageView getPageView() {
        return loginFormView;
    }
}
