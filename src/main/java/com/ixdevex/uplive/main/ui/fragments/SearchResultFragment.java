/*
 * A fragment whose view and page context both come from a FollowListController built in
 * onCreateView; it subscribes to no events and has no refresh logic of its own.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.FollowListController;

public class SearchResultFragment extends BaseFragment {

    public static SearchResultFragment newInstance() {
        SearchResultFragment f = new SearchResultFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call creates a new controller, which replaces any earlier one.
        pageContext = new FollowListController(this, inflater, container);
        return pageContext.getPageView().getView();
    }
}
