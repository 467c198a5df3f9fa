/*
 * Declares the account operations: third-party sign-up and checks, SMS codes, login and logout,
 * phone binding and user search. Each method returns nothing at once; its result arrives later
 * through the Consumer and a failure through the ObjectCallback.
 */
package com.ixdevex.uplive.init.user;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserLogin;

import java.util.List;

public interface AccountApi {

    /**
     * The ProfileModel carries the server result code even when the reply holds no profile data.
     */
    void thirdCheckRegister(ThirdCheckRegister.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback);

    void thirdPartyCheck(ThirdPartyCheck.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);

    void sendSmsCode(SmsSendCode.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);

    void login(UserLogin.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback);

    /**
     * Takes no request message, only the two callbacks.
     */
    void logout(Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);

    void bindMobilePhone(BindMobilephone.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);
    void searchUser(SearchUser.Request request, Consumer<List<FollowUserModel>> consumer, ObjectCallback errorCallback);
}
