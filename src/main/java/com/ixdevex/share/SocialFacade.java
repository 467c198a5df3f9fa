/*
 * Deprecated static entry points that each pass their arguments unchanged to one ShareManager
 * method: token login to authorize, user-info login to getPlatformInfo, logout to deleteAuth,
 * release to deleteAllAuth and activity results to onActivityResult.
 */
package com.ixdevex.share;

import android.app.Activity;
import android.content.Intent;

@Deprecated
public class SocialFacade {
    @Deprecated
    public static void loginForToken(Activity activity, Platform platform, AuthListener listener) {
        ShareManager.authorize(activity, platform, listener);
    }

    @Deprecated
    public static void loginForUserInfo(Activity activity, Platform platform, InfoListener listener) {
        ShareManager.getPlatformInfo(activity, platform, listener);
    }

    @Deprecated
    public static void logout(Activity activity, Platform platform) {
        ShareManager.deleteAuth(activity, platform);
    }

    @Deprecated
    public static void release(Activity activity) {
        ShareManager.deleteAllAuth(activity);
    }

    @Deprecated
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ShareManager.onActivityResult(activity, requestCode, resultCode, data);
    }
}
