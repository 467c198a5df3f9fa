package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.BackHandlingFragment;

/**
 * The nickname editor. The back key asks to save a change first.
 */
public class NickEditActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return BackHandlingFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        if (!((BackHandlingFragment) fragment).consumeBackPress()) {
            super.onBackPressed();
        }
    }
}
