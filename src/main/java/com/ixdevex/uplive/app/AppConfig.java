package com.ixdevex.uplive.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.BuildConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App-wide settings, filled by init at start and by AppInitializer after it.
 */
public final class AppConfig {
    public static Context appContext;
    public static boolean isGlobal;
    public static boolean debug = BuildConfig.DEBUG;
    public static boolean adjustEnabled;
    /**
     * Per-app heap limit in MB; the gift animations take it as the device's level.
     */
    public static int memoryClass;
    /**
     * At or below this memory class the gift animations use their light images.
     */
    public static int lowLevelLimit = 64;
    public static String cacheRootPath;
    public static String imageCacheDirName = "images";
    public static String logDir;
    public static String dbPathPrefix = "uplive_";
    public static String appKey = "YOUR_APP_KEY";
    public static String channel;
    public static String userAgent;
    /**
     * The app's language tag, such as "zh-CN" or "ar-EG"; never null after init.
     */
    public static String language = "";
    public static boolean profileCleared;
    public static boolean sessionCleared;
    public static boolean showSplashPopup = true;
    public static boolean countrySelectEnabled;
    /**
     * Every created page activity, oldest first; BaseActivity adds and removes itself.
     */
    public static List<Activity> activityStack = new ArrayList<>();

    private AppConfig() {
    }

    public static void init(Application application) {
        appContext = application;
        cacheRootPath = application.getCacheDir().getAbsolutePath();
        logDir = new File(cacheRootPath, "log").getAbsolutePath();
        new File(logDir).mkdirs();
        // "auto" (the default) follows the device's locale.
        String chosen = UserPrefs.getLanguage();
        if ("auto".equals(chosen) || TextUtils.isEmpty(chosen)) {
            Locale locale = Locale.getDefault();
            chosen = TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
        }
        language = chosen;
    }
}
