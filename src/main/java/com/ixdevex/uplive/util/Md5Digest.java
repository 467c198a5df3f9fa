/*
 * Hashes the UTF-8 bytes of a string with MD5 and renders the 16-byte digest as 32 hex characters
 * in upper or lower case, or hashes the digest a second time. Each public method returns null when
 * hashing throws, which includes null input, since getBytes then raises an exception inside the
 * try.
 */
package com.ixdevex.uplive.util;

import java.security.MessageDigest;

public class Md5Digest {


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
            // The inner digest() finishes and resets the MessageDigest, so the outer call hashes
            // the 16 raw digest bytes, not their hex text.
            result = toUpperHex(messageDigest.digest(messageDigest.digest(encryptStr.getBytes("utf-8"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private static String toUpperHex(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < b.length; offset++) {
            // Bytes are signed, so -1 is shifted to 255 ("ff"); values below 16 get a leading
            // zero, so 10 becomes "0a" and each byte stays two characters.
            int i = b[offset];
            if (i < 0)
                i += 256;
            if (i < 16)
                buf.append("0");
            buf.append(Integer.toHexString(i));
        }
        // Integer.toHexString emits lower case, so upper case is applied once to the finished
        // string.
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
