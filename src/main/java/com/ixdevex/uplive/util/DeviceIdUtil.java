/*
 * Produces a per-device identifier. getDeviceId tries the telephony device id, then a method
 * looked up by reflection, then falls back to the Android ID. getUniqueId hashes that result with
 * fixed salts into a compact string.
 */
package com.ixdevex.uplive.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixdevex.uplive.app.AppConfig;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context c) {
        String str = null;
        if (str == null || str.equals("")) {
            if (c == null) {
                return str;
            }
            try {
                // If this throws, for example a SecurityException when the phone permission is
                // missing, the outer catch returns str, which is still null.
                str = ((TelephonyManager) c.getSystemService("phone")).getDeviceId();
                try {
                    if (str == null) {
                        // Only tried when telephony returned no id; any failure to find or call
                        // the static getIMEI(Context) method is swallowed and leaves str null.
                        Method mt = Class.forName("com.yulong.android.server.systeminterface.util.SystemUtil").getMethod("getIMEI", new Class[]{Class.forName("android.content.Context")});
                        str = (String) mt.invoke(null, new Object[]{c});
                    }
                } catch (Exception e2) {
                }

                // A null value, "unknown" in any case, or a value with a space after its first
                // character is replaced by the Android ID.
                return (str == null || "unknown".equals(str.toLowerCase(Locale.ROOT)) || str.indexOf(" ") > 0) ? getAndroidId(c) : str;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        } else {
            return str;
        }
    }

    public static String getAndroidId(Context c) {
        return Settings.Secure.getString(c.getContentResolver(), "android_id");
    }

    public static String getUniqueId(Context c) {
        String h1 = "";
        String id = getDeviceId(c);

        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        // An empty id is still hashed, so every device without an id gets the same first part.
        h1 = Md5Digest.md5Lower(id + "jq5kmuqcWkrJD7M");
        if (!TextUtils.isEmpty(h1) && h1.length() >= 24)
            h1 = h1.substring(h1.length() - 24);
        // When both digests are long enough, the result is 24 + 8 = 32 characters.
        String h2 = Md5Digest.md5Lower(Md5Digest.md5Lower(AppConfig.appKey) + id);
        if (!TextUtils.isEmpty(h2) && h2.length() >= 8)
            h2 = h2.substring(h2.length() - 8);
        return h1 + h2;
    }

}
