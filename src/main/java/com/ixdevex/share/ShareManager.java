/*
 * Static entry point that configures the third-party SDKs, answers installation checks, starts
 * shares and runs authorization and profile requests. Configuration calls write Umeng's
 * PlatformConfig and Config values. shareViaTwitter and initFacebook read Config.IsToastTip when
 * they run, so setDebugMode has to come first for its flag to reach them. Authorization routes
 * Twitter, Facebook and Google to their own helpers and every other platform to UMShareAPI with a
 * SocialListener adapter. The login activities report back only through onActivityResult, which
 * the host activity has to forward.
 */
package com.ixdevex.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixdevex.share.facebook.FacebookHelper;
import com.ixdevex.twitter.login.TwitterManager;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

/**
 * 分享工作类
 */
public class ShareManager {
    /**
     * Reassigned from UMShareAPI.get(activity) before each use, so it holds the instance for the
     * activity of the most recent call.
     */
    private static UMShareAPI shareApi;

    /**
     * 设置微信分享参数
     * @param appId 微信应用的APPID
     * @param appSecret 微信应用的APPSecret
     */
    public static void configureWeixin(String appId, String appSecret) {
        PlatformConfig.setWeixin(appId, appSecret);
    }

    /**
     * 设置微博分享参数
     * @param appId 微博应用的ClientID
     * @param appSecret 微博应用的ClientSecret
     */
    public static void configureSinaWeibo(String appId, String appSecret) {
        PlatformConfig.setSinaWeibo(appId, appSecret);
    }

    /**
     * 设置QQ/QQ空间需要使用的参数
     * @param appId QQ/QQ空间应用的ClientID
     * @param appKey QQ/QQ空间应用的AppKey
     */
    public static void configureQZone(String appId, String appKey) {
        PlatformConfig.setQQZone(appId, appKey);
    }

    /**
     * 初始化Google Plus登陆参数
     * @param serverClientId server端使用的clientId
     */
    public static void initialize(String serverClientId) {
        // Only stores the id in GoogleLoginHelper for later Google sign-in.
        GoogleLoginHelper.setServerClientId(serverClientId);
    }

    /**
     * 设置Twitter参数
     * @param appId Twitter应用的ConsumerKey
     * @param appSecret Twitter应用的ConsumerSecret
     */
    public static void shareViaTwitter(Context context, String appId, String appSecret) {
        // The current Config.IsToastTip value is passed by value, so a later setDebugMode does not
        // change what Twitter received.
        TwitterManager.init(context, appId, appSecret, Config.IsToastTip);
    }

    /**
     * 获取Twitter登陆使用的client
     * @return Twitter登陆使用的client
     */
    public static io.fabric.sdk.android.Kit getTwitterClient(String key, String secret) {
        return TwitterManager.createAuthProvider(key, secret);
    }

    /**
     * 设置Facebook分享初始化
     * 
     * @param context 上下文
     */
    public static void initFacebook(Context context) {
        FacebookHelper.init(context);
        // Facebook debug logging takes the Config.IsToastTip value at this moment, which
        // setDebugMode controls.
        FacebookHelper.setDebugEnabled(Config.IsToastTip);
    }

    /**
     * 开启loadUrl加载
     */
    public static void enableUrlLoading() {
        // Sets a Umeng Config flag; nothing in this class resets it to false.
        Config.isloadUrl = true;
    }

    /**
     * 是否开启Debug模式
     * 
     * @param debugMode 是否开启
     */
    public static void setDebugMode(boolean debugMode) {
        // Both the Umeng log switch and the toast flag follow debugMode. For example, false
        // silences logs and toasts together.
        if (!debugMode) {
            com.umeng.socialize.utils.Log.LOG = false;
            Config.IsToastTip = false;
        } else {
            com.umeng.socialize.utils.Log.LOG = true;
            Config.IsToastTip = true;
        }
    }

    /**
     * 获取默认支持的分享平台列表
     * 
     * @return 分享平台列表
     */
    public static Platform[] getDefaultPlatforms() {
        // Returns a new array on each call, so callers may change it freely. deleteAllAuth walks
        // this same list through LegacyShareManager.
        return new Platform[] { Platform.WEIXIN, Platform.WEIXIN_CIRCLE, Platform.QQ, Platform.QZONE, Platform.SINA, Platform.GOOGLE_PLUS };
    }

    /**
     * 查询某个分享平台是否安装
     * 
     * @param activity 当前Activity
     * @param platform 检测的平台
     * @return 是否安装
     */
    public static boolean isInstalled(Activity activity, Platform platform) {
        // Google services and Line are checked by their own helpers rather than UMShareAPI. Every
        // other platform goes through PlatformMapper and UMShareAPI.isInstall.
        if (platform == Platform.GOOGLE_SERVICE) {
            return GoogleLoginHelper.isAvailable(activity.getApplicationContext());
        } else if (platform == Platform.LINE) {
            return ShareBuilder.isLineInstalled(activity.getApplicationContext());
        } else {
            return UMShareAPI.get(activity).isInstall(activity, PlatformMapper.toShareMedia(platform));
        }
    }

    /**
     * 多平台分享
     * 
     * @param activity 当前Activity
     * @param title 分享标题
     * @param text 分享文字
     * @param videoUrl 图片url
     * @param listener 回调
     * @param platforms 分享平台列表
     * @param anchorView 弹出分享的anchor
     */
    public static void shareWithBoard(Activity activity, String title, String text, String videoUrl,
                               ShareCallback listener, Platform[] platforms, View anchorView) {
        // videoUrl is stored through setImageUrl, which ShareBuilder2 attaches as a UMVideo.
        newShareBuilder(activity).setTitle(title).setText(text).setImageUrl(videoUrl).setListener(listener).setPlatforms(platforms)
                .setAnchorView(anchorView).share();
    }

    /**
     * 直接分享到指定平台。
     * 
     * @param activity 当前Activity
     * @param title 分享标题
     * @param text 分享文字
     * @param videoUrl 图片url
     * @param platform 分享的平台
     * @param listener 回调
     */
    public static void shareTo(Activity activity, String title, String text, String videoUrl, Platform platform, ShareCallback listener) {
        // Goes straight to a ShareBuilder for one platform, without showing a board.
        newLineShare(activity).withTitle(title).withText(text).withVideoUrl(videoUrl).withPlatform(platform).withListener(listener).share();
    }

    /**
     * 创建通用Share Builder
     * 
     * @param activity 当前Activity
     */
    public static ShareBuilder2 newShareBuilder(Activity activity) {
        return new ShareBuilder2(activity);
    }

    /**
     * 创建Line分享Builder
     * 
     * @param activity 当前Activity
     */
    public static ShareBuilder newLineShare(Activity activity) {
        return new ShareBuilder(activity);
    }

    /**
     * 第三方平台授权
     * 
     * @param activity 当前Activity
     * @param platform 授权平台
     * @param listener 事件回调
     */
    public static void authorize(Activity activity, Platform platform, AuthListener listener) {
        // Google Plus is refused through onError, and with a null listener the call does nothing
        // at all.
        if (platform == Platform.GOOGLE_PLUS) {
            if (listener != null) {
                listener.onError(Platform.GOOGLE_PLUS, new Throwable("use doSignInGoogle instead"));
            }
        } else {
            // Other platforms run UMShareAPI's OAuth flow with the listener wrapped in a
            // SocialListener.
            shareApi = UMShareAPI.get(activity);
            shareApi.doOauthVerify(activity, PlatformMapper.toShareMedia(platform), new SocialListener(listener));
        }
    }

    /**
     * 第三方平台授权, Facebook/Twitter/GooglePlus授权成功后返回用户信息
     * 
     * @param activity 当前Activity
     * @param platform 授权平台
     * @param listener 授权事件回调
     * @param infoListener 用户信息事件回调
     */
    public static void authorizeWithInfo(Activity activity, Platform platform, AuthListener listener, InfoListener infoListener) {
        // Twitter and Facebook receive a SocialListener carrying both listeners, and Google gets
        // both directly. Any other platform only runs the OAuth flow, so infoListener is not used
        // for it.
        if (platform == Platform.TWITTER) {
            TwitterManager.getInstance().login(activity, new SocialListener(listener, infoListener));
        } else if (platform == Platform.FACEBOOK) {
            FacebookHelper.getInstance().login(activity, new SocialListener(listener, infoListener));
        } else if (platform == Platform.GOOGLE_PLUS) {
            GoogleLoginHelper.login(activity, listener, infoListener);
        } else {
            shareApi = UMShareAPI.get(activity);
            shareApi.doOauthVerify(activity, PlatformMapper.toShareMedia(platform), new SocialListener(listener));
        }
    }

    /**
     * 获取第三方平台的用户信息
     * 
     * @param activity 当前Activity
     * @param platform 第三方平台
     * @param listener 事件回调
     */
    public static void getPlatformInfo(Activity activity, Platform platform, InfoListener listener) {
        // Mirrors authorize: Google Plus is refused through the listener, and other platforms ask
        // UMShareAPI for profile data.
        if (platform == Platform.GOOGLE_PLUS) {
            if (listener != null) {
                listener.onError(Platform.GOOGLE_PLUS, new Throwable("use doSignInGoogle instead"));
            }
        } else {
            shareApi = UMShareAPI.get(activity);
            shareApi.getPlatformInfo(activity, PlatformMapper.toShareMedia(platform), new SocialListener(listener));
        }
    }

    /**
     * 登陆Google Plus获取用户的ServerAuthCode
     * 
     * @param fragmentActivity Fragment所在的Activity
     * @param authListener 授权回调
     * @param infoListener 用户信息回调
     */
    public static void signInGoogle(FragmentActivity fragmentActivity, AuthListener authListener, InfoListener infoListener) {
        GoogleLoginHelper.login(fragmentActivity, authListener, infoListener);
    }

    /**
     * 删除第三方平台授权(只在平台客户端删除账号授权信息)
     * 
     * @param activity 当前Activity
     * @param platform 第三方平台
     */
    public static void deleteAuth(Activity activity, Platform platform) {
        shareApi = UMShareAPI.get(activity);
        // The cast picks the AuthListener constructor, since a bare null would match several
        // SocialListener constructors. No listener is told the result.
        shareApi.deleteOauth(activity, PlatformMapper.toShareMedia(platform), new SocialListener((AuthListener)null));
    }

    /**
     * 删除所有第三方平台授权(只在平台客户端删除账号授权信息)
     * 
     * @param activity 当前Activity
     */
    public static void deleteAllAuth(Activity activity) {
        shareApi = UMShareAPI.get(activity);
        // Only the default platforms are cleared; for example, Twitter, Facebook and Line are not
        // in that list.
        for (Platform platform : LegacyShareManager.getDefaultPlatforms()) {
            shareApi.deleteOauth(activity, PlatformMapper.toShareMedia(platform), new SocialListener((AuthListener)null));
        }
    }

    /**
     * The request code picks the handler, checked in the order Google, Twitter, Facebook login or
     * share, and then UMShareAPI for everything else.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == GoogleLoginHelper.requestCode) {
                GoogleLoginHelper.onActivityResult(activity, requestCode, resultCode, data);
            } else if (requestCode == TwitterManager.getRequestCode()) {
                TwitterManager.getInstance().onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == FacebookHelper.getLoginRequestCode() || requestCode == FacebookHelper.getShareRequestCode()) {
                // FacebookHelper throws NullPointerException when no Facebook login or share has
                // created its callback manager; the catch below then hands the result to
                // UMShareAPI.
                FacebookHelper.getInstance().onActivityResult(requestCode, resultCode, data);
            } else {
                shareApi = UMShareAPI.get(activity);
                shareApi.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Any exception from a helper ends in the UMShareAPI path, so a failing helper does
            // not keep UMShareAPI from seeing the result.
            shareApi = UMShareAPI.get(activity);
            shareApi.onActivityResult(requestCode, resultCode, data);
        }
    }

}
