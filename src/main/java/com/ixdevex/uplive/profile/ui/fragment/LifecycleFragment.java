/*
 * Fragment that shows a FollowPresenter page and forwards its onPause and onStop callbacks to that
 * presenter. Each forward runs after the fragment's own super call, and only when a presenter was
 * created.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.controller.FollowPresenter;

public class LifecycleFragment extends BaseFragment {

    public static LifecycleFragment newInstance() {
        return new LifecycleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new FollowPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The check guards the case where onCreateView never assigned pageContext.
        if (pageContext != null) {
            ((FollowPresenter) pageContext).onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pageContext != null) {
            ((FollowPresenter) pageContext).onStop();
        }
    }
}
