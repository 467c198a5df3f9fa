/*
 * Fragment that creates a new ProfileEmptyPresenter each time its view is built and shows that
 * presenter's view. Apart from the inherited pageContext it holds no state, and it handles no
 * events or other lifecycle callbacks.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.controller.ProfileEmptyPresenter;

public class GiftRecordFragment extends BaseFragment {

    public static GiftRecordFragment newInstance() {
        return new GiftRecordFragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new ProfileEmptyPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }

}
