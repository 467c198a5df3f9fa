/*
 * Inflates the empty layout and sets its title in the constructor; the class holds no state and
 * sends nothing to the controller, so the page stays as inflated.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;

/**
 * A page with nothing to show yet: the gift records.
 */
public class ProfileEmptyView extends BasePresenter {

    public ProfileEmptyView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.empty, inflater, parent);
        new TitleBar(rootView, controller.activity).setTitle(R.string.gift_record);
    }
}
