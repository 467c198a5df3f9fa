/*
 * Turns password and third-party sign-in into result codes for the host controller. Password login
 * goes straight to AccountApi.login. Social login runs authorization through ShareManager and
 * stores the returned AuthInfo in platformInfo. It then fires a bind check, gathers the platform's
 * user info (from the second listener for Facebook, Google and Twitter, or from fetchPlatformUser
 * otherwise) and registers it. A successful login or registration saves the profile into UserPrefs
 * and starts an avatar fetch whose bitmap size sets the uploaded-photo flag. The new-user flag in
 * UserPrefs is shared state: login clears it, the bind check sets it, and registration tracking
 * and loadAvatar read it.
 */
package com.ixdevex.uplive.init.login.repository;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.share.AuthInfo;
import com.ixdevex.share.AuthListener;
import com.ixdevex.share.InfoListener;
import com.ixdevex.share.GoogleLoginHelper;
import com.ixdevex.share.Platform;
import com.ixdevex.share.ShareManager;
import com.ixdevex.share.UserInfo;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.init.user.AccountApi;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.init.user.UserApi;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.location.LocationHelper;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.util.DeviceIdUtil;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Drives account login, third-party authorization and registration. Each outcome is reported
 * through sendMessage with one of the codes below; 10000 is also sent directly where platform data
 * is missing or a registration call fails.
 */
public class LoginPresenter extends BaseJsBridge {
    /**
     * Codes handed to sendMessage; the values 10001 to 10010 are distinct, and the bare 10000 sent
     * elsewhere lies outside this set, so a new code must avoid all eleven values.
     */
    public static final int STATE_IDLE = 10001;
    public static final int STATE_SUCCESS = 10002;
    /**
     * Sent by login for a null model, for any unlisted result code and for a failed request alike,
     * so the receiver cannot tell those cases apart by code.
     */
    public static final int STATE_LOGIN_FAILED = 10006;
    public static final int STATE_REGISTER_FAILED = 10003;
    public static final int STATE_ERROR = 10004;
    /**
     * Sent for a null bind-check request, for a null or unsuccessful registration response, and
     * for errors from either platform listener.
     */
    public static final int STATE_THIRD_ERROR = 10007;
    public static final int STATE_LOGGED_IN_OTHER = 10008;
    public static final int STATE_FORBIDDEN = 10009;
    public static final int STATE_UNKNOWN = 10010;
    public static final int STATE_CANCEL = 10005;

    /**
     * Carries the account calls: password login, logout, the bind check and third-party
     * registration; remoteApi below is used only to set profile fields.
     */
    private AccountApi repository;
    private UserApi remoteApi;
    /**
     * Last authorization result from loginWithPlatform; both request builders read it and return
     * null while it is unset, and each new authorization overwrites it.
     */
    private AuthInfo platformInfo;

    private BaseController host;
    public LoginPresenter(BaseController host) {
        super(host);
        this.host = host;
        repository = new AccountApiImpl(host.context);
        remoteApi = new UserApiImpl(host.context);
    }

    /**
     * Sends a profile update that carries only the country code; both callbacks are empty, so
     * neither success nor failure reaches sendMessage or the UI.
     */
    public void updateCountryCode(String countryCode) {
        ProfileSet.Request request = ProfileSet.Request.newBuilder().setCountryCode(countryCode).build();
        remoteApi.setProfile(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {

            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object t) {

            }
        });
    }

    /**
     * 第三方平台验证
     */
    public void checkThirdParty(ThirdPartyCheck.Request request) {
        // A null request, which buildCheckRequest returns when platformInfo is unset, is reported
        // as STATE_THIRD_ERROR without any network call.
        if (request == null) {
            sendMessage(STATE_THIRD_ERROR);
        } else {
            repository.thirdPartyCheck(request, new Callbacks.Consumer<ResponseBaseModel>() {
                @Override
                public void accept(ResponseBaseModel model) {
                    // Only the two listed codes touch the new-user flag; any other code, a null
                    // model or a failed request leaves its previous value, which
                    // trackPlatformRegister and loadAvatar read later.
                    if (model != null) {
                        if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                            //已经绑定，不是新用户
                            UserPrefs.setNewUser(false);
                        } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            //记录为新用户
                            UserPrefs.setNewUser(true);
                        }
                    }
                }
            }, new Callbacks.ObjectCallback() {
                @Override
                public void onResult(Object t) {
                }
            });
        }
    }

    /**
     * 注册第三用户
     */
    private void registerThirdParty(ThirdCheckRegister.Request request, final Platform platform) {
        // Only the success branch hides the loading indicator here; the forbidden and error
        // branches only send their message.
        repository.thirdCheckRegister(request, new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel model) {
                if (model == null) {
                    sendMessage(STATE_THIRD_ERROR);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    saveProfile(model);
                    // Passes the platform-supplied avatar as the previous URL, so a server avatar
                    // equal to it marks the photo as uploaded; this anonymous consumer is used as
                    // the image pipeline's caller context.
                    loadAvatar(model.getAvatar(), request.getAvatar(), this);
                    sendMessage(STATE_SUCCESS);
                    // Runs after STATE_SUCCESS is sent, and it logs only when the new-user flag is
                    // set.
                    trackPlatformRegister(platform);
                    host.hideLoading();
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    //账号被封号
                    sendMessage(STATE_FORBIDDEN);
                } else {
                    sendMessage(STATE_THIRD_ERROR);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object t) {
                // A failed registration request is reported with the bare 10000 code rather than
                // STATE_THIRD_ERROR.
                sendMessage(10000);
            }
        });
    }

    public void login(UserLogin.Request request) {
        // Clears the new-user flag before the request, so the avatar and tracking logic treat a
        // password login as an existing account.
        UserPrefs.setNewUser(false);
        repository.login(request, new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel model) {
                if (model == null) {
                    sendMessage(STATE_LOGIN_FAILED);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // Called with an empty previous URL and before saveProfile. Because the flag
                    // was cleared above, any non-empty avatar URL starts as not uploaded until the
                    // fetched bitmap's size decides.
                    LoginPresenter.loadAvatar(model.getAvatar(), "", host.context.getApplicationContext());

                    saveProfile(model);
                    sendMessage(STATE_SUCCESS);
                } else if (model.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                    sendMessage(STATE_LOGGED_IN_OTHER);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMessage(STATE_FORBIDDEN);
                } else {
                    sendMessage(STATE_LOGIN_FAILED);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object t) {
                sendMessage(STATE_LOGIN_FAILED);
            }
        });
    }

    /**
     * 登出
     */
    public void refreshSession() {
        // Clears local login state through setupViews whether the server logout succeeds or fails,
        // so the user is logged out locally either way.
        repository.logout(new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                setupViews();
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object t) {
                setupViews();
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param platform QQ WEIXIN SINA FACEBOOK GOOGLE_PLUS TWITTER
     */
    public void loginWithPlatform(final Platform platform) {
        // Google login is refused when GoogleLoginHelper reports it unavailable.
        if (platform == Platform.GOOGLE_PLUS && !GoogleLoginHelper.isAvailable(host.context.getApplicationContext())) {
            host.showToast(R.string.pay_not_support_google);
            return;
        }
        // The indicator is hidden again by either listener's onStart, by onCancel, or by a
        // successful registration.
        host.showLoading();
        ShareManager.authorizeWithInfo(host.context, platform, new AuthListener() {
            @Override
            public void onComplete(Platform platform, AuthInfo authInfo) {
                if (authInfo == null) {
                    sendMessage(10000);
                } else {
                    // Stored before the check request is built, because buildCheckRequest and
                    // later buildRegisterRequest read this field rather than the callback
                    // argument.
                    platformInfo = authInfo;
                    // The bind check is not awaited; user-info retrieval and registration go ahead
                    // at once alongside it.
                    checkThirdParty(buildCheckRequest(platform));

                    if (platform == Platform.FACEBOOK || platform == Platform.GOOGLE_PLUS || platform == Platform.TWITTER) {
                        //这些平台的用户信息由 InfoListener 返回
                    } else {
                        fetchPlatformUser(platform);
                    }
                }
            }

            @Override
            public void onError(Platform platform, Throwable throwable) {
                sendMessage(STATE_THIRD_ERROR);
            }

            @Override
            public void onStart(Platform platform) {
                host.hideLoading();
            }

            @Override
            public void onCancel(Platform platform) {
                // Nothing to report: the form stays as it was.
                host.hideLoading();
            }
        }, new InfoListener() {
            @Override
            public void onComplete(Platform platform, UserInfo userInfo) {
                // Twitter's stored authorization is removed through ShareManager.deleteAuth as
                // soon as info arrives, even when userInfo is null.
                if(platform == Platform.TWITTER) {
                    ShareManager.deleteAuth(host.getActivity(), platform);
                }

                // Info for other platforms is ignored here because fetchPlatformUser delivers it,
                // so each platform reaches registerThirdParty through only one of the two routes.
                if (platform == Platform.FACEBOOK || platform == Platform.GOOGLE_PLUS || platform == Platform.TWITTER) {
                    if (userInfo == null) {
                        sendMessage(10000);
                    } else {
                        registerThirdParty(buildRegisterRequest(platform, userInfo), platform);
                    }
                }
            }

            @Override
            public void onError(Platform platform, Throwable throwable) {
                sendMessage(STATE_THIRD_ERROR);
            }

            @Override
            public void onStart(Platform platform) {
                host.hideLoading();
            }
        });
    }

    /**
     * Called by loginWithPlatform for every platform except Facebook, Google and Twitter. A null
     * userInfo sends 10000 and an error sends STATE_THIRD_ERROR, matching the listener route in
     * loginWithPlatform.
     */
    public void fetchPlatformUser(final Platform platform) {
        ShareManager.getPlatformInfo(host.context, platform, new InfoListener() {
            @Override
            public void onComplete(Platform platform, UserInfo userInfo) {
                if (userInfo == null) {
                    sendMessage(10000);
                } else {
                    registerThirdParty(buildRegisterRequest(platform, userInfo), platform);
                }
            }

            @Override
            public void onError(Platform platform, Throwable throwable) {
                sendMessage(STATE_THIRD_ERROR);
            }

            @Override
            public void onStart(Platform platform) {
                host.hideLoading();
            }
        });
    }

    /**
     * Maps each platform to a bind type and takes identifiers from platformInfo. WeChat sends its
     * union id as the third id and its open id as the extension. Google sends its union id as the
     * id and its open id in the token slot. Any platform not listed falls into the Twitter branch.
     */
    private ThirdPartyCheck.Request buildCheckRequest(Platform platform) {
        if (platformInfo == null) return null;
        String thirdId, thirdToken, extension;
        Type.BindType bindType;
        if (platform == Platform.QQ) {
            bindType = Type.BindType.QQ;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        } else if (platform == Platform.WEIXIN) {
            bindType = Type.BindType.WEIXIN;
            thirdId = platformInfo.getUnionId();
            thirdToken = platformInfo.getToken();
            extension = platformInfo.getOpenId();
        } else if (platform == Platform.SINA) {
            bindType = Type.BindType.SINA_WEIBO;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        } else if (platform == Platform.FACEBOOK) {
            bindType = Type.BindType.FACEBOOK;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        } else if (platform == Platform.GOOGLE_PLUS) {
            bindType = Type.BindType.GOOGLE;
            thirdId = platformInfo.getUnionId();
            thirdToken = platformInfo.getOpenId();
            extension = "";
        } else {
            bindType = Type.BindType.TWITTER;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        }
        return ThirdPartyCheck.Request.newBuilder()
                .setBindType(bindType)
                .setThirdId(thirdId)
                .setThirdToken(thirdToken)
                .setExtension(extension)
                .build();
    }

    /**
     * Uses the same mapping as buildCheckRequest, except that the Twitter branch sends the union
     * id as the extension instead of an empty string.
     */
    private ThirdCheckRegister.Request buildRegisterRequest(Platform platform, UserInfo userInfo) {
        if (platformInfo == null) return null;
        String thirdId, thirdToken, extension;
        Type.BindType bindType;
        if (platform == Platform.QQ) {
            bindType = Type.BindType.QQ;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        } else if (platform == Platform.WEIXIN) {
            bindType = Type.BindType.WEIXIN;
            thirdId = platformInfo.getUnionId();
            thirdToken = platformInfo.getToken();
            extension = platformInfo.getOpenId();
        } else if (platform == Platform.SINA) {
            bindType = Type.BindType.SINA_WEIBO;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        } else if (platform == Platform.FACEBOOK) {
            bindType = Type.BindType.FACEBOOK;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = "";
        } else if (platform == Platform.GOOGLE_PLUS) {
            bindType = Type.BindType.GOOGLE;
            thirdId = platformInfo.getUnionId();
            thirdToken = platformInfo.getOpenId();
            extension = "";
        } else {
            bindType = Type.BindType.TWITTER;
            thirdId = platformInfo.getOpenId();
            thirdToken = platformInfo.getToken();
            extension = platformInfo.getUnionId();
        }

        // Prefers the HD avatar. If it is null or empty, the plain avatar is used, and a null
        // plain avatar becomes an empty string, so setAvatar never receives null.
        String avatar = TextUtils.isEmpty(userInfo.getAvatarHD())? userInfo.getAvatar() != null ? userInfo.getAvatar():""  : userInfo.getAvatarHD();

        // The device id is read twice and replaced by an empty string when null; the push type is
        // fixed, and the location comes from LocationHelper's cache.
        return ThirdCheckRegister.Request.newBuilder()
                .setBindType(bindType)
                .setThirdId(thirdId)
                .setThirdToken(thirdToken)
                .setExtension(extension)
                .setAvatar(avatar)
                .setUsername(userInfo.getName())
                .setGender(userInfo.getGender())
                .setPushType(Type.PushType.GETUI)
                .setDeviceId(DeviceIdUtil.getDeviceId(host.context) == null ? "" : DeviceIdUtil.getDeviceId(host.context))
                .setLocation(LocationHelper.getCachedLocation())
                .build();
    }

    /**
     * Static, so it needs no presenter instance. The AR flag, country name and diamond counts are
     * copied only when getModel is non-null; otherwise only UserPrefs.saveProfile runs.
     */
    public static void saveProfile(ProfileModel profile) {
        UserPrefs.saveProfile(profile);

        if(profile.getModel() != null) {
            UserPrefs.setArEnabled(profile.isAR());
            UserPrefs.setCountryName(profile.getCountryName());
            UserPrefs.setDiamond(profile.getModel().getDiamond());
            UserPrefs.setOutDiamond(profile.getModel().getOutDiamond());
        }
    }

    /**
     * Only clears local login state through UserPrefs.logout.
     */
    private void setupViews() {
        UserPrefs.logout();
    }

    /**
     * 保存用户资料到数据库
     */
    public static void saveProfileToDb(ProfileModel userInfo) {
        // Deletes any row with the same uid before saving, so the database keeps one row per uid;
        // a null profile is ignored, and a DbException is printed and swallowed.
        if (userInfo != null) {
            try {
                DbManager dbManager = UserPrefs.getDb(UserPrefs.getDbFileName());
                dbManager.deleteById(ProfileModel.class, userInfo.getUid());
                dbManager.save(userInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private void trackPlatformRegister(Platform platform) {
        // Logs only for new users; the else branch labels every remaining platform as twitter, so
        // any further Platform value would be reported under that label.
        if (UserPrefs.isNewUser()) {
            if (platform == Platform.QQ) {
                trackEvent("e_reg_newuser_platform", "qq");
            } else if (platform == Platform.WEIXIN) {
                trackEvent("e_reg_newuser_platform", "wechat");
            } else if (platform == Platform.SINA) {
                trackEvent("e_reg_newuser_platform", "sina");
            } else if (platform == Platform.FACEBOOK) {
                trackEvent("e_reg_newuser_platform", "facebook");
            } else if(platform == Platform.GOOGLE_PLUS) {
                trackEvent("e_reg_newuser_platform", "Google");
            } else {
                trackEvent("e_reg_newuser_platform", "twitter");
            }
        }
    }

    private void trackEvent(String event, String param) {
        // Each event carries exactly one parameter, stored under key_1.
        Map<String, String> params = new HashMap<>();
        params.put("key_1", param);
        EventTracker.trackEventWithParams(new EventData(host.context, event, params));
    }

    /**
     * Load avatar image here
     */
    public static void loadAvatar(String avatarUrl, String previousAvatarUrl, Object context) {
        // The flag is first set from the URLs alone. It is true for a new user, for an empty or
        // null URL, or for an unchanged URL (avatarUrl equal to previousAvatarUrl), and false
        // otherwise.
        if(UserPrefs.isNewUser() || TextUtils.isEmpty(avatarUrl) || avatarUrl.equals(previousAvatarUrl)) {
            UserPrefs.setUploadedPhoto(true);
        } else {
            UserPrefs.setUploadedPhoto(false);
        }

        // A null URL stops here with the flag already true; an empty one still goes on to the
        // fetch.
        if (avatarUrl == null) {
            return;
        }

        // The context argument is passed to Fresco as the request's caller context.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(avatarUrl)).build(), context);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // Overrides the flag by size: a 640x280 bitmap has a height below 300, so the flag
                // becomes true, while a 300x300 bitmap sets it false. This runs on whatever thread
                // delivers the result, since CallerThreadExecutor is used.
                if (bitmap != null) {
                    Logger.debugWithTag("bitmap: ", bitmap.getWidth() + "---" + bitmap.getHeight());
                    if (bitmap.getHeight() < 300 || bitmap.getWidth() < 300) {
                        UserPrefs.setUploadedPhoto(true);
                    } else {
                        UserPrefs.setUploadedPhoto(false);
                    }
                }
            }

            // A failed fetch leaves the flag as it was set before the request.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, CallerThreadExecutor.getInstance());

    }
}
