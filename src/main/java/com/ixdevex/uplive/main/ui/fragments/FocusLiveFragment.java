/*
 * A fragment backed by a LocalListController whose page view is a FocusLivePresenter. Message 102
 * on the controller drives refreshes. It is scheduled once after the activity is created, and sent
 * when the fragment becomes visible to the user, on a LIVE_LIST_FOCUS_NEW event, or through
 * refreshList while not hidden. The hidden flag, updated by onHiddenChanged, also controls the
 * refreshIfStale call on resume. LIVE_LIST_FOCUS_OVER events pass their model to onLiveOver, and
 * reloadData asks the presenter to reload.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.LocalListController;
import com.ixdevex.uplive.main.view.FocusLivePresenter;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusLiveFragment extends BaseFragment {
    /**
     * Holds the last value from onHiddenChanged; it starts false, so before any hide the fragment
     * counts as shown.
     */
    private boolean hidden;

    public static FocusLiveFragment newInstance() {
        FocusLiveFragment f = new FocusLiveFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new LocalListController(this, inflater, container);
        return pageContext.getPageView().getView();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        ((FocusLivePresenter) pageContext.getPageView()).scheduleRefresh(102);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the stale check on resume.
        if (!hidden && pageContext != null) {
            ((LocalListController) pageContext).refreshIfStale();

        }
    }


    public void refreshList() {
        if (pageContext != null && !hidden) {
            pageContext.sendEmptyMessage(102);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView has set pageContext, hence the null
        // check.
        if (isVisibleToUser && pageContext != null) {
            pageContext.sendEmptyMessage(102);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFocusLive(LiveListUpdateEvent event) {
        if (pageContext != null) {
            // Other event types, such as LIVE_LIST_FOCUS_EMPTY, are ignored here.
            if (event.getType().equals("LIVE_LIST_FOCUS_OVER"))
                ((FocusLivePresenter) pageContext.getPageView()).onLiveOver(event.getModel());
            else if (event.getType().equals("LIVE_LIST_FOCUS_NEW")) {
                pageContext.sendEmptyMessage(102);
            }
        }
    }

    public void reloadData() {
        if (pageContext != null) {
            ((FocusLivePresenter) pageContext.getPageView()).reload();
        }
    }
}
