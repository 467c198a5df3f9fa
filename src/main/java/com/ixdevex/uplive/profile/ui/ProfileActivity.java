package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.FocusDetailFragment;
import com.ixdevex.uplive.profile.ui.fragment.LifecycleFragment;

/**
 * A user's profile page, with the follow and report bar over its foot. Both read the "uid" extra
 * (the page also "hasToolBar") from the intent themselves.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, LifecycleFragment.newInstance()).commit();
    }

    @Override
    protected PageContext createPageContext() {
        return FocusDetailFragment.newInstance();
    }
}
