/*
 * Opens the gender editor by giving BaseActivity the page that ProfileEditFragment.newInstance()
 * builds; nothing else is overridden.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileEditFragment;

/**
 * The gender editor.
 */
public class GenderEditActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return ProfileEditFragment.newInstance();
    }
}
