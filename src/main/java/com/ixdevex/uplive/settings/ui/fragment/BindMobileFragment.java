/*
 * Fragment for binding a mobile number. Its view comes from a BindMobilePresenter, which is stored
 * as the page context. While the fragment exists, it listens on the event bus for a selected
 * country and forwards that country to the presenter.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;
import com.ixdevex.uplive.settings.presenter.BindMobilePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindMobileFragment extends BaseFragment {

    public static BindMobileFragment newInstance() {
        Bundle args = new Bundle();
        BindMobileFragment fragment = new BindMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so country events can arrive while no
        // view exists.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation builds a new presenter, which replaces pageContext and which the
        // country handler below casts back.
        pageContext = new BindMobilePresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    /**
     * Runs on the main thread and expects onCreateView to have already set pageContext to the
     * BindMobilePresenter, since it casts it and calls setCountry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandlerCountryCode(CountrySelectPresenter.Country country) {
        ((BindMobilePresenter) pageContext).setCountry(country);
    }
}
