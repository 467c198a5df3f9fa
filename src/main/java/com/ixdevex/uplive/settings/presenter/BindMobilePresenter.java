/*
 * Drives the mobile-binding page as a message loop. The BindMobileView posts requests, this
 * controller passes them to the MobileBindPresenter service, and the service's replies come back
 * through handleMessage as result codes, which become messages, send-button resets and
 * loading-indicator changes. On a successful bind the phone is stored, and intent extras read at
 * construction may hand off to the withdraw screen or a web page.
 */
package com.ixdevex.uplive.settings.presenter;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter.Country;
import com.ixdevex.uplive.settings.constant.SettingsEvents;
import com.ixdevex.uplive.settings.presenter2.MobileBindPresenter;
import com.ixdevex.uplive.settings.dc.BindMobileView;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.util.DeviceIdUtil;

public class BindMobilePresenter extends BaseController {
    BindMobileView view;
    /**
     * Sends the SMS and bind requests; it is built with this controller, and its replies are
     * handled in handleMessage.
     */
    MobileBindPresenter smsService;
    private boolean bindWechat;
    private boolean bindOther;
    private String url;

    public BindMobilePresenter(PageContext act, LayoutInflater inflater, ViewGroup root) {
        super(act, inflater, root);
        view = new BindMobileView(this, inflater, root);
        smsService = new MobileBindPresenter(this);
        setPageView(view);
        loadExtras();
    }

    /**
     * Reads the launch intent extras that choose where to go after a successful bind; both flags
     * default to false, so without extras the page stays open after binding.
     */
    private void loadExtras() {
        bindWechat = activity.getIntent().getBooleanExtra("bindwechat", false);
        bindOther = activity.getIntent().getBooleanExtra("bindOther", false);
        url = activity.getIntent().getStringExtra("url");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj must be the entered number as a String. When DeviceIdUtil returns an empty
            // id, a fixed literal is sent instead, and the signature comes from the unique id;
            // getDeviceId is called twice, once for the test and once for the value.
            case SettingsEvents.SMS_SEND_REQUEST:
                //send verification code to the entered number
                SmsSendCode.Request sms_request = SmsSendCode.Request.newBuilder().setMobilePhone((String) msg.obj). setModule(SettingsEvents.BIND_MOBILE_TAG)
                        .setDeviceId(TextUtils.isEmpty(DeviceIdUtil.getDeviceId(getContext())) ? "38b0436dc14c4c9125c16ebad166bf51" : DeviceIdUtil.getDeviceId(getContext()))
                        .setSignature(DeviceIdUtil.getUniqueId(getContext())).build();
                smsService.sendSmsCode(sms_request);
                break;
            case SettingsEvents.SMS_SEND_RESULT:
                // verification code request result
                if (msg.obj != null) {
                    ResultResponse.Code code = ((ResponseBaseModel) msg.obj).getCode();
                    // A successful send produces no feedback here; each failure code shows its own
                    // message and resets the send button.
                    if (code != ResultResponse.Code.SC_SUCCESS) {
                        if (code == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE) {
                            view.showMessage(R.string.mobile_is_not_existed);
                            view.resetSendButton();
                        } else if (code == ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND) {
                            view.showMessage(R.string.bind_mobile_existed);
                            view.resetSendButton();
                        } else {
                            view.showMessage(R.string.send_vCode_fail);
                            view.resetSendButton();
                        }
                    }
                }
                break;
            case SettingsEvents.BIND_MOBILE_REQUEST:
                // bind request
                showLoading();
                // msg.obj must already be a built BindMobilephone.Request; the loading indicator
                // shown here is hidden by BIND_MOBILE_SUCCESS or BIND_MOBILE_FAILURE.
                smsService.bindMobile((BindMobilephone.Request) msg.obj);
                break;
            case SettingsEvents.BIND_MOBILE_SUCCESS:
                // bind succeeded
                hideLoading();
                EventTracker.trackEvent(new EventData(activity, "binding_mobile_click"));
                // msg.obj carries the bound number, which is shown and saved to UserPrefs before
                // any navigation; a null number is reported as a bind failure even though this is
                // the success message.
                if (msg.obj != null) {
                    String phone = (String) msg.obj;
                    view.setBoundPhone(phone);
                    UserPrefs.setUserPhone(phone);
                    // bindWechat is checked first, so with both extras set the withdraw screen
                    // opens; either hand-off finishes this page.
                    if (bindWechat) {
                        ActivityNavigator.startActivity(activity, WithdrawActivity.class);
                        activity.finish();
                    } else if (bindOther) {
                        ActivityNavigator.startWebView(activity, url);
                        activity.finish();
                    }
                } else {
                    view.showMessage(R.string.bind_mobile_fail);
                }
                break;
            case SettingsEvents.BIND_MOBILE_FAILURE:
                // bind failed
                hideLoading();
                if (msg.obj != null) {
                    ResultResponse.Code code = ((ResponseBaseModel) msg.obj).getCode();
                    // An SC_SUCCESS code here shows nothing; other codes map to an already-bound,
                    // wrong-code or generic failure message.
                    if (code != ResultResponse.Code.SC_SUCCESS) {
                        if (code == ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND) {
                            view.showMessage(R.string.bind_mobile_existed);
                        } else if (code == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH) {
                            view.showMessage(R.string.bind_mobile_sms_code_error);
                        } else {
                            view.showMessage(R.string.bind_mobile_fail);
                        }
                    }
                }
                break;
            // 10000 is passed to the base controller's network-error handling.
            case 10000:
                // network error
                onNetworkError();
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }

    /**
     * Passes a selected country straight to the view; no state is kept here.
     */
    public void setCountry(Country country){
        view.setCountry(country);
    }

}
