/*
 * Sends profile-setting changes and logout requests, and reports their outcomes as host messages.
 * saveProfile calls UserApi.setProfile and, on a success code, copies the request's setting into
 * the cached UserPrefs profile. It then sends the caller-chosen resultEvent with the model, and
 * its error callback sends 10000. logout sends LOGOUT_DONE from both of its callbacks.
 */
package com.ixdevex.uplive.settings.presenter2;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.init.user.AccountApi;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.init.user.UserApi;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.constant.SettingsEvents;

public class ProfileSettingsPresenter extends BaseJsBridge {
    /**
     * Field initializers run right after super(host), so host here is whatever BaseJsBridge's
     * constructor left in that field.
     */
    UserApi profileApi = new UserApiImpl(host.context);
    AccountApi accountApi;

    public ProfileSettingsPresenter(MessageHost host) {
        super(host);
        accountApi = new AccountApiImpl(host.context);
    }

    // 更改用户设置
    public void saveProfile(final ProfileSet.Request request, final int resultEvent) {
        profileApi.setProfile(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The cached profile is updated only on success, and before the message, so
                    // receivers already see the new setting.
                    UserPrefs.getProfile().setSetting(request.getSetting());
                }
                // The same event goes out on success and failure; receivers tell them apart by the
                // model's code, and the model may be null.
                sendMessage(resultEvent, model);
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(10000);
            }
        });
    }

    // 成功或失败都发送同一事件
    public void logout() {
        accountApi.logout(new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // No model is attached in either case, so receivers cannot tell whether the server
                // accepted the logout.
                sendMessage(SettingsEvents.LOGOUT_DONE);
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                sendMessage(SettingsEvents.LOGOUT_DONE);
            }
        });
    }
}
