/*
 * A fragment backed by a HotListController whose page view is a HotListView. Message 102 is
 * scheduled once after the activity is created. It is also sent when the fragment becomes visible
 * to the user and whenever refreshList is called. Resume calls refreshIfStale only while the
 * fragment is not hidden, and onStop calls the controller's release. LIVE_LIST_HOT_OVER events
 * pass their model to onLiveOver, and reloadData asks the view to reload.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.HotListController;
import com.ixdevex.uplive.main.view.HotListView;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热点直播
 */
public class HotLiveFragment extends BaseFragment {
    /**
     * Starts false and follows onHiddenChanged; only the resume check reads it.
     */
    private boolean hidden;

    public static HotLiveFragment newInstance() {
        HotLiveFragment f = new HotLiveFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new HotListController(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        ((HotListView) pageContext.getPageView()).scheduleRefresh(102);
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
        if (!hidden && pageContext != null)
            ((HotListController) pageContext).refreshIfStale();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pageContext != null) {
            ((HotListController) pageContext).release();
        }
    }

    public void refreshList() {
        // Unlike the focus fragments, refreshList does not check hidden, so a hidden fragment
        // still receives message 102.
        if (pageContext != null) {
            pageContext.sendEmptyMessage(102);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && pageContext != null) {
            // This call can arrive before onCreateView has set pageContext, hence the null check.
            pageContext.sendEmptyMessage(102);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(LiveListUpdateEvent event) {
        if (pageContext != null && event.getType().equals("LIVE_LIST_HOT_OVER"))
            ((HotListView) pageContext.getPageView()).onLiveOver(event.getModel());
    }

    public void reloadData() {
        if (pageContext != null) {
            ((HotListView) pageContext.getPageView()).reload();
        }
    }
}
