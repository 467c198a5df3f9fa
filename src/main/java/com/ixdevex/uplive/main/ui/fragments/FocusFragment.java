/*
 * A fragment backed by a LiveListController whose page view is a FocusLivePresenter. Refreshes go
 * through message 102 on the controller. It is scheduled once after the activity is created, and
 * sent when the fragment becomes visible to the user, on a LIVE_LIST_FOCUS_NEW event, or through
 * refreshList while the fragment is not hidden. The hidden flag, kept current by onHiddenChanged,
 * also controls whether resume calls refreshIfStale. LIVE_LIST_FOCUS_OVER events pass their model
 * to onLiveOver, and reloadData asks the presenter to reload.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.LiveListController;
import com.ixdevex.uplive.main.view.FocusLivePresenter;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页关注展示列表
 */
public class FocusFragment extends BaseFragment {
    /**
     * Holds the last value from onHiddenChanged; it starts false, so a fragment that was never
     * hidden counts as shown.
     */
    private boolean hidden;

    public static FocusFragment newInstance() {
        FocusFragment f = new FocusFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new LiveListController(this, inflater, container);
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
        if (!hidden && pageContext != null) {
            ((LiveListController) pageContext).refreshIfStale();
        }
    }


    public void refreshList() {
        if (pageContext != null && !hidden) {
            pageContext.sendEmptyMessage(102);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setUserVisibleHint can be called before onCreateView, while pageContext is still unset,
        // so the null check is needed.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && pageContext != null) {
            pageContext.sendEmptyMessage(102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFocusLive(LiveListUpdateEvent event) {
        if (pageContext != null) {
            // Event types other than these two, such as LIVE_LIST_FOCUS_EMPTY, are ignored here.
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
