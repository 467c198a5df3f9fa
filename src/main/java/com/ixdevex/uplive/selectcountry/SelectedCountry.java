/*
 * Extends Country with a country code, a linked CountrySelectPresenter.Country item and a UI
 * selection flag. The constructor uses the code as the name, so the inherited pinyin, initials and
 * section letter are derived from that code.
 */
package com.ixdevex.uplive.selectcountry;

public class SelectedCountry extends Country {
    /**
     * Kept apart from the inherited public code field, which the constructor leaves null.
     */
    private String countryCode;
    private CountrySelectPresenter.Country item;
    private Boolean selected = false;   //ui用户是否选择

    public SelectedCountry(String countryCode, CountrySelectPresenter.Country item) {
        this.countryCode = countryCode;
        this.setName(countryCode);
        this.setItem(item);
    }

    public CountrySelectPresenter.Country getItem() {
        return item;
    }

    public void setItem(CountrySelectPresenter.Country item) {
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
