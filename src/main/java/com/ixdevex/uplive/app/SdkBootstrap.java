package com.ixdevex.uplive.app;

import java.util.Locale;

public final class SdkBootstrap {

    private SdkBootstrap() {
    }

    /**
     * The app's locale, built from AppConfig.language ("zh-CN" gives zh_CN).
     */
    public static Locale getLocale() {
        String[] parts = AppConfig.language.split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
