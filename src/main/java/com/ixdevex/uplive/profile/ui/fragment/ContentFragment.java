/*
 * Fragment that creates a new DiamondExchangeController each time its view is built and returns
 * that controller's root view. Apart from the inherited pageContext it keeps no state.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.controller.DiamondExchangeController;

public class ContentFragment extends BaseFragment {

    public static ContentFragment newInstance() {
        return new ContentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned comes from the controller's page view rather than from a layout
        // inflated here.
        pageContext = new DiamondExchangeController(this, inflater, container);
        return pageContext.getPageView().getView();
    }

}
