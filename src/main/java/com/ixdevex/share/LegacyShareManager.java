/*
 * Deprecated facade in which every method forwards to the ShareManager method of the same name
 * with the same arguments, so behaviour and return values are ShareManager's. It covers
 * configuration, the default platform list, installation checks and the share entry points.
 * Authorization and Twitter or Facebook setup are reached only through ShareManager itself.
 */
package com.ixdevex.share;

import android.app.Activity;
import android.view.View;

/**
 * 已经废弃的分享工作类，代码已经移到ShareManager内
 */
@Deprecated
public class LegacyShareManager {

    @Deprecated
    public static void configureWeixin(String appId, String appSecret) {
        ShareManager.configureWeixin(appId, appSecret);
    }

    @Deprecated
    public static void configureSinaWeibo(String appId, String appSecret) {
        ShareManager.configureSinaWeibo(appId, appSecret);
    }

    @Deprecated
    public static void configureQZone(String appId, String appKey) {
        ShareManager.configureQZone(appId, appKey);
    }

    /**
     * The id is handed on to ShareManager, which stores it in GoogleLoginHelper for Google
     * sign-in.
     */
    @Deprecated
    public static void initialize(String webClientId) {
        ShareManager.initialize(webClientId);
    }

    @Deprecated
    public static void enableUrlLoading() {
        ShareManager.enableUrlLoading();
    }

    @Deprecated
    public static void setDebugMode(boolean debug) {
        ShareManager.setDebugMode(debug);
    }

    /**
     * ShareManager.deleteAllAuth reads its platform list through this method, so the list it
     * clears is the one ShareManager.getDefaultPlatforms builds.
     */
    @Deprecated
    public static Platform[] getDefaultPlatforms() {
        return ShareManager.getDefaultPlatforms();
    }

    @Deprecated
    public static boolean isInstalled(Activity activity, Platform platform) {
        return ShareManager.isInstalled(activity, platform);
    }

    @Deprecated
    public static void shareWithBoard(Activity activity, String title, String text, String videoUrl, ShareCallback listener,
                                      Platform[] platforms, View anchorView) {
        ShareManager.shareWithBoard(activity, title, text, videoUrl, listener, platforms, anchorView);
    }

    @Deprecated
    public static void shareTo(Activity activity, String title, String text, String videoUrl, Platform platform,
                               ShareCallback listener) {
        ShareManager.shareTo(activity, title, text, videoUrl, platform, listener);
    }

    @Deprecated
    public static ShareBuilder2 newShareBuilder(Activity activity) {
        return ShareManager.newShareBuilder(activity);
    }

    /**
     * ShareBuilder2's board click callback creates its per-platform share through this method when
     * a custom button is clicked.
     */
    @Deprecated
    public static ShareBuilder newLineShare(Activity activity) {
        return ShareManager.newLineShare(activity);
    }
}
