/*
 * Wraps the Facebook SDK for login, link sharing and app-event logging. login() builds a fresh
 * callback, logs out any existing session and starts a read-permission login. On success, the
 * profile comes from the SDK cache or a Graph me request, and deliverResult turns it into a string
 * map for the SocialListener. LinkShareBuilder, tied to an instance, shows a ShareDialog for link
 * content. Both flows replace the instance's callbackManager, which onActivityResult feeds, so
 * results reach only the flow started last on that instance.
 */
package com.ixdevex.share.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ixdevex.share.SocialListener;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.LoginAuthorizationType;
import com.facebook.internal.Utility;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Facebook分享登陆以及Facebook Event事件上传Helper，默认为分享URL
 */
public class FacebookHelper {
    /**
     * Set only by setReadPermissions, which makes it READ, so login in this class takes the
     * read-permission path.
     */
    private LoginAuthorizationType authType;
    /**
     * Empty for the instance from getInstance, so that login names no permissions.
     */
    private List<String> permissions;
    private LoginManager loginManager;
    /**
     * Replaced by each login and each LinkShareBuilder.share, so only the flow started last
     * receives activity results.
     */
    private CallbackManager callbackManager;
    private static FacebookHelper instance = null;
    /**
     * Static and shared across instances. init creates it, and the log methods create it on demand
     * if init has not run.
     */
    private static AppEventsLogger eventsLogger;

    /**
     * Creates the helper on first call with an empty read-permission list and returns the same one
     * afterwards. ShareManager routes Facebook activity results to this instance.
     */
    public static FacebookHelper getInstance() {
        if (instance == null) {
            synchronized (FacebookHelper.class) {
                instance = new FacebookHelper();
            }
        }
        return instance;
    }

    private FacebookHelper() {
        setReadPermissions(new String[] {});
    }

    private FacebookHelper(String... permissions) {
        setReadPermissions(permissions);
    }

    /**
     * 初始化Facebook信息
     * 
     * @param context 上下文
     */
    public static void init(Context context) {
        // Initializes the SDK, activates the app for event logging and creates the shared logger.
        // ShareManager.initFacebook calls this and then sets the debug flag.
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context);
        eventsLogger = AppEventsLogger.newLogger(context);
    }

    /**
     * 初始化Facebook登陆授权的方法
     * 
     * @param activity 当前Activity
     * @param listener 授权事件回调
     */
    public void login(Activity activity, SocialListener listener) {
        // The existing token is read before setup; if one exists, the session is logged out before
        // the new login starts.
        AccessToken oldAccessToken = AccessToken.getCurrentAccessToken();
        setupLoginManager(listener);
        if (oldAccessToken != null) {
            loginManager.logOut();
        }
        logInWithPermissions(activity, listener);
    }

    /**
     * 处理Facebook登陆授权流程
     * 
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called before any login or share has run, the manager is null and this throws.
        // ShareManager.onActivityResult catches that and falls back to UMShareAPI.
        if (callbackManager == null) {
            throw new NullPointerException("callbackManager cannot be null.");
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void logInWithPermissions(Activity activity, SocialListener listener) {
        // A null authType also takes the read path, and a null activity throws instead of starting
        // a login.
        if (authType != null && LoginAuthorizationType.PUBLISH.equals(authType)) {
            if (activity != null) {
                loginManager.logInWithPublishPermissions(activity, permissions);
            } else {
                throw new NullPointerException("Context cannot be null.");
            }
        } else {
            if (activity != null) {
                loginManager.logInWithReadPermissions(activity, permissions);
            } else {
                throw new NullPointerException("Context cannot be null.");
            }
        }
    }

    private void setupLoginManager(final SocialListener listener) {
        // Each login gets a new CallbackManager, so results of an earlier flow are no longer
        // routed once this runs.
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
        // Audience defaults to friends, and login tries the native Facebook app before falling
        // back to the web dialog.
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        loginManager.registerCallback(callbackManager, new FacebookCallback() {
            public void handleSuccess(LoginResult result) {
                if (listener != null) {
                    if ((result != null) && (result.getAccessToken() != null)) {
                        // A cached profile is delivered at once; otherwise the profile is fetched
                        // through Graph first, so onComplete can arrive asynchronously.
                        Profile profile = Profile.getCurrentProfile();
                        if (profile == null) {
                            fetchProfile(result.getAccessToken().getToken(), listener);
                        } else {
                            deliverResult(profile, result.getAccessToken().getToken(), listener);
                        }
                    } else {
                        // A success without an access token is reported as an error rather than a
                        // completion.
                        listener.onError(SHARE_MEDIA.FACEBOOK, new NullPointerException("AccessToken cannot be null"));
                    }
                }
            }

            // The untyped FacebookCallback hands over an Object, which is cast to LoginResult
            // before the real handling.
            public void onSuccess(Object object) {
                handleSuccess((LoginResult)object);
            }

            public void onCancel() {
                if (listener != null) {
                    listener.onCancel(SHARE_MEDIA.FACEBOOK, 999);
                }
            }

            public void onError(FacebookException exception) {
                if (listener != null) {
                    listener.onError(SHARE_MEDIA.FACEBOOK, 999, exception);
                }
            }
        });
    }

    private void setReadPermissions(String... permissions) {
        // Rejects the call once publish permissions apply, and throws on a null array. Otherwise
        // it wraps the varargs array as a fixed-size list, so adding to or removing from
        // permissions later would throw.
        if (LoginAuthorizationType.PUBLISH.equals(authType)) {
            throw new UnsupportedOperationException("Cannot call setReadPermissions after setPublishPermissions has been called.");
        } else if (permissions == null) {
            throw new NullPointerException("Permission cannot be null.");
        } else {
            this.permissions = Arrays.asList(permissions);
            authType = LoginAuthorizationType.READ;
        }
    }

    private void fetchProfile(final String accessToken, final SocialListener listener) {
        // Uses the SDK's cached Graph me request for this token, and the callback runs when the
        // response arrives.
        Utility.getGraphMeRequestWithCacheAsync(accessToken, new Utility.GraphMeRequestWithCacheCallback() {
            public void onSuccess(JSONObject profileJSON) {
                // optString returns an empty string for a missing id, and that is treated as a
                // failed lookup; for example, a response without "id" ends in onError.
                String id = profileJSON.optString("id");
                if (id.isEmpty()) {
                    if (listener != null) {
                        listener.onError(SHARE_MEDIA.FACEBOOK, 999, new NullPointerException("ProfileJSON cannot be null"));
                    }
                } else {
                    // A missing "link" yields an empty string, which parses to an empty Uri.
                    String pictureUrlString = profileJSON.optString("link");
                    Uri pictureUrl = (pictureUrlString != null) ? Uri.parse(pictureUrlString) : null;
                    Profile profile = new Profile(id, profileJSON.optString("first_name"), profileJSON.optString("middle_name"),
                                                  profileJSON.optString("last_name"), profileJSON.optString("name"), pictureUrl);
                    // Stores the built profile as the SDK's current profile, so the next
                    // successful login can deliver without another Graph request.
                    Profile.setCurrentProfile(profile);
                    deliverResult(profile, accessToken, listener);
                }
            }

            public void onFailure(FacebookException exception) {
                listener.onError(SHARE_MEDIA.FACEBOOK, 999, exception);
            }
        });
    }

    private void deliverResult(Profile profile, String accessToken, SocialListener listener) {
        // Builds the string map handed to onComplete: display name, 100 by 100 and 720 by 720
        // picture URIs, gender fixed at "1", the profile id as openid, and the access token.
        Map<String, String> data = new HashMap<>();
        // A null name becomes an empty string, so screen_name never holds null.
        data.put("screen_name", profile.getName() == null ? "" : profile.getName());
        data.put("profile_image_url", profile.getProfilePictureUri(100, 100).toString());
        data.put("avatar_hd", profile.getProfilePictureUri(720, 720).toString());
        data.put("gender", "1");
        data.put("openid", profile.getId());
        data.put("access_token", accessToken);
        listener.onComplete(SHARE_MEDIA.FACEBOOK, 999, data);
    }

    /**
     * 获取Facebook登陆授权的请求码
     * 
     * @return 登陆授权请求码
     */
    public static int getLoginRequestCode() {
        // Derived from the Facebook SDK's login request-code offset; ShareManager compares
        // incoming results against it to pick this helper.
        return CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    }

    /**
     * 获取Facebook分享的请求码
     * 
     * @return 分享请求码
     */
    public static int getShareRequestCode() {
        // The share counterpart of the login code, also checked by ShareManager before routing a
        // result here.
        return CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
    }

    /**
     * 上传购买事件到Facebook
     *
     * @param context 上下文
     * @param purchaseAmount 购买金额
     * @param currency 货币符号
     */
    public static void logPurchase(final Context context, final double purchaseAmount, final String currency) {
        try {
            // Creates the logger here when init was not called. Any failure is swallowed and
            // logged only in Facebook debug mode, such as Currency.getInstance rejecting a code
            // that is not an ISO 4217 code like "usd" in lowercase.
            if (eventsLogger == null) {
                eventsLogger = AppEventsLogger.newLogger(context);
            }
            eventsLogger.logPurchase(BigDecimal.valueOf(purchaseAmount), Currency.getInstance(currency));
        } catch (Exception e) {
            if (FacebookSdk.isDebugEnabled()) {
                Log.e("", e.getMessage());
            }
        }
    }

    /**
     * 上传购买事件到Facebook
     *
     * @param context 上下文
     * @param purchaseAmount 购买金额
     * @param currency 货币符号
     * @param parameters 参数
     */
    public static void logPurchaseWithBundle(final Context context, final double purchaseAmount, final String currency, final Bundle parameters) {
        try {
            if (eventsLogger == null) {
                eventsLogger = AppEventsLogger.newLogger(context);
            }
            // Works the same as logPurchase, with the extra parameters attached to the purchase
            // event.
            eventsLogger.logPurchase(BigDecimal.valueOf(purchaseAmount), Currency.getInstance(currency), parameters);
        } catch (Exception e) {
            if (FacebookSdk.isDebugEnabled()) {
                Log.e("", e.getMessage());
            }
        }
    }

    /**
     * 上传普通事件到Facebook
     *
     * @param context 上下文
     * @param eventName 事件名称
     * @param parameters 参数
     */
    public static void logEvent(Context context, String eventName, Bundle parameters) {
        try {
            if (eventsLogger == null) {
                eventsLogger = AppEventsLogger.newLogger(context);
            }
            // Errors are swallowed as in the purchase methods, so a failed event never reaches the
            // caller.
            eventsLogger.logEvent(eventName, parameters);
        } catch (Exception e) {
            if (FacebookSdk.isDebugEnabled()) {
                Log.e("", e.getMessage());
            }
        }
    }

    /**
     * 设置Facebook登陆调试模式
     * 
     * @param enabled 是否开启调试模式
     */
    public static void setDebugEnabled(boolean enabled) {
        // Sets the SDK-wide debug flag, which also decides whether the log methods above print
        // their errors.
        FacebookSdk.setIsDebugEnabled(enabled);
    }

    /**
     * 创建LinkShare的Builder
     * 
     * @return return builder
     */
    public LinkShareBuilder createShareBuilder() {
        // As an inner class, the builder writes this instance's callbackManager, so it should come
        // from getInstance for ShareManager to route its result.
        return new LinkShareBuilder();
    }

    /**
     * 分享方式为url的Facebook分享
     */
    public class LinkShareBuilder {
        private String title;
        private String text;
        private String contentUrl;
        private String imageUrl;
        private String fallbackUrl;
        private Bitmap bitmap;
        private SocialListener listener;
        private int flags = 0;

        private LinkShareBuilder() {
        }

        /**
         * 设置分享的标题
         * 
         * @param title 标题
         * @return 构造者本身
         */
        public LinkShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置分享的内容
         * 
         * @param text 内容
         * @return 构造者本身
         */
        public LinkShareBuilder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * 设置分享的链接
         * 
         * @param contentUrl 连接地址
         * @return 构造者本身
         */
        public LinkShareBuilder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * 设置分享的图片
         * 
         * @param imageUrl 图片地址
         * @return 构造者本身
         */
        public LinkShareBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * 未设置分享链接时使用的备用链接
         * 
         * @param fallbackUrl 连接地址
         * @return 构造者本身
         */
        public LinkShareBuilder setFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            return this;
        }

        /**
         * 设置分享的图片
         *
         * @param bitmap 图片
         * @return 构造者本身
         */
        public LinkShareBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * 设置flags
         * 
         * @param flags flag
         * @return 构造者本身
         */
        public LinkShareBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * 设置分享的回调事件
         * 
         * @param listener 回调事件
         * @return 构造者本身
         */
        public LinkShareBuilder setListener(SocialListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 分享操作方法
         * 
         * @param activity activity
         */
        public void share(Activity activity) {
            // A null activity makes the call do nothing and notify no one.
            if (activity != null) {
                ShareLinkContent content;
                ShareLinkContent.Builder builder;
                ShareDialog dialog;
                builder = new ShareLinkContent.Builder();
                if (!TextUtils.isEmpty(title)) {
                    builder.setContentTitle(title);
                }
                if (!TextUtils.isEmpty(text)) {
                    builder.setContentDescription(text);
                }
                // contentUrl wins over fallbackUrl, and TextUtils.isEmpty treats "" like null. So
                // contentUrl "" with a fallbackUrl set shares the fallback.
                if (!TextUtils.isEmpty(contentUrl)) {
                    builder.setContentUrl(Uri.parse(contentUrl));
                } else if (!TextUtils.isEmpty(fallbackUrl)) {
                    builder.setContentUrl(Uri.parse(fallbackUrl));
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    builder.setImageUrl(Uri.parse(imageUrl));
                }
                content = builder.build();
                dialog = new ShareDialog(activity);
                // In AUTOMATIC mode the SDK picks the dialog type. When it cannot show this
                // content, the listener gets an error and no dialog opens.
                if (dialog.canShow(content, ShareDialog.Mode.AUTOMATIC)) {
                    // Replaces the login callback manager, so a pending login result is no longer
                    // delivered after this point.
                    callbackManager = CallbackManager.Factory.create();
                    dialog.registerCallback(callbackManager, new FacebookCallback() {
                        public void handleSuccess(Sharer.Result result) {
                            // A null result counts as an error, and a non-null one is reported
                            // through onResult.
                            if (result == null) {
                                if (listener != null) {
                                    listener.onError(SHARE_MEDIA.FACEBOOK, new NullPointerException("Sharer Result cannot be null"));
                                }
                            } else if (listener != null) {
                                listener.onResult(SHARE_MEDIA.FACEBOOK);
                            }
                        }

                        public void onSuccess(Object object) {
                            handleSuccess((Sharer.Result)object);
                        }

                        public void onCancel() {
                            if (listener != null) {
                                listener.onCancel(SHARE_MEDIA.FACEBOOK);
                            }
                        }

                        public void onError(FacebookException exception) {
                            if (listener != null) {
                                listener.onError(SHARE_MEDIA.FACEBOOK, exception);
                            }
                        }
                    });

                    // The dialog's result comes back through the host activity, so
                    // ShareManager.onActivityResult has to be forwarded for these callbacks to
                    // run.
                    dialog.show(content, ShareDialog.Mode.AUTOMATIC);
                } else {
                    if (listener != null) {
                        listener.onError(SHARE_MEDIA.FACEBOOK, new NullPointerException("ShareDialog cannot show"));
                    }
                }
            }
        }
    }
}
