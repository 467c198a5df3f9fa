/*
 * Adapts Umeng share and auth callbacks to this package's ShareCallback, AuthListener and
 * InfoListener, turning SHARE_MEDIA into Platform with PlatformMapper. Each constructor sets only
 * the listeners it is given. An instance built for sharing answers onResult and the two-argument
 * onError and onCancel. One built for login answers onComplete and the overloads that take an
 * action code. onComplete turns the platform's raw key/value map into AuthInfo and UserInfo. For
 * Sina and Facebook it first copies values into common keys.
 */
package com.ixdevex.share;

import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.Map;

import org.json.JSONObject;

public class SocialListener implements UMAuthListener, UMShareListener {
    private ShareCallback listener;
    private AuthListener authListener;
    private InfoListener userInfoListener;

    protected SocialListener(ShareCallback listener) {
        this.listener = listener;
    }

    protected SocialListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    protected SocialListener(InfoListener infoListener) {
        this.userInfoListener = infoListener;
    }

    protected SocialListener(AuthListener authListener, InfoListener infoListener) {
        this.authListener = authListener;
        this.userInfoListener = infoListener;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (Log.LOG) Log.d("ConvertListener.onShareResult." + platform);

        // With no ShareCallback, as with the auth constructors, share results are dropped.
        if (listener != null) listener.onSuccess(PlatformMapper.toPlatform(platform));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (t != null) t.printStackTrace();
        if (Log.LOG) Log.d("ConvertListener.onShareError." + platform);

        if (listener != null) listener.onFailure(PlatformMapper.toPlatform(platform), t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (Log.LOG) Log.d("ConvertListener.onShareCancel." + platform);

        if (listener != null) listener.onCancel(PlatformMapper.toPlatform(platform));
    }

    /**
     * Gives null when data or key is null, the key is absent or its value is null.
     */
    private String getStringValue(Map<String, String> data, String key) {
        String value = null;
        if (data != null && key != null && data.containsKey(key)) {
            Object obj = data.get(key);
            value = (obj != null) ? obj.toString() : null;
        }
        return value;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
        // Set once the AuthListener has been called, so an exception thrown later, for example by
        // the InfoListener, does not also send an error for a login already reported.
        boolean delivered = false;
        try {
            if (Log.LOG) {
                Log.d("ConvertListener.onLoginResult." + platform);
                if (data != null && data.keySet() != null) {
                    for (String key : data.keySet()) {
                        Log.d("ConvertListener.onLoginResult.key=" + key);
                    }
                }
            }

            // With neither listener the map is only logged.
            if (authListener != null || userInfoListener != null) {
                AuthInfo authInfo = null;
                UserInfo userInfo = null;
                // A null map leaves both objects null, and the listeners then receive null.
                if (data != null && data.keySet() != null) {
                    userInfo = new UserInfo();
                    authInfo = new AuthInfo();

                    if (platform == SHARE_MEDIA.WEIXIN) {
                        authInfo.setOpenId(getStringValue(data, "openid"));
                        authInfo.setUnionId(getStringValue(data, "unionid"));
                        authInfo.setToken(getStringValue(data, "access_token"));
                        userInfo.setOpenId(authInfo.getOpenId());

                        userInfo.setName(getStringValue(data, "nickname"));
                        // sex "1" gives gender 1; any other value or a missing key gives 2.
                        userInfo.setGender("1".equalsIgnoreCase(getStringValue(data, "sex")) ? 1 : 2);
                        userInfo.setAvatar(getStringValue(data, "headimgurl"));
                    } else if (platform == SHARE_MEDIA.TWITTER) {
                        authInfo.setOpenId(getStringValue(data, "usid"));
                        authInfo.setUnionId(getStringValue(data, "access_token_secret"));
                        authInfo.setToken(getStringValue(data, "access_token"));
                        // unionId holds access_token_secret here, so the user's openId is the usid.
                        userInfo.setOpenId(authInfo.getOpenId());

                        userInfo.setName(getStringValue(data, "username"));
                        userInfo.setAvatar(getStringValue(data, "profile_image_url"));
                        // The same "1" rule as WEIXIN applies, so a missing sex key also gives 2.
                        userInfo.setGender("1".equalsIgnoreCase(getStringValue(data, "sex")) ? 1 : 2);
                    } else {
                        if (platform == SHARE_MEDIA.SINA) {
                            // A map whose only entry is "result" holds a JSON string, and its
                            // fields are written into the same map under the common keys read
                            // below.
                            if (data.size() == 1 && data.containsKey("result")) {
                                // A malformed string throws JSONException, which the catch below
                                // turns into onError.
                                JSONObject result = new JSONObject(data.get("result"));
                                data.put("gender", result.optString("gender"));
                                data.put("openid", result.optString("id"));
                                data.put("screen_name", result.optString("screen_name"));
                                String headUrl = result.optString("avatar_large");
                                // avatar_large is preferred; optString gives "" for a missing
                                // field, so an absent one falls back to profile_image_url.
                                headUrl = TextUtils.isEmpty(headUrl) ? result.optString("profile_image_url") : headUrl;
                                data.put("profile_image_url", headUrl);
                                data.put("avatar_hd", result.optString("avatar_hd"));
                            }
                            if (data.containsKey("gender")) {
                                // "m" in any case gives 1, any other value gives 2, and no gender
                                // key gives 0.
                                userInfo.setGender("m".equalsIgnoreCase(getStringValue(data, "gender")) ?
                                        1 : 2);
                            } else {
                                userInfo.setGender(0);
                            }
                        } else if (platform == SHARE_MEDIA.FACEBOOK) {
                            // Keys are copied only when a name is present, and only then is gender
                            // set, to 0.
                            if (data.containsKey("name")) {
                                data.put("screen_name", data.get("name"));
                                data.put("profile_image_url", data.get("profilePictureUri"));
                                data.put("openid", data.get("id"));
                                userInfo.setGender(0);
                            }
                        } else if (platform == SHARE_MEDIA.QQ) {
                            if (data.containsKey("gender")) {
                                // Only the exact value 男 gives 1; any other value gives 2, and a
                                // missing key gives 0.
                                userInfo.setGender("男".equals(getStringValue(data, "gender")) ?
                                        1 : 2);
                            } else {
                                userInfo.setGender(0);
                            }
                        }
                        // Every platform other than WEIXIN and TWITTER reads the common keys,
                        // including Sina, Facebook and QQ after the adjustments above.
                        userInfo.setName(getStringValue(data, "screen_name"));
                        userInfo.setAvatar(getStringValue(data, "profile_image_url"));
                        userInfo.setAvatarHD(getStringValue(data, "avatar_hd"));
                        authInfo.setOpenId(getStringValue(data, "openid"));
                        authInfo.setUnionId(getStringValue(data, "uid"));
                        // openid and uid stand in for each other: with only uid "123", both openId
                        // and unionId become "123"; with neither, both stay null.
                        if (authInfo.getUnionId() == null)
                            authInfo.setUnionId(authInfo.getOpenId());
                        if (authInfo.getOpenId() == null)
                            authInfo.setOpenId(authInfo.getUnionId());

                        authInfo.setToken(getStringValue(data, "access_token"));
                        userInfo.setOpenId(authInfo.getOpenId());
                    }
                }

                // Both listeners receive the same platform, and the AuthListener is called first.
                if (authListener != null) {
                    delivered = true;
                    authListener.onComplete(PlatformMapper.toPlatform(platform), authInfo);
                }
                if (userInfoListener != null) {
                    userInfoListener.onComplete(PlatformMapper.toPlatform(platform), userInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception goes to the onError that takes an action code, with 0; that path
            // reports only to the AuthListener, so a lone InfoListener hears nothing.
            if (!delivered) onError(platform, 0, (e == null) ? null : e.fillInStackTrace());
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        if (t != null) t.printStackTrace();
        if (Log.LOG) Log.d("ConvertListener.onLoginError." + platform);

        // Login errors and cancels reach only the AuthListener; the InfoListener is not told.
        if (authListener != null)
            authListener.onError(PlatformMapper.toPlatform(platform), t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        if (Log.LOG) Log.d("ConvertListener.onLoginCancel." + platform);

        if (authListener != null)
            authListener.onCancel(PlatformMapper.toPlatform(platform));
    }
}
