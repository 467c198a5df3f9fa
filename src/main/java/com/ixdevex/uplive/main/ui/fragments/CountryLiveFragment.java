/*
 * A fragment whose view comes from a CountryListController, which is also its page context. Once
 * the activity is created, it subscribes to the event bus and schedules message 102 on the
 * FocusLivePresenter page view. Each resume calls refreshIfStale, and a LIVE_LIST_FOCUS_OVER event
 * passes its model to onLiveOver. The subscription lasts until onDestroy.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.CountryListController;
import com.ixdevex.uplive.main.view.FocusLivePresenter;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     更多直播列表
 * </pre>
 */

public class CountryLiveFragment extends BaseFragment {


    public CountryLiveFragment() {
    }

    public static CountryLiveFragment newInstance() {
        CountryLiveFragment f = new CountryLiveFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller has to exist before onActivityCreated, which reads its page view without
        // a null check.
        pageContext = new CountryListController(this, inflater, container);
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
    public void onResume() {
        super.onResume();
        // The null check skips the refresh when no controller has been created.
        if (pageContext != null) {
            ((CountryListController) pageContext).refreshIfStale();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFocusLive(LiveListUpdateEvent event) {
        // Only the OVER type is handled here; a LIVE_LIST_FOCUS_NEW event causes no refresh in
        // this fragment.
        if (pageContext != null && event.getType().equals("LIVE_LIST_FOCUS_OVER"))
            ((FocusLivePresenter) pageContext.getPageView()).onLiveOver(event.getModel());
    }
}
