/*
 * Hosts the login page by supplying a new LoginFragment as its page context.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.init.login.ui.fragment.LoginFragment;

public class LoginActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return LoginFragment.newInstance();
    }
}
