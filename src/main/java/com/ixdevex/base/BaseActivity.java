package com.ixdevex.base;

import android.support.v4.app.FragmentActivity;

/**
 * Root of the app's activities: a FragmentActivity, so that it can host the support fragments
 * that make up the pages.
 */
public abstract class BaseActivity extends FragmentActivity {
}
