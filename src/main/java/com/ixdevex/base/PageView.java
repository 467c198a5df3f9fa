package com.ixdevex.base;

import android.view.View;

/**
 * The view half of a page. Its root is returned from the fragment's onCreateView, so it is
 * inflated without being attached to the container.
 */
public interface PageView {

    View getView();
}
