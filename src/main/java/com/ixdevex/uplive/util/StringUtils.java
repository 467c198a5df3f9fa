/*
 * Wraps TextUtils so that callers can test a string for null or empty.
 */
package com.ixdevex.uplive.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
