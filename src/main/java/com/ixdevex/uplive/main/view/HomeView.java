package com.ixdevex.uplive.main.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;

/**
 * The home page: the container that holds the live list tabs.
 */
public class HomeView extends BasePresenter {

    public HomeView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.home, inflater, parent);
    }

    /**
     * Brings the home page up to date, as after a host's push is opened. The tabs in R.id.tabContainer
     * bring their own lists; until they are there, there is nothing on the page to reload.
     */
    public void reload() {
    }
}
