package com.ixdevex.uplive.live.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdevex.share.Platform;
import com.ixdevex.share.ShareCallback;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.model.live.LiveShareResponse;

/**
 * Constants and small stored settings of the live pages.
 */
public final class LiveConstants {
    /**
     * Key of the stream description in a room's live message; "0" holds the text and "1" the
     * default stream.
     */
    public static final String LIVE_TYPE_VIDEO = "2";
    /**
     * The streaming SDK that the anchor pushes with, reported with its version.
     */
    public static String pushSdk = "pili";
    private static long anchorUid;
    private static String acceptLanguage;

    private LiveConstants() {
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("live", Context.MODE_PRIVATE);
    }

    /**
     * The stored live type of this user, 0 when none was stored.
     */
    public static int getLiveType(Context context) {
        return getPrefs(context).getInt("live_type", 0);
    }

    public static boolean isMirrorEnabled(Context context) {
        return getPrefs(context).getBoolean("mirror", false);
    }

    public static void saveMirrorEnabled(Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean("mirror", enabled).apply();
    }

    public static void setAnchorUid(long uid) {
        anchorUid = uid;
    }

    public static void setAcceptLanguage(String language) {
        acceptLanguage = language;
    }

    public static String getAcceptLanguage() {
        return acceptLanguage;
    }

    /**
     * Shares the link of the response to one platform, with its title, text and the image at
     * imageUrl. Facebook takes the response's own Facebook link when it has one.
     */
    public static void share(BaseController controller, Platform platform, LiveShareResponse response, String imageUrl,
                             ShareCallback callback) {
        ShareManager.newLineShare(controller.activity)
                .withTitle(response.getTitle())
                .withText(response.getContent())
                .withTargetUrl(response.getUrl())
                .withImageUrl(imageUrl)
                .withVideoUrl(platform == Platform.FACEBOOK ? response.getFacebookUrl() : null)
                .withPlatform(platform)
                .withListener(callback)
                .share();
    }
}
