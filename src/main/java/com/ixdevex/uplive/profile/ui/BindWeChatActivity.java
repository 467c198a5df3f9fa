package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileMainFragment;

/**
 * Binding the WeChat account that receives withdrawals, opened when a withdrawal finds none bound.
 */
public class BindWeChatActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return ProfileMainFragment.newInstance();
    }
}
