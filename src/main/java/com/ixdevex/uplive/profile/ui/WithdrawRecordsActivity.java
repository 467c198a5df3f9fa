/*
 * Activity whose page is a new WithdrawRecordsFragment, built each time the base class asks for
 * its page context.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawRecordsFragment;

public class WithdrawRecordsActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return WithdrawRecordsFragment.newInstance();
    }

}
