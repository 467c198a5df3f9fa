/*
 * Drives the phone registration page by forwarding requests 2000 (send a code) and 10001 (bind the
 * number) to MobileRegisterRepository. Results come back through this same handleMessage. A code
 * request ends in 2001, which starts the countdown, or in MSG_ERROR. A bind shows loading and ends
 * in 10002, 10006, 10009 or 10000, and each of these hides it.
 */
package com.ixdevex.uplive.init.login.presenter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.repository.MobileRegisterRepository;
import com.ixdevex.uplive.init.login.view.LoginView;

public class MobileRegisterPresenter extends BaseController {

    private LoginView mobileRegisterView;

    private MobileRegisterRepository registerRepository;

    public MobileRegisterPresenter(PageContext pageContext, LayoutInflater inflater, ViewGroup viewGroup) {
        super(pageContext, inflater, viewGroup);

        mobileRegisterView = new LoginView(this, inflater, viewGroup);
        registerRepository = new MobileRegisterRepository(this);
        setPageView(mobileRegisterView);

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000://发送验证码
                registerRepository.sendVerificationCode((String) msg.obj);
                break;
            case 2001://验证码已发送
                mobileRegisterView.startCountdown();
                break;
            case 10001://开始登录
                showLoading();
                // The prefix and number are joined with no separator to form the phone sent to the
                // server. The selected country must be non-null here, as it must be in 10002.
                registerRepository.bindMobile(mobileRegisterView.getPhonePrefix() + mobileRegisterView.getPhoneNumber(), mobileRegisterView.getVerifyCode(), mobileRegisterView.getSelectedCountry().getCode2());
                break;
            case 10000://网络错误
                hideLoading();
                showToast(R.string.net_error);
                break;
            case 10002://登录成功
                hideLoading();
                // The country is stored only after the server accepts the binding, so a failed
                // attempt leaves the saved country unchanged.
                UserPrefs.setCountryName(mobileRegisterView.getSelectedCountry().getName2());
                UserPrefs.setCountryCode(mobileRegisterView.getSelectedCountry().getCode2());
                mobileRegisterView.onLoginSuccess();
                break;
            case 10006://绑定失败
                hideLoading();
                // arg1 holds a string resource id, which the repository always supplies with
                // 10006.
                showToast(msg.arg1);
                break;
            case MobileRegisterRepository.MSG_ERROR://获取验证码失败
                // No hideLoading here, since a code request (2000) never showed loading.
                mobileRegisterView.onSendCodeFailed();
                showToast(msg.arg1);
                break;
            case 10009://用户被封禁
                hideLoading();
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return mobileRegisterView;
    }
}
