/*
 * Hosts the profile-completion step by supplying a new RegisterUpdateInfoFragment as the page
 * context BaseActivity asks for.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterUpdateInfoFragment;

public class RegisterUpdateInfoActivity extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return RegisterUpdateInfoFragment.newInstance();
    }
}
