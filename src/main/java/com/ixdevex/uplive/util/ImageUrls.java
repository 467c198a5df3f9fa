/*
 * Builds size-variant image URLs by inserting a suffix such as SUFFIX_100 before the file
 * extension.
 */
package com.ixdevex.uplive.util;

import android.text.TextUtils;

/**
 * @description：图片结尾处理
 */

public class ImageUrls {
    public static final String SUFFIX_50 = "_50_50";
    public static final String SUFFIX_80 = "_80_80";
    public static final String SUFFIX_100 = "_100_100";
    public static final String SUFFIX_300 = "_300_300";
    public static final String SUFFIX_600 = "_600_600";

    /**
     * Splits at the last dot, so "pic.jpg" with "_100_100" gives "pic_100_100.jpg". A null, empty
     * or dot-free url is returned unchanged.
     */
    public static String insertBeforeExtension(final String url, final String str) {
        try {
            if (!TextUtils.isEmpty(url) && url.contains(".")) {
                int length = url.lastIndexOf('.');
                String tempPath = url.substring(0, length);
                String extensionPath = url.substring(url.lastIndexOf('.'));
                return tempPath + str + extensionPath;
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
