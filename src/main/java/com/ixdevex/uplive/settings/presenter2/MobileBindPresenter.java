/*
 * Connects the settings mobile-binding flow to AccountApi and turns its asynchronous results into
 * messages sent through the host. sendSmsCode forwards every response, success or not, as
 * SMS_SEND_RESULT. bindMobile checks the response code and sends BIND_MOBILE_SUCCESS with the
 * requested number or BIND_MOBILE_FAILURE with the model. Both methods send event 10000 from their
 * error callback.
 */
package com.ixdevex.uplive.settings.presenter2;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.init.user.AccountApi;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.settings.constant.SettingsEvents;

/**
 * 设置页绑定手机号
 */
public class MobileBindPresenter extends BaseJsBridge {
    AccountApi api;

    public MobileBindPresenter(MessageHost host) {
        super(host);
        api = new AccountApiImpl(host.context);
    }


    public void sendSmsCode(final SmsSendCode.Request request){
        api.sendSmsCode(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // The model is passed unchecked and may be null; the receiver decides whether the
                // send succeeded.
                sendMessage(SettingsEvents.SMS_SEND_RESULT, model);
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }


    public void bindMobile(final BindMobilephone.Request request){
        api.bindMobilePhone(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // A null model counts as failure and goes out as a null payload.
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The success payload is the number taken from the request, not from the
                    // response.
                    sendMessage(SettingsEvents.BIND_MOBILE_SUCCESS,request.getMobilephone());
                } else {
                    sendMessage(SettingsEvents.BIND_MOBILE_FAILURE, model);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }



}
