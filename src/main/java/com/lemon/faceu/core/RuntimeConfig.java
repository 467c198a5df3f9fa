/*
 * Holds process-wide runtime switches as public static fields, each with a setter that only
 * assigns it, so a value can be changed through either path. Logging starts on, debug, test and
 * raw modes start off, and channelName starts null.
 */
package com.lemon.faceu.core;

public class RuntimeConfig {
    public static boolean debugEnabled = false;
    public static boolean testMode = false;
    public static boolean logEnabled = true;
    public static boolean rawMode = false;
    public static String channelName = null;

    public static void setDebugEnabled(boolean enabled){
        debugEnabled = enabled;
    }

    public static void setTestMode(boolean enabled){
        testMode = enabled;
    }

    public static void setLogEnabled(boolean enabled){
        logEnabled = enabled;
    }

    public static void setRawMode(boolean enabled){
        rawMode = enabled;
    }

    public static void setChannelName(String channelName) {
        RuntimeConfig.channelName = channelName;
    }

}
