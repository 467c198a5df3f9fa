package com.ixdevex.uplive.selectcountry;

public class SelectedCountry extends Country {
    private String countryCode;
    private CountryInfo item;
    /**
     * Boxed, so setSelected(null) makes getSelected() return null.
     */
    private Boolean selected = false;   //ui用户是否选择

    public SelectedCountry(String countryCode, CountryInfo item) {
        this.countryCode = countryCode;
        // The country code doubles as the name, so search and section letters are based on the
        // code.
        this.setName(countryCode);
        this.setItem(item);
    }

    public CountryInfo getItem() {
        return item;
    }

    public void setItem(CountryInfo item) {
        this.item = item;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
