/*
 * Activity whose page is a new WithdrawStatusFragment, built each time the base class asks for its
 * page context.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawStatusFragment;

public class WithdrawActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return WithdrawStatusFragment.newInstance();
    }

}
