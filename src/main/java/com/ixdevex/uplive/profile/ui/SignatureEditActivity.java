package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.ExitGuardFragment;

/**
 * The signature editor. The back key asks to save a change first.
 */
public class SignatureEditActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return ExitGuardFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        if (!((ExitGuardFragment) fragment).consumeBackPress()) {
            super.onBackPressed();
        }
    }
}
