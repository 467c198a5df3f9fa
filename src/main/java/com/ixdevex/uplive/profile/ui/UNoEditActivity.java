/*
 * Activity hosting one NoEditFragment, created only when none exists yet and then reused, which
 * gets the first chance to handle the back key.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.NoEditFragment;

public class UNoEditActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        if(fragment==null) {
            fragment = NoEditFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        if (fragment == null) {
            super.onBackPressed();
        } else {
            // The fragment returns false when it doesn't take over the back press, and only then
            // does the default back handling run.
            if (!((NoEditFragment) fragment).consumeBackPress()) {
                super.onBackPressed();
            }
        }
    }
}
