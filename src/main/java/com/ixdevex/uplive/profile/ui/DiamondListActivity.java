package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseActivity;

/**
 * Buying diamonds, opened by a web page's pay key. Its page, ExchangeFragment with the recharge
 * list, joins it with the wallet.
 */
public class DiamondListActivity extends BaseActivity {
}
