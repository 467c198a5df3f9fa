package com.ixdevex.base;

import android.app.Activity;

/**
 * The host of a page: the fragment that an activity shows and that hands itself to the page's
 * controller.
 */
public interface PageContext {

    Activity getActivity();

    /**
     * Closes the activity that hosts the page.
     */
    void finish();
}
