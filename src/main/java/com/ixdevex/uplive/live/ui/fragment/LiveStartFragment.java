/*
 * Builds the start-broadcast page as a LiveFragmentView. Location updates run for the life of the
 * fragment, and the view is rechecked and started on every resume.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.live.controller.LiveFragmentView;
import com.ixdevex.uplive.location.LocationHelper;

public class LiveStartFragment extends BaseFragment {

    /**
     * Created in onCreateView and also stored as the fragment's pageContext.
     */
    LiveFragmentView liveView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView runs before onViewCreated, so the location request always receives the
        // created view.
        LocationHelper.requestLocation(liveView, 1800000, true, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates requested in onViewCreated.
        LocationHelper.stopLocation(liveView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null guard makes a resume without a created view do nothing.
        if (liveView != null) {
            liveView.checkAndStart();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        liveView = new LiveFragmentView(this, inflater, container);
        pageContext = liveView;
        return liveView.getPageView().getView();
    }
}
