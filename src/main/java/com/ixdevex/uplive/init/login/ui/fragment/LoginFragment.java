/*
 * Creates a LoginFormPresenter with this fragment as its page context, and shows the presenter's
 * page view as the fragment's content.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.init.login.presenter.LoginFormPresenter;

public class LoginFragment extends BaseFragment {

    private LoginFormPresenter presenter;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter, and with it a new view, is built each time the fragment's view is
        // created.
        presenter = new LoginFormPresenter(this,inflater,container);
        return presenter.getPageView().getView();
    }
}
