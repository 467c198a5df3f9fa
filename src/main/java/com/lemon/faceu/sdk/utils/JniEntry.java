package com.lemon.faceu.sdk.utils;

import android.content.Context;
import android.util.Log;

/**
 * Entry of the native face SDK that Core sets up. As with FuMedia, a missing library leaves the
 * class usable: init then reports failure and callers fall back to their non-native path.
 */
public class JniEntry {
    static final String TAG = "JniEntry";
    static boolean loaded = true;

    static {
        try {
            System.loadLibrary("faceu");
        } catch (Throwable t) {
            Log.w(TAG, "load libfaceu.so failed", t);
            loaded = false;
        }
    }

    /**
     * Returns 0 once the native SDK is ready, a negative code otherwise.
     */
    public static int init(Context context) {
        return loaded ? nativeInit(context) : -1;
    }

    private static native int nativeInit(Context context);
}
