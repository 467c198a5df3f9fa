package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.ContentFragment;

/**
 * Exchanging earnings for diamonds, opened from the withdraw page.
 */
public class DiamondExchangeActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return ContentFragment.newInstance();
    }
}
