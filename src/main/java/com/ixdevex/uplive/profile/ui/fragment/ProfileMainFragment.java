/*
 * Fragment that shows a BindWeChatController page and calls resumeBind on it at every resume,
 * including the first one right after the view is created.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.controller.BindWeChatController;

public class ProfileMainFragment extends BaseFragment {

    public static ProfileMainFragment newInstance() {
        return new ProfileMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new BindWeChatController(this, inflater, container);
        return pageContext.getPageView().getView();
    }
    @Override
    public void onResume() {
        // The controller is cast without a null check, so onCreateView must have assigned
        // pageContext before this runs.
        super.onResume();
        ( (BindWeChatController) pageContext).resumeBind();
    }
}
