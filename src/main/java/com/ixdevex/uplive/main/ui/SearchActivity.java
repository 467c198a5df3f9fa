/*
 * Supplies a new SearchResultFragment as the page context that BaseActivity requests, and adds no
 * other behaviour.
 */
package com.ixdevex.uplive.main.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.main.ui.fragments.SearchResultFragment;

public class SearchActivity extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return SearchResultFragment.newInstance();
    }
}
