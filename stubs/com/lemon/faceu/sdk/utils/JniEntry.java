// Stand-in for the entry of the native face SDK (libfaceu.so, a face tracker on the device): it
// tracks no faces and reports itself ready, so the app's own GL filter chain runs on the camera.
package com.lemon.faceu.sdk.utils;

import android.content.Context;

public class JniEntry {
    /** Returns 0 once the native SDK is ready, a negative code otherwise. */
    public static int init(Context context) {
        return 0;
    }
}
