/*
 * Checks that a Country given only a Chinese name derives its pinyin initials, full pinyin and
 * section letter. CountrySearch.search must match a query against these or against the name
 * itself, returning hits in the order of the input list. The test runs under Robolectric although
 * it builds no activity.
 */
package com.ixdevex.uplive.selectcountry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountrySearchTest {

    private static Country country(String name) {
        Country c = new Country();
        c.setName(name);
        return c;
    }

    @Test
    public void findsCountriesByNameInitialsAndFullPinyin() {
        Country china = country("中国");
        Country usa = country("美国");
        Country japan = country("日本");
        List<Country> all = Arrays.asList(china, usa, japan);

        assertEquals("zg", china.getInitials());
        assertEquals("zhongguo", china.getPinyin());
        assertEquals("Z", china.getSectionLetter());
        // The upper-case query ZG still matches the lower-case initials zg. The query 国 matches by
        // name and returns china before usa, the order in which they appear in all.
        assertEquals(Arrays.asList(china), CountrySearch.search("ZG", all));
        assertEquals(Arrays.asList(japan), CountrySearch.search("riben", all));
        assertEquals(Arrays.asList(china, usa), CountrySearch.search("国", all));
    }
}
