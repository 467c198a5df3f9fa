/*
 * Turns the UTF-8 bytes of a string into an MD5 digest and prints it as 32 hex digits, either
 * upper or lower case, or prints the MD5 of that digest. If anything in the try throws, such as
 * getBytes on a null string, the public method returns null rather than propagating the error.
 */
package com.ixdevex.uplive.util;

import java.security.MessageDigest;

public class Md5Hasher {


    /**
     * 转成MD5 ,大写 32
     */
    public static String md5Upper(String encryptStr) {
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            result = toUpperHex(messageDigest.digest(encryptStr.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 转成MD5 ,小写，32
     */
    public static String md5Lower(String encryptStr) {
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            result = toLowerHex(messageDigest.digest(encryptStr.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 两次MD5
     */
    public static String md5Twice(String encryptStr) {
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Each digest() call completes and resets the digest, so the second pass hashes the
            // first pass's raw 16 bytes rather than a hex string.
            result = toUpperHex(messageDigest.digest(messageDigest.digest(encryptStr.getBytes("utf-8"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private static String toUpperHex(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < b.length; offset++) {
            // Negative bytes are moved into 0..255, e.g. -16 becomes 240 ("f0"); anything under 16
            // is zero-padded so every byte yields exactly two digits.
            int i = b[offset];
            if (i < 0)
                i += 256;
            if (i < 16)
                buf.append("0");
            buf.append(Integer.toHexString(i));
        }
        // Hex digits are built in lower case and upper-cased at the end.
        return buf.toString().toUpperCase();
    }

    private static String toLowerHex(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < b.length; offset++) {
            int i = b[offset];
            if (i < 0)
                i += 256;
            if (i < 16)
                buf.append("0");
            buf.append(Integer.toHexString(i));
        }
        return buf.toString();
    }
}
