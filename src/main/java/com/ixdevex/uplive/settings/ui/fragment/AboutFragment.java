/*
 * Fragment for the about page that builds its screen from an AccountSettingsPresenter, which
 * becomes the fragment's page context and supplies the root view.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.settings.presenter.AccountSettingsPresenter;

public class AboutFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation makes a new presenter and replaces any earlier pageContext; the root
        // of its page view is what this method returns.
        pageContext = new AccountSettingsPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }


    /**
     * Attaches an empty arguments bundle; nothing is read from it here.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
