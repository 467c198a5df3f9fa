package com.ixdevex.uplive;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixdevex.uplive.haerbin";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "haerbin";
    public static final int VERSION_CODE = 2400;
    public static final String VERSION_NAME = "1.5.3";
    public static final String CHANNEL = "qq";
    public static final String FLAVOR_CHANNEL = "haerbinQq";
}
