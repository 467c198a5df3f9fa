/*
 * Shows the phone registration page built by MobileRegisterPresenter and feeds country choices
 * posted on the event bus into its view. The fragment is subscribed from onActivityCreated until
 * onDestroy, and events are delivered on the main thread.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.init.login.presenter.MobileRegisterPresenter;
import com.ixdevex.uplive.init.login.view.LoginView;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterMobileFragment extends BaseFragment {

    public static RegisterMobileFragment newInstance() {
        return new RegisterMobileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is kept in the inherited pageContext field, which onEvent reads later.
        pageContext = new MobileRegisterPresenter(this,inflater,container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribing comes after onCreateView, so pageContext is already set when the first
        // country event arrives.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * The cast holds because the page view of a MobileRegisterPresenter is a LoginView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountrySelectPresenter.Country country) {
        ((LoginView)pageContext.getPageView()).setCountry(country);
    }
}
