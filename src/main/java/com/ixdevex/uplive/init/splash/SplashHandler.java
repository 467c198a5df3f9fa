/*
 * Message hub of the first splash page. It owns the SplashController view and a LoginPresenter and
 * routes numbered messages between them. Requests arrive as 10004 (log in with a request), 10001
 * (platform login) and 10005 (upload a country code). Codes 10002 and 10006 hide loading, then
 * either enter the app or route onward, and the other codes hide loading or show a toast. On
 * construction it also shows a toast when the launching intent reports a login on another device.
 */
package com.ixdevex.uplive.init.splash;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.share.Platform;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.repository.LoginPresenter;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLogin;

public class SplashHandler extends BaseController {
    private SplashController controller;
    private LoginPresenter loginPresenter;

    public SplashHandler(PageContext fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        // The controller gets this handler as its BaseController, so its sendMessage calls arrive
        // in handleMessage below.
        controller = new SplashController(this, inflater, viewGroup);
        loginPresenter = new LoginPresenter(this);
        // Registers the controller as this page's view; getPageView returns the same object.
        setPageView(controller);
        checkLoginError();
    }

    private void checkLoginError() {
        // loginerror is an int extra on the launching intent. The toast is skipped when the
        // activity is already finishing.
        int loginError = activity.getIntent().getIntExtra("loginerror", 0);
        if (loginError == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE.getNumber()) {
            if (!activity.isFinishing()) {
                showToast(R.string.login_other);
            }
        } else if(loginError == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH.getNumber()) {
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Hides loading and shows the net_error toast.
            case 10000:
                hideLoading();
                showToast(R.string.net_error);
                break;
            case 10001:
                loginPresenter.loginWithPlatform((Platform) msg.obj);
                break;
            case 10002:
                hideLoading();
                // 10002 enters the app directly. 10006 below goes through routeNext, which also
                // checks the token and the sync time.
                controller.enterApp();
                break;
            case 10004:
                loginPresenter.login((UserLogin.Request) msg.obj);
                break;
            case 10005:
                // The e_reg_country event is tracked only for new users, before LoginPresenter
                // sends the country code.
                if (UserPrefs.isNewUser()) {
                    controller.trackEvent("e_reg_country", "china");
                }
                loginPresenter.updateCountryCode((String) msg.obj);
                break;
            case 10006:
                hideLoading();
                controller.routeNext();
                break;
            case 10007:
                showToast(R.string.login_error);
                hideLoading();
                break;
            case 10008:
                hideLoading();
                break;
            case 10009:
                hideLoading();
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return controller;
    }

    public void resumeSplash() {
        controller.autoLogin();
    }

    public void pauseSplash() {
        controller.stopLoginView();
    }
}
