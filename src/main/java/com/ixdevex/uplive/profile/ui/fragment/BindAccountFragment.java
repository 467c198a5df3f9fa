package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.controller.WithdrawController;

/**
 * Hosts a WithdrawController, as WithdrawStatusFragment does without the events. A new one is built whenever the view is recreated, and the fragment keeps
 * no other state.
 */
public class BindAccountFragment extends BaseFragment {

    public static BindAccountFragment newInstance() {
        return new BindAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new WithdrawController(this, inflater, container);
        return pageContext.getPageView().getView();
    }

}
