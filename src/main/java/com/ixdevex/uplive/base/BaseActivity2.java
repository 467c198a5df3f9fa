package com.ixdevex.uplive.base;

/**
 * A BaseActivity that sets its own content view instead of showing a page.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
