/*
 * Hosts the about page by giving BaseActivity a fresh AboutFragment as the page context it
 * creates.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.settings.ui.fragment.AboutFragment;

public class AboutActivity extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return AboutFragment.newInstance();
    }
}
