/*
 * Holds a country's code and display name, and derives its pinyin, initials and a one-character
 * section letter from the name using PinyinUtil. Each derived value is computed on its first get
 * and cached in its field. A setter replaces the cached value, and a later setName does not clear
 * any of them. The section letter is built from the initials, so getSectionLetter fills the
 * initials first when they are still null.
 */
package com.ixdevex.uplive.selectcountry;

import android.text.TextUtils;

import com.ixdevex.pinyin.PinyinUtil;

import java.util.Locale;

public class Country {
    public String code;
    private String name;
    private String pinyin;
    private String initials;
    private String sectionLetter ;

    public Country() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        // A null or empty name is replaced by "" and stored, so callers never receive null from
        // here.
        if(TextUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Names that are only whitespace are also stored as "", so "  " becomes "".
        if (name == null || name.trim().length() <= 0) {
            this.name = "";
        }
    }

    public String getPinyin() {
        // Null means not yet computed; an empty string is a valid cached result and is not
        // computed again.
        if (pinyin == null) {
            if (TextUtils.isEmpty(name) || name.trim().length() <= 0) {
                pinyin = "";
            } else {
                pinyin = PinyinUtil.toPinyin(name);
            }
        }
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Holds the initials of the name, cached the same way as getPinyin().
     */
    public String getInitials() {
        if (initials == null) {
            if (TextUtils.isEmpty(name) || name.trim().length() <= 0) {
                initials = "";
            } else {
                initials = PinyinUtil.toInitials(name);
            }
        }
        return initials;}

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getSectionLetter() {
        if (sectionLetter == null) {
            if (initials == null) {
                // Fills the initials field as a side effect, so it is non-null below.
                getInitials();
            }
            // Empty initials map to "@". Otherwise the first character is kept: "zg" becomes "Z",
            // and a first character such as "1" becomes "#".
            if (initials.length() <= 0) {
                sectionLetter = "@";
            } else {
                sectionLetter = initials.substring(0, 1);
                if (CountrySearch.isLetters(sectionLetter)) {
                    sectionLetter = sectionLetter.toUpperCase(Locale.ROOT);
                } else {
                    sectionLetter = "#";
                }
            }
        }
        return sectionLetter;}

    public void setSectionLetter(String sectionLetter) {
        this.sectionLetter = sectionLetter;
    }

}
