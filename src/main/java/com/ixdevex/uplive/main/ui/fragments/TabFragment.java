/*
 * A fragment backed by a TabController that selects tabs and switches a refreshing state in
 * response to event-bus posts. Integer and TabSelectEvent posts both end in selectTab.
 * LIVE_LIST_FOCUS_NEW turns refreshing on and LIVE_LIST_FOCUS_EMPTY turns it off. refreshTab asks
 * the TabPresenter view to refresh. The subscription runs from onActivityCreated until onDestroy.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.TabController;
import com.ixdevex.uplive.main.view.TabPresenter;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;
import com.ixdevex.uplive.model.live.TabSelectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabFragment extends BaseFragment {
    private boolean hidden;

    public static TabFragment newInstance() {
        TabFragment f = new TabFragment();

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new TabController(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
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

    /**
     * Any Integer posted to the bus goes straight to selectTab; for example, posting 2 calls
     * selectTab(2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainUpdateTab(Integer event) {
        ((TabController) pageContext).selectTab(event);
    }

    /**
     * TabSelectEvent delivers the same kind of value through getSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainUpdateTab(TabSelectEvent event) {
        ((TabController) pageContext).selectTab(event.getSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateBadge(LiveListUpdateEvent event) {
        if (pageContext != null) {
            // Any other event type leaves the refreshing state as it was.
            if (event.getType().equals("LIVE_LIST_FOCUS_NEW")) {
                ((TabController) pageContext).setRefreshing(true);
            } else if (event.getType().equals("LIVE_LIST_FOCUS_EMPTY")) {
                ((TabController) pageContext).setRefreshing(false);
            }
        }
    }


    public void refreshTab() {
        // The null check skips the refresh when no controller has been created.
        if (pageContext != null) {
            ((TabPresenter) pageContext.getPageView()).refresh();
        }
    }
}
