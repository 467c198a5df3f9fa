package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.FocusListFragment;

/**
 * Whom a user follows. The page reads the "uid" and "hasToolBar" extras from the intent itself.
 */
public class FocusListActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return FocusListFragment.newInstance();
    }
}
