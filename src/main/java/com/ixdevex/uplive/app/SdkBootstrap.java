package com.ixdevex.uplive.app;

import android.content.Context;

import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.util.AppUtil;

import java.util.Locale;

public final class SdkBootstrap {

    private SdkBootstrap() {
    }

    /**
     * Applies the app's language to the given context's resources; called again by each screen
     * that needs it, so it may run any number of times.
     */
    public static void init(Context context) {
        AppUtil.setAppLocale(context, getLocale());
    }

    public static void openUrl(Context context, String url) {
        ActivityNavigator.startWebView(context, url);
    }

    /**
     * The app's locale, built from AppConfig.language ("zh-CN" gives zh_CN).
     */
    public static Locale getLocale() {
        String[] parts = AppConfig.language.split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
