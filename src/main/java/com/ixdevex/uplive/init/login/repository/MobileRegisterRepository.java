/*
 * Performs the network calls behind phone registration through AccountApi and reports each outcome
 * to its controller as a message code. Sending a code yields 2001, MSG_ERROR or 10000. Binding
 * first checks whether the number is already bound and records that as the new-user flag. Only
 * then does it register, yielding 10002, 10006, 10009 or 10000. On success, the returned profile
 * is saved and its avatar loaded before 10002 is sent.
 */
package com.ixdevex.uplive.init.login.repository;

import android.text.TextUtils;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.user.AccountApi;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.location.LocationHelper;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.util.DeviceIdUtil;

public class MobileRegisterRepository extends BaseJsBridge {

    /**
     * Sent for every failed code request, always with a string resource id that the presenter
     * shows as a toast.
     */
    public static final int MSG_ERROR = 200001;//获取验证码失败

    private AccountApi service;

    public MobileRegisterRepository(BaseController controller) {
        super(controller);
        service = new AccountApiImpl(controller.context);
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    public void sendVerificationCode(String phone) {
        SmsSendCode.Request req = SmsSendCode.Request.newBuilder()
                .setMobilePhone(phone)
                .setModule("register")
                .setDeviceId(DeviceIdUtil.getDeviceId(host.context) == null ? "" : DeviceIdUtil.getDeviceId(host.context))
                .setSignature(DeviceIdUtil.getUniqueId(host.context))
                .build();
        service.sendSmsCode(req, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel data) {
                if (data == null) {
                    // A null reply is reported like any other send failure, not as a network
                    // error.
                    sendMessage(MSG_ERROR, R.string.send_vCode_fail);
                } else if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {//发送成功
                    sendMessage(2001, data);
                } else if (data.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE) {//该手机号码未注册
                    sendMessage(MSG_ERROR, R.string.mobile_is_not_existed);
                } else {//发送失败
                    sendMessage(MSG_ERROR, R.string.send_vCode_fail);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                // Request failure sends only 10000, with no resource id.
                sendMessage(10000);
            }
        });
    }

    /**
     * 注册/绑定手机号码
     *
     * @param mobile
     * @param vCode
     */
    public void bindMobile(String mobile, String vCode, String countryCode) {
        // Only phone and code are checked; an empty country code still goes to the server.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(vCode)) {
            final ThirdCheckRegister.Request req = ThirdCheckRegister.Request.newBuilder()
                    .setBindType(Type.BindType.MOBILE_PHONE)
                    .setMobilePhone(mobile)
                    .setSmsCode(vCode)
                    .setCountryCode(countryCode)
                    .setPushType(Type.PushType.GETUI)
                    .setDeviceId(DeviceIdUtil.getDeviceId(host.context) == null ? "" : DeviceIdUtil.getDeviceId(host.context))
                    .setLocation(LocationHelper.getCachedLocation())
                    .build();
            // The bind request goes out once the check is answered: else the server may bind the
            // number first, and the check, finding it bound, takes the new user for a known one.
            checkThirdPartyBinding(mobile, new Runnable() {
                @Override
                public void run() {
                    register(req);
                }
            });
        } else {
            // Nothing is sent to the server in this case.
            sendMessage(10006, R.string.lack_of_mobile_or_vCode);
        }
    }

    /**
     * Sends the registration and maps the reply to a message. Success gives 10002, a banned
     * account 10009, and a wrong SMS code or any other failure 10006 with a matching string id.
     * Request failure gives 10000.
     */
    private void register(ThirdCheckRegister.Request req) {
        service.thirdCheckRegister(req, new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel data) {
                if (data == null) {
                    sendMessage(10006, R.string.login_error);
                } else if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {//登录成功
                    LoginPresenter.loadAvatar(data.getAvatar(), "", this);
                    // The profile is saved before 10002 is sent, so it is already stored when the
                    // presenter handles success.
                    LoginPresenter.saveProfile(data);
                    sendMessage(10002);
                } else if (data.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {//用户被封禁
                    sendMessage(10009);
                } else if (data.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_FAIL) {//验证失败
                    sendMessage(10006, R.string.bind_mobile_sms_code_error);
                } else {//未知错误
                    sendMessage(10006, R.string.login_error);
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
     * 检验第三方是否已经被绑定
     *
     * @param mobile
     */
    public void checkThirdPartyBinding(String mobile, final Runnable then) {
        // The phone number itself serves as the third-party id for the check.
        ThirdPartyCheck.Request check = ThirdPartyCheck.Request.newBuilder()
                .setBindType(Type.BindType.MOBILE_PHONE)
                .setThirdId(mobile).build();
        service.thirdPartyCheck(check, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel data) {
                if (data != null) {

                    // Any other code, or a null reply, leaves the new-user flag as it was.
                    if (data.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                        UserPrefs.setNewUser(false);
                    } else if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        UserPrefs.setNewUser(true);
                    }
                }
                // then runs whatever the check returns, so registration proceeds even when the
                // bound state is unknown.
                then.run();
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                // A failed check also continues, leaving the new-user flag unchanged.
                then.run();
            }
        });
    }

}
