/*
 * Fragment for the settings page; its view and its page context come from a
 * ProfileSettingsPresenter built in onCreateView.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.settings.presenter.ProfileSettingsPresenter;

public class SettingsFragment extends BaseFragment {

    /**
     * Unlike the other settings fragments, this one sets no arguments bundle, so getArguments
     * stays null.
     */
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new ProfileSettingsPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }
}
