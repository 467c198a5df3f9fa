/*
 * Hosts phone registration by supplying a new RegisterMobileFragment as the page context
 * BaseActivity asks for.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileFragment;

public class RegisterMobileActivity  extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return RegisterMobileFragment.newInstance();
    }
}
