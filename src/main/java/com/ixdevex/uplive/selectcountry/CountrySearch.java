/*
 * Filters a list of Country objects against a search string. A query made only of ASCII letters is
 * matched against each country's initials and pinyin; any other query is matched as a substring of
 * the name. An empty or null list gives an empty result, and a blank query returns the input list
 * itself. Any exception is printed, and the matches found so far are returned.
 */
package com.ixdevex.uplive.selectcountry;

import android.text.TextUtils;

import com.ixdevex.common.Logger;
import com.ixdevex.pinyin.PinyinUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class CountrySearch {
    //  findStr找 inputList 中的字段
    //  inputList 输入集合
    public static List<?> search(String findStr, List<? extends Country> inputList) {
        List<Country> find = new ArrayList<Country>();
        try {
            if (inputList == null || inputList.size() <= 0) {
                Logger.debug("Smart-Search find your inputList is null or length=0 ! ");
                return find;
            }
            if (TextUtils.isEmpty(findStr) || findStr.trim().length() <= 0) {
                Logger.debug("Smart-Search find your filter words is null or '' ! ");
                // This returns the same list object rather than a copy.
                return inputList;
            }

            // A query such as "中" or "a1" takes this path; countries with a zero-length name are
            // skipped.
            if (!isLetters(findStr)) { // 中文 模糊
                for (int i = 0; i < inputList.size(); i++) {
                    Country t = inputList.get(i);
                    String contactName = t.getName();
                    int length = contactName.length();
                    if (length > 0) {
                        if (contactName.contains(findStr)) {
                            find.add(t);
                        }
                    }
                }
                return find;
            }

            // 首字母 或  全拼音 模糊
            String letters = PinyinUtil.toInitials(findStr);    // 找字段输入的拼音首写字母
            String letter = PinyinUtil.toPinyin(findStr);       // 找字段输入的拼音

            for (Country country : inputList) {
                String pinyin = country.getPinyin();
                String initials = country.getInitials();

                if (initials.toUpperCase(Locale.ROOT).contains(letters.toUpperCase(Locale.ROOT))
                        || (pinyin != null && pinyin.indexOf(letter) != -1)) {
                    find.add(country);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return find;
    }


    /**
     * Requires at least one character, all in A–Z or a–z, so an empty string returns false. The
     * pattern is compiled on every call.
     */
    public static boolean isLetters(String input) {
        String regex = "[a-zA-Z]+";
        return Pattern.compile(regex).matcher(input).matches();
    }
}
