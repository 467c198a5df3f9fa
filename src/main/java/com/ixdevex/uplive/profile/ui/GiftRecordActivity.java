package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.GiftRecordFragment;

/**
 * The signed-in user's gift records, empty so far.
 */
public class GiftRecordActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return GiftRecordFragment.newInstance();
    }
}
