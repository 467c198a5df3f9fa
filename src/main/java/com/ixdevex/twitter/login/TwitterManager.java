/*
 * Wraps the Twitter SDK for sign-in. The static init must run first, or the caller must register
 * the kit from createAuthProvider with Fabric; otherwise login reports an error at once. login
 * logs out any existing session, ends a pending authorization and starts a new one. The host must
 * pass its onActivityResult calls through, using getRequestCode to recognise them. On success, the
 * token, secret, user id and name go into a map, a credentials request adds the profile image URL,
 * and the listener's onComplete receives the map, while failure paths call onError with the
 * Twitter media type.
 */
package com.ixdevex.twitter.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdevex.share.SocialListener;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import io.fabric.sdk.android.DefaultLogger;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TwitterManager {

    /**
     * Shared instance. Its authClient both starts authorization and receives onActivityResult, so
     * login and onActivityResult must be called on this same instance.
     */
    private static TwitterManager instance = null;
    private TwitterAuthClient authClient;

    public static TwitterManager getInstance() {
        if (instance == null) {
            synchronized (TwitterManager.class) {
                instance = new TwitterManager();
            }
        }
        return instance;
    }

    private TwitterManager() {
    }

    /**
     * 初始化Twitter库
     *
     * @param context
     * @param consumerKey
     * @param consumerSecret
     * @param debug
     */
    public static void init(Context context, String consumerKey, String consumerSecret, boolean debug) {
        // Registers TwitterCore as a Fabric kit with the given keys; debug sets Fabric's
        // debuggable flag.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(consumerKey, consumerSecret);
        Fabric.with(new Fabric.Builder(context).kits(new Kit[]{new TwitterCore(authConfig)}).logger(new DefaultLogger(3)).debuggable(debug).build());
    }

    /**
     * Unlike init, this builds the Kit from the keys but does not pass it to Fabric.with. The caller decides
     * where it goes.
     */
    public static Kit createAuthProvider(String consumerKey, String consumerSecret) {
        TwitterAuthConfig authConfig = new TwitterAuthConfig(consumerKey, consumerSecret);
        // Until this kit is registered with Fabric, isTwitterInitialized returns false and login
        // fails at once.
        return new TwitterCore(authConfig);
    }

    /**
     * Twitter 的登录
     *
     * @param activity Activity
     */
    public void login(final Activity activity, final SocialListener listener) {

        // This check keeps TwitterCore.getInstance below from throwing; the listener gets the
        // error and no authorization starts.
        if (!isTwitterInitialized()) {
            listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, new Exception("TwitterCore init Error"));
            return;
        }

        try {
            // When getSessionManager() is non-null, logOut() runs and any pending authorization in the auth
            // client is ended. The new authorization then starts from a cleared auth state.
            if (TwitterCore.getInstance().getSessionManager() != null) {
                TwitterCore.getInstance().logOut();
                clearAuthState();
            }

            // Completes asynchronously; the callback runs only after the host forwards
            // onActivityResult to this manager.
            getAuthClient().authorize(activity, new Callback<TwitterSession>() {
                @Override
                public void success(final Result<TwitterSession> result) {
                    try {
                        if (result == null) {
                            listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, new Exception("TwitterSession cannot be null"));
                        } else {
                            final Map<String, String> userInfo = new HashMap<>();
                            // result.data is the TwitterSession. These four keys reach the
                            // listener along with the two that requestUserInfo adds.
                            userInfo.put("access_token", result.data.getAuthToken().token);
                            userInfo.put("access_token_secret", result.data.getAuthToken().secret);
                            userInfo.put("usid", String.valueOf(result.data.getUserId()));
                            userInfo.put("username", String.valueOf(result.data.getUserName()));
                            // onComplete waits for the credentials request.
                            requestUserInfo(result.data, listener, userInfo);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the session is reported with a generic
                        // message, and the original exception is dropped.
                        listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, new Exception("Login error"));
                    }
                }

                @Override
                public void failure(TwitterException exception) {
                    listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, exception);
                }
            });
        } catch (Exception e) {
            listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, e);
        }
    }

    /**
     * 在Fragment或者Activity的onActivityResult方法中调用(第三方登录回调)
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegates to the same auth client that login used, which hands the result to the pending
        // authorize callback.
        getAuthClient().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The request code of the login result that the host forwards to onActivityResult.
     */
    public static int getRequestCode() {
        // The host compares against this value in its onActivityResult before forwarding.
        return TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE;
    }

    /**
     * Twitter文本长度限制
     *
     * @return 最大内容长度:140
     */
    public static int getMaxTextLength() {
        return 140;
    }

    /**
     * 请求Twitter的登录用户的信息
     *
     * @param session  session
     * @param listener callback
     */
    private void requestUserInfo(Session session, final SocialListener listener, final Map<String, String> userInfo) {
        // A new API client bound to the session that just signed in, so the request is made as
        // that user.
        TwitterApiClient twitterApiClient = new TwitterApiClient(session);
        twitterApiClient.getAccountService().verifyCredentials(true, true, new Callback<User>() {
            @Override
            public void success(Result<User> result) {
                if (result == null) {
                    listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, new Exception("UserInfo cannot be null"));
                } else {
                    // Only the HTTPS profile image URL is taken, and sex is always the fixed
                    // string 1.
                    userInfo.put("profile_image_url", result.data.profileImageUrlHttps);
                    userInfo.put("sex", "1");
                    listener.onComplete(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, userInfo);
                }
            }

            @Override
            public void failure(TwitterException e) {
                listener.onError(com.umeng.socialize.bean.SHARE_MEDIA.TWITTER, 555, e);
            }
        });
    }

    private TwitterAuthClient getAuthClient() {
        // Created on first use and kept for the manager's lifetime, so a pending authorization
        // survives between login and onActivityResult.
        if (authClient == null) {
            synchronized (TwitterManager.class) {
                authClient = new TwitterAuthClient();
            }
        }
        return authClient;
    }

    /**
     * 判断是否初始化Twitter成功
     *
     * @return true is initialized, false is failed
     */
    private boolean isTwitterInitialized() {
        try {
            // getInstance throws IllegalStateException when TwitterCore is not registered with
            // Fabric; that case returns false, and any other exception propagates.
            TwitterCore.getInstance();
            return true;
        } catch (IllegalStateException ise) {
            Fabric.getLogger().e("Twitter", ise.getMessage());
            return false;
        }
    }

    /**
     * 通过反射结束 TwitterAuthClient 的 authState 中未完成的授权
     */
    private void clearAuthState() {
        try {
            // getDeclaredField looks only at the runtime class's own fields, so if the field is
            // missing, NoSuchFieldException is thrown.
            Field field = getAuthClient().getClass().getDeclaredField("authState");
            if (field != null) {
                field.setAccessible(true);
                Object authState = field.get(getAuthClient());
                if (authState != null) {
                    Method method = authState.getClass().getMethod("endAuthorize");
                    if (method != null) {
                        method.invoke(authState);
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
