/*
 * Turns the login form's messages into actions. Code 10001 starts a platform login through
 * LoginPresenter. The result codes hide the loading indicator, show an error, or open
 * SplashActivity and finish the current activity.
 */
package com.ixdevex.uplive.init.login.presenter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.common.IntentUtils;
import com.ixdevex.share.Platform;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.repository.LoginPresenter;
import com.ixdevex.uplive.init.login.view.LoginFormView;
import com.ixdevex.uplive.init.splash.SplashActivity;

/**
 * Controller for the login form page. Like the splash, it hands the form's platform taps to
 * LoginPresenter and shows its outcome.
 */
public class LoginFormPresenter extends BaseController {

    private LoginFormView loginFormView;
    private LoginPresenter loginPresenter;

    public LoginFormPresenter(PageContext pageContext, LayoutInflater inflater, ViewGroup viewGroup) {
        super(pageContext, inflater, viewGroup);

        loginFormView = new LoginFormView(this, inflater, viewGroup);

        // The view must exist before setPageView registers it, and getPageView later returns this
        // same instance.
        setPageView(loginFormView);
        loginPresenter = new LoginPresenter(this);

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                onNetworkError();
                break;
            case 10001:
                // The chosen platform arrives in msg.obj, so any other object there would fail
                // this cast.
                loginPresenter.loginWithPlatform((Platform) msg.obj);
                break;
            case 10002:
                // The account is saved, so the splash logs in with it and enters the app.
                hideLoading();
                IntentUtils.startActivity(activity, SplashActivity.class);
                // Finishing ends the login activity, so Back from the splash does not return to
                // this page.
                activity.finish();
                break;
            case 10007:
                showToast(R.string.login_error);
                hideLoading();
                break;
            case 10008:
            // Both codes only clear the loading indicator and show no message.
            case 10009:
                hideLoading();
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return loginFormView;
    }
}
