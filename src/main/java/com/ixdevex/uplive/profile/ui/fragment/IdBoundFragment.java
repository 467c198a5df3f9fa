/*
 * Fragment that shows a UserListController page for one user id. It passes its ValueCallback2
 * listener and id to showUser when the view is built, and sends action 102 to the IdBoundView once
 * the activity exists. A later setTargetId goes straight to the controller's refreshList.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.view.IdBoundView;
import com.ixdevex.uplive.profile.controller.UserListController;
import com.ixdevex.uplive.profile.ui.ValueCallback2;

public class IdBoundFragment extends BaseFragment {
    private ValueCallback2 listener;
    private long targetId;

    public static IdBoundFragment newInstance() {
        return new IdBoundFragment();
    }
    /**
     * The listener and id live only in fields, not in the arguments Bundle, so a recreated
     * fragment starts with a null listener and id 0.
     */
    public static IdBoundFragment newInstance(ValueCallback2 listener, long id) {
        IdBoundFragment fragment = new IdBoundFragment();
        fragment.listener = listener;
        fragment.targetId = id;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new UserListController(this,inflater, container);
        ((UserListController)pageContext).showUser(listener,targetId);
        return pageContext.getPageView().getView();
    }

    /**
     * Must run after onCreateView, because pageContext is used without a null check.
     */
    public void setTargetId( long userId) {
        this.targetId = userId;
        ((UserListController)pageContext).refreshList(targetId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((IdBoundView)pageContext.getPageView()).dispatchAction(102);
    }



}
