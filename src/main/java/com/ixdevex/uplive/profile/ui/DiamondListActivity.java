package com.ixdevex.uplive.profile.ui;

import android.content.Intent;

import com.ixdevex.base.PageContext;
import com.ixdevex.googlepay.GooglePayProvider;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.ExchangeFragment;

/**
 * Buying diamonds, opened from the "me" page and by a web page's pay key. Its page, ExchangeFragment,
 * shows the recharge list. The Google Play purchase page answers here, and goes on to the billing.
 */
public class DiamondListActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return ExchangeFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!GooglePayProvider.getInstance().onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
