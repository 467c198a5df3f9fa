/*
 * Supplies a new CountryLiveFragment as the page context that BaseActivity asks for through
 * createPageContext, and adds nothing else.
 */
package com.ixdevex.uplive.main.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.main.ui.fragments.CountryLiveFragment;

public class LiveListByCountryActivity extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return CountryLiveFragment.newInstance();
    }
}
