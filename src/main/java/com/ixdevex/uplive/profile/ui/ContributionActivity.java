package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.IdBoundFragment;

/**
 * The contribution ranking of a user. The page reads the "uid" and "hasToolBar" extras from the
 * intent itself.
 */
public class ContributionActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return IdBoundFragment.newInstance();
    }
}
