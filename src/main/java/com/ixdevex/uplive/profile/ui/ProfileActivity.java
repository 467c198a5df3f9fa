package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.FocusDetailFragment;

/**
 * A user's profile page. The page reads the "uid" extra (and "hasToolBar") from the intent itself.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return FocusDetailFragment.newInstance();
    }
}
