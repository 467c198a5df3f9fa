package com.ixdevex.uplive.selectcountry;
// SCRATCH ONLY
public class CountrySelectPresenter {
    public static class Country { public String getName2() { return ""; } public boolean isArabic() { return false; } }
    public static Country findByCountryCode(String c) { return null; }
}
