// Stand-in for Umeng social's UMShareAPI (QQ/WeChat/Weibo sign-in): hands back the account that the System property
// "stubs.signin.account" names, as "uid|name|avatar" (name and avatar may be left out), under the keys each platform's
// SDK uses; with no such property every sign-in is cancelled. Results arrive on the main thread; no network.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.SinaSsoHandler;
import com.umeng.socialize.handler.UMSSOHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SinaSsoHandler sinaHandler = new SinaSsoHandler();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg;
        switch (platform) {
            case QQ: case QZONE: pkg = "com.tencent.mobileqq"; break;
            case WEIXIN: case WEIXIN_CIRCLE: pkg = "com.tencent.mm"; break;
            case SINA: pkg = "com.sina.weibo"; break;
            case FACEBOOK: pkg = "com.facebook.katana"; break;
            case TWITTER: pkg = "com.twitter.android"; break;
            default: return true;
        }
        try {
            return activity.getPackageManager().getPackageInfo(pkg, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, ACTION_GET_PROFILE, listener);
    }

    /**
     * Nothing is stored here, so this only reports completion on the main thread with null data,
     * whereas Umeng's deleteOauth clears the platform's saved authorization.
     */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_DELETE, null);
            }
        });
    }

    /** Results are handed back directly, so there is nothing left to read from an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.SINA ? sinaHandler : new UMSSOHandler();
    }

    private void signIn(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> data = accountData(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (data == null) listener.onCancel(platform, action);
                else listener.onComplete(platform, action, data);
            }
        });
    }

    private static Map<String, String> accountData(SHARE_MEDIA platform) {
        String account = System.getProperty("stubs.signin.account");
        if (account == null || account.isEmpty()) return null;
        String[] f = (account + "||").split("\\|", -1);
        String token = UUID.randomUUID().toString();
        Map<String, String> data = new HashMap<>();
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            data.put("openid", f[0]);
            data.put("unionid", f[0]);
            data.put("access_token", token);
            data.put("nickname", f[1]);
            data.put("headimgurl", f[2]);
        } else if (platform == SHARE_MEDIA.TWITTER) {
            data.put("usid", f[0]);
            data.put("access_token", token);
            data.put("access_token_secret", UUID.randomUUID().toString());
            data.put("username", f[1]);
            data.put("profile_image_url", f[2]);
        } else {
            data.put("uid", f[0]);
            data.put("openid", f[0]);
            data.put("access_token", token);
            data.put("screen_name", f[1]);
            data.put("profile_image_url", f[2]);
        }
        return data;
    }
}
