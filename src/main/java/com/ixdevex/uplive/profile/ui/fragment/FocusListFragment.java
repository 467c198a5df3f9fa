/*
 * Fragment that shows a FocusController list page for one user id and passes a ValueCallback2
 * listener to it. The listener and id, set by the two-argument newInstance or by the setters, are
 * handed to the controller through showUser when the view is built. Once the activity exists it
 * dispatches action 102 to the list view and registers for FocusEvent, which makes the controller
 * reload. Every call into the controller is guarded by a null check on pageContext.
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
import com.ixdevex.uplive.profile.view.FocusListView;
import com.ixdevex.uplive.profile.controller.FocusController;
import com.ixdevex.uplive.profile.ui.ValueCallback2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusListFragment extends BaseFragment {

    private ValueCallback2 listener;
    private long targetId;

    public static FocusListFragment newInstance() {
        return new FocusListFragment();
    }

    /**
     * The listener and id live only in fields, not in the arguments Bundle, so a fragment the
     * system recreates starts with a null listener and id 0.
     */
    public static FocusListFragment newInstance(ValueCallback2 listener, long id) {
        FocusListFragment fragment = new FocusListFragment();
        fragment.listener = listener;
        fragment.targetId = id;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new FocusController(this,inflater, container);
        ((FocusController)pageContext).showUser(listener,targetId);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Action 102 is sent only when a view was built; otherwise the step is skipped.
        if(pageContext!=null) {
            ((FocusListView) pageContext.getPageView()).dispatchAction(102);
        }
        EventBusHelper.register(this);
    }


    /**
     * Before the view exists only the field changes, and the new id reaches the controller later
     * through showUser in onCreateView.
     */
    public void setTargetId( long userId) {
        this.targetId = userId;
        if(pageContext!=null) {
            ((FocusController) pageContext).refreshList(targetId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FocusEvent data) {
        if(pageContext!=null) {
            ((FocusController) pageContext).reloadIfOwner();
        }

    }

    /**
     * Affects only a view built after this call, since the listener reaches the controller solely
     * through showUser.
     */
    public void setListener(ValueCallback2 listener) {
        this.listener = listener;
    }
}
