/*
 * Fragment that shows a ProfileMainPresenter page for one user id and passes a ValueCallback2
 * listener to it. The listener and id, set by the two-argument newInstance or by the setters, are
 * handed to the presenter through showProfile when the view is built. A later setTargetId goes
 * straight to refreshProfile. Once the activity exists it dispatches action 102 to the page view
 * and starts listening for FocusEvent, which makes the presenter reload.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.model.profile.FocusEvent;
import com.ixdevex.uplive.profile.view.FocusDetailView;
import com.ixdevex.uplive.profile.controller.ProfileMainPresenter;
import com.ixdevex.uplive.profile.ui.ValueCallback2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusDetailFragment extends BaseFragment {
    private long targetId;
    private ValueCallback2 listener;

    public static FocusDetailFragment newInstance() {
        return new FocusDetailFragment();
    }
    /**
     * The listener and id live only in fields, not in the arguments Bundle, so a fragment the
     * system recreates starts with a null listener and id 0.
     */
    public static FocusDetailFragment newInstance(ValueCallback2 listener, long id) {
        FocusDetailFragment fragment = new FocusDetailFragment();
        fragment.listener = listener;
        fragment.targetId = id;
        return fragment;
    }

    /**
     * Must run after onCreateView, because pageContext is cast and called without a null check.
     */
    public void setTargetId(long userId) {
        this.targetId = userId;
        ((ProfileMainPresenter)pageContext).refreshProfile(targetId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new ProfileMainPresenter(this,inflater, container);
        ((ProfileMainPresenter)pageContext).showProfile(listener,targetId);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((FocusDetailView)pageContext.getPageView()).dispatchAction(102);
        // Registering after action 102 is dispatched means FocusEvent handling starts only once
        // the page has been set up.
        EventBusHelper.register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FocusEvent data) {
        ((ProfileMainPresenter)pageContext).reloadIfOwner();
    }

    /**
     * Affects only a view built after this call, since the listener reaches the presenter solely
     * through showProfile in onCreateView.
     */
    public void setListener(ValueCallback2 listener) {
        this.listener = listener;
    }
}
