/*
 * Fragment that builds a new NickEditPresenter as its page context each time its view is created,
 * and shows that presenter's view. Its host can ask it to take over the back press. It does so
 * only while the static BackHandlingView.backHandlingEnabled flag is set, and then posts message
 * 1000 to the presenter.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.view.BackHandlingView;
import com.ixdevex.uplive.profile.controller.NickEditPresenter;

public class BackHandlingFragment extends BaseFragment {

    public static BackHandlingFragment newInstance() {
        return new BackHandlingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new NickEditPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }



    /**
     * Returns true when the page takes over the back press.
     */
    public boolean consumeBackPress() {
        if (pageContext != null && BackHandlingView.backHandlingEnabled) {
            // Message 1000 goes to the page context in place of the host's own back handling; with
            // the flag off, the host handles the key as usual.
            pageContext.sendEmptyMessage(1000);
            return true;
        } else {
            return false;
        }
    }
}
