/*
 * Sends account requests as protobuf messages through RequestHelper and turns the replies into app
 * models. The simple calls hand RequestHelper a model class to map into. Login, third-party
 * registration and search supply their own Parser2, which checks the ResultResponse.Result code,
 * unpacks the Any payload and copies fields with BeanCopier. Both login paths also look up the
 * country and store the profile in the local database from inside the parser, so the row is
 * written before the consumer sees the model. autoLoginIfExpired and relogin reuse login with
 * credentials kept in UserPrefs.
 */
package com.ixdevex.uplive.init.user;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.net.Callbacks.Parser2;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.BalanceInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.ProtoRequest;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;
import com.ixdevex.uplive.util.DeviceIdUtil;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class AccountApiImpl extends ContextHolder implements AccountApi {

    /**
     * Keeps the application context rather than the one passed in, so an Activity handed to it is
     * not kept alive by this object.
     */
    public AccountApiImpl(Context context) {
        super(context.getApplicationContext());
    }

    /**
     * Logs in again only when a user is logged in and the last sync is strictly older than
     * 28,800,000 ms (8 × 60 × 60 × 1000). Example: a sync 9 hours ago gives 32,400,000 ms, which
     * triggers relogin; exactly 8 hours does not. Otherwise nothing happens.
     */
    public static void autoLoginIfExpired(Context context) {
        // log in again once more than 8 hours have passed
        if (UserPrefs.isLoggedIn() && System.currentTimeMillis() - UserPrefs.getLastSyncTime() > 28800000L) {
            new AccountApiImpl(context).relogin();
        }
    }

    /**
     * Logs in with login type 1 and the uid and password stored in UserPrefs. On a success code
     * the returned profile is also saved to UserPrefs; a non-success code or an error changes
     * nothing here.
     */
    public void relogin() {
        login(UserLogin.Request.newBuilder()
                .setLoginType(1)
                .setUid(UserPrefs.getUserId())
                .setPassword(UserPrefs.getPassword())
                .setDeviceId(DeviceIdUtil.getDeviceId(context) == null ? "" : DeviceIdUtil.getDeviceId(context))
                .build(), new Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel profileModel) {
                if (profileModel.code == ResultResponse.Code.SC_SUCCESS) {
                    UserPrefs.saveProfile(profileModel);
                }
            }
        }, new ObjectCallback() {
            @Override
            public void onResult(Object object) {

            }
        });
    }

    /**
     * Sends the third-party registration check and builds a ProfileModel from the reply. A Result
     * reply yields a model carrying its code. Profile, balance and country fields are filled only
     * for SC_SUCCESS with a ThirdCheckRegister.Response payload. Any other reply object, or an
     * exception while unpacking or copying, makes the parser return null.
     */
    @Override
    public void thirdCheckRegister(ThirdCheckRegister.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context
                , request
                , ApiUrls.thirdCheckRegisterUrl()
                , new Parser2() {
                    @Override
                    public Object parse(Object obj) {
                        try {
                            if (null != obj && obj instanceof ResultResponse.Result) {
                                ProfileModel model = new ProfileModel();
                                ResultResponse.Result resp = (ResultResponse.Result) obj;
                                model.setCode(resp.getCode());
                                if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = resp.getData();
                                    // any.is checks the packed type before unpack, so a payload of
                                    // another type returns the model with only its code instead of
                                    // failing.
                                    if (any.is(ThirdCheckRegister.Response.class)) {
                                        ThirdCheckRegister.Response response = any.unpack(ThirdCheckRegister.Response.class);
                                        Logger.debugWithTag("login", response.toString());
                                        ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                        UserBalanceInfoOuterClass.UserBalanceInfo balance = profileInfo.getBalance();

                                        BeanCopier.copyProperties(profileInfo, model);
                                        // The balance is a nested message, copied into its own
                                        // BalanceInfoModel and then attached with setModel.
                                        BalanceInfoModel balanceModel = new BalanceInfoModel();
                                        BeanCopier.copyProperties(balance, balanceModel);

                                        model.setModel(balanceModel);

                                        // The country goes in before the save so that the stored
                                        // row includes the country name and AR flag.
                                        fillCountryInfo(model);
                                        saveProfile(model);
                                    }
                                }
                                return model;
                            }
                        } catch (Exception e) {
                            // The error is printed and swallowed; the parser then falls through to
                            // return null.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, consumer, errorCallback);
    }

    /**
     * Maps the reply straight into a ResponseBaseModel through RequestHelper, with null given as
     * the payload type.
     */
    @Override
    public void thirdPartyCheck(ThirdPartyCheck.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessageParsed(context
                , request
                , ApiUrls.thirdPartyCheckUrl()
                , null
                , ResponseBaseModel.class, consumer, errorCallback);
    }

    /**
     * Same pattern as thirdPartyCheck, sent to the SMS code endpoint.
     */
    @Override
    public void sendSmsCode(SmsSendCode.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessageParsed(context
                , request
                , ApiUrls.smsSendCodeUrl()
                , null
                , ResponseBaseModel.class, consumer, errorCallback);
    }

    /**
     * Builds the ProtoRequest directly, which lets it set IMMEDIATE priority; the URL is also used
     * as the request tag. The parser matches the one in thirdCheckRegister but expects a
     * UserLogin.Response payload.
     */
    @Override
    public void login(UserLogin.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback) {
        ProtoRequest req = new ProtoRequest();
        // With no message to send, method is set to 0, which is GET in Volley's Request.Method
        // constants; otherwise ProtoRequest's default applies.
        if (request == null) {
            req.method = 0;
        }
        req.setMessage(request);
        req.tag = ApiUrls.userLoginUrl();

        // IMMEDIATE is Volley's highest priority, so login is served ahead of queued requests with
        // a lower priority.
        req.setPriority(Request.Priority.IMMEDIATE);
        req.context = context;

        RequestHelper.sendRequest(req, new Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (null != obj && obj instanceof ResultResponse.Result) {
                        ProfileModel model = new ProfileModel();
                        ResultResponse.Result resp = (ResultResponse.Result) obj;
                        model.setCode(resp.getCode());
                        if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = resp.getData();
                            if (any.is(UserLogin.Response.class)) {
                                UserLogin.Response response = any.unpack(UserLogin.Response.class);
                                Logger.debugWithTag("login", response.toString());

                                ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                UserBalanceInfoOuterClass.UserBalanceInfo balance = profileInfo.getBalance();

                                BeanCopier.copyProperties(profileInfo, model);

                                BalanceInfoModel balanceModel = new BalanceInfoModel();
                                BeanCopier.copyProperties(balance, balanceModel);

                                model.setModel(balanceModel);

                                // As in thirdCheckRegister, the country is filled in before the
                                // database row is replaced, and both happen before the consumer
                                // receives the model.
                                fillCountryInfo(model);
                                saveProfile(model);
                            }
                        }
                        // Non-success codes still return a model so the consumer can read the
                        // code; only a reply that is not a Result, or an exception, gives null.
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, errorCallback);
    }

    /**
     * Passes null as the message and maps the reply into a ResponseBaseModel.
     */
    @Override
    public void logout(Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessageParsed(context
                , null
                , ApiUrls.logoutUrl()
                , null
                , ResponseBaseModel.class, consumer, errorCallback);
    }

    /**
     * Maps the reply into a ResponseBaseModel with no payload type, as sendSmsCode does.
     */
    @Override
    public void bindMobilePhone(BindMobilephone.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessageParsed(context,
                request,
                ApiUrls.bindMobilephoneUrl(),
                null,
                ResponseBaseModel.class, consumer, errorCallback);
    }

    /**
     * Turns each FollowInfo in a successful SearchUser.Response into a FollowUserModel, keeping
     * the server's order; for example, three infos give a three-item list. An empty list, a null
     * first entry, a non-success code or another payload type all make the parser return null
     * rather than an empty list.
     */
    @Override
    public void searchUser(SearchUser.Request request, Consumer<List<FollowUserModel>> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context, request, ApiUrls.searchUserUrl(), new Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (null != obj && obj instanceof ResultResponse.Result) {
                        ResultResponse.Result resp = (ResultResponse.Result) obj;
                        if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = resp.getData();
                            if (any.is(SearchUser.Response.class)) {
                                SearchUser.Response response = any.unpack(SearchUser.Response.class);
                                List<FollowInfoOuterClass.FollowInfo> infoList = response.getInfosList();
                                if (null != infoList && infoList.size() > 0 && null != infoList.get(0)) {
                                    List<FollowUserModel> modelList = new ArrayList<FollowUserModel>();
                                    FollowUserModel model;
                                    for (FollowInfoOuterClass.FollowInfo info : infoList) {
                                        model = new FollowUserModel();
                                        BeanCopier.copyProperties(info, model);
                                        modelList.add(model);
                                    }
                                    return modelList;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, errorCallback);
    }

    /**
     * Replaces the stored ProfileModel for this uid in the UserPrefs database. Deleting by uid
     * first means the save adds the only row for that id instead of meeting an existing one.
     * Database errors are printed and ignored, so the parser still returns the model.
     */
    private void saveProfile(ProfileModel profile) {
        if (null != profile) {
            try {
                DbManager db = UserPrefs.getDb(UserPrefs.getDbFileName());
                db.deleteById(ProfileModel.class, profile.getUid());
                db.save(profile);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the country code in CountrySelectPresenter and copies its name2 and its Arabic flag
     * into the profile. An empty or unknown code leaves both fields as BeanCopier set them.
     */
    private void fillCountryInfo(ProfileModel profile) {
        if (!TextUtils.isEmpty(profile.getCountryCode())) {
            CountrySelectPresenter.Country country = CountrySelectPresenter.findByCountryCode(profile.getCountryCode());
            if (null != country) {
                profile.setCountryName(country.getName2());
                profile.setAR(country.isArabic());
            }
        }
    }

}
