// Stand-in for the Facebook SDK's FacebookSdk: start-up and the debug switch.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile boolean isDebugEnabled = false;

    public static synchronized void sdkInitialize(Context applicationContext) {
    }

    public static boolean isDebugEnabled() {
        return isDebugEnabled;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        isDebugEnabled = enabled;
    }

    public static int getCallbackRequestCodeOffset() {
        return 0xface;
    }
}
