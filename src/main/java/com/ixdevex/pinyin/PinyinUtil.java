package com.ixdevex.pinyin;

import b.a.a.a.a_2;
import b.a.a.a.b_2;
import b.a.a.a.c_2;
import b.a.a.a.d;
import b.a.a.e;

/**
 * 汉字转拼音 - Hanyu
 */
public class PinyinUtil {

    /**
     * 只转换汉字，其他字符原样保留
     */
    public static String toPinyinWithFormat(String chineseString) {
        // For null input, the exception from toCharArray is caught and printed, so the method
        // returns an empty string.
        String pinyinString = "";
        try {
            char[] chars = chineseString.toCharArray();
            String[] pinyinArray = new String[chars.length];
            b_2 defaultFormat = new b_2();
            defaultFormat.a(a_2.b);
            defaultFormat.a(c_2.b);
            defaultFormat.a(d.b);
            for (int i = 0, len = chars.length; i < len; i++) {
                // Only a single character in the range U+4E00 to U+9FA5 goes through e.a, and only
                // the first entry of the returned array is appended.
                if (java.lang.Character.toString(chars[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    pinyinArray = e.a(
                            chars[i], defaultFormat);
                    pinyinString += pinyinArray[0];
                } else {
                    pinyinString += java.lang.Character.toString(chars[i]);
                }
            }
        } catch (Exception e) {
            // If an exception is thrown partway through the loop, conversion stops and the text
            // appended so far is returned.
            e.printStackTrace();
        }
        return pinyinString;
    }

    /**
     * 获取文字的首字母
     */
    public static String toInitials(String str) {
        String convert = "";
        // Null input throws here because str.length() is outside the try.
        for (int j = 0; j < str.length(); j++) {
            char word = str.charAt(j);
            try {
                String[] pinyinArray = e.a(word);
                if (pinyinArray != null) {
                    // Keeps the first letter of the first entry. A null array or any exception
                    // keeps the original character instead.
                    convert += pinyinArray[0].charAt(0);
                } else {
                    convert += word;
                }
            } catch (Exception e) {
                convert += word;
            }
        }
        return convert;
    }

    /**
     * 逐字转拼音，没有拼音的字符原样保留
     */
    public static String toPinyin(String inputString) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < inputString.length(); i++) {
            String temp = getPinyin(inputString.charAt(i));
            if (temp == null) {
                output.append(inputString.charAt(i));
            } else {
                output.append(temp);
            }
        }
        return output.toString();
    }

    /**
     * Returns null when the lookup throws or gives an empty array, and toPinyin then keeps the
     * character. This uses d.c where toPinyinWithFormat uses d.b.
     */
    public static String getPinyin(char input) {
        String[] temp = null;
        try {
            b_2 format = new b_2();
            format.a(a_2.b);
            format.a(d.c);
            format.a(c_2.b);
            temp = e.a(input, format);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (temp == null || temp.length == 0) {
            return null;
        }
        return temp[0];
    }
}
