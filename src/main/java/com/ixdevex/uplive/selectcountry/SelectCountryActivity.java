package com.ixdevex.uplive.selectcountry;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;

/**
 * Hosts the country picker page through CountryListFragment. The picked country goes on the event
 * bus, and the page then finishes.
 */
public class SelectCountryActivity extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return CountryListFragment.newInstance();
    }
}
