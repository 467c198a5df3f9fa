// Stand-in for Umeng social's Log: writes to android.util.Log while LOG is on.
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = false;

    public static void d(String msg) {
        if (LOG) android.util.Log.d("umengsocial", String.valueOf(msg));
    }
}
