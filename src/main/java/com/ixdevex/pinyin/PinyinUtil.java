/*
 * Converts Chinese text to pinyin with pinyin4j one char at a time, keeping other characters as
 * they are. toPinyinWithFormat and toPinyin give lowercase pinyin without tones, the first writing
 * ü as v and the second as ü, while toInitials keeps only the first letter of each reading. The
 * methods are static and share no state; toPinyin hands each character to getPinyin, and the
 * others call PinyinHelper directly.
 */
package com.ixdevex.pinyin;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音 - Hanyu
 */
public class PinyinUtil {

    /**
     * 只转换汉字，其他字符原样保留
     */
    public static String toPinyinWithFormat(String chineseString) {
        // If anything in the try throws, including a null argument at toCharArray, the string
        // built up to that point is returned, so a null input gives an empty string.
        String pinyinString = "";
        try {
            char[] chars = chineseString.toCharArray();
            String[] pinyinArray = new String[chars.length];
            HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
            defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
            for (int i = 0, len = chars.length; i < len; i++) {
                // Only a single character in the range U+4E00 to U+9FA5 goes through the lookup, and only
                // the first entry of the returned array is appended.
                if (java.lang.Character.toString(chars[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    pinyinArray = PinyinHelper.toHanyuPinyinStringArray(
                            chars[i], defaultFormat);
                    pinyinString += pinyinArray[0];
                } else {
                    pinyinString += java.lang.Character.toString(chars[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyinString;
    }

    /**
     * 获取文字的首字母
     */
    public static String toInitials(String str) {
        // str must not be null, because length() is called outside the try.
        String convert = "";
        for (int j = 0; j < str.length(); j++) {
            char word = str.charAt(j);
            try {
                // The lookup without a format uses pinyin4j's default one, and only the first
                // letter of the first reading is kept, so a character first read as zhong adds z.
                String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word);
                if (pinyinArray != null) {
                    convert += pinyinArray[0].charAt(0);
                } else {
                    convert += word;
                }
            } catch (Exception e) {
                // Every path appends exactly one char, so the result always has the same length as
                // the input.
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
            // A failed lookup affects only this character, and the rest of the string is still
            // converted.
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
     * character. This uses WITH_U_UNICODE where toPinyinWithFormat uses WITH_V.
     */
    public static String getPinyin(char input) {
        String[] temp = null;
        try {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            temp = PinyinHelper.toHanyuPinyinStringArray(input, format);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Characters that are not Chinese also come back as null from the lookup and end here.
        if (temp == null || temp.length == 0) {
            return null;
        }
        return temp[0];
    }
}
