/*
 * Fragment that shows a WithdrawRecordPage and, once the host activity exists, dispatches action
 * 102 through the page view, which it casts to WithdrawRecordPresenter.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.view.WithdrawRecordPresenter;
import com.ixdevex.uplive.profile.controller.WithdrawRecordPage;

public class WithdrawRecordsFragment extends BaseFragment {


    public static WithdrawRecordsFragment newInstance() {
        return new WithdrawRecordsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new WithdrawRecordPage(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check skips the dispatch when onCreateView didn't assign pageContext; otherwise
        // action 102 runs each time onActivityCreated runs.
        if (pageContext != null)
            ((WithdrawRecordPresenter) pageContext.getPageView()).dispatchAction(102);
    }

}
