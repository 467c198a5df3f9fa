package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.NoEditFragment;

public class UNoEditActivity extends BaseActivity {

    @Override
    protected PageContext getPageContext() {
        // Created once and cached, so later calls and onBackPressed share one fragment.
        if(pageContext==null) {
            pageContext = NoEditFragment.newInstance();
        }
        return pageContext;
    }

    @Override
    public void onBackPressed() {
        if (pageContext == null) {
            super.onBackPressed();
        } else {
            // Default back handling runs only when the fragment declines the press.
            if (!((NoEditFragment) pageContext).consumeBackPress()) {
                super.onBackPressed();
            }
        }
    }
}
