/*
 * Creates a fragment whose view and behaviour come from a CountrySelectPresenter built in
 * onCreateView and kept in pageContext. It returns the presenter's page view as its root.
 */
package com.ixdevex.uplive.selectcountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;

/**
 * 国家列表
 */
public class CountryListFragment extends BaseFragment {

    public static CountryListFragment newInstance() {
        CountryListFragment countryFragment = new CountryListFragment();
        return countryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter is built each time the view is created.
        pageContext = new CountrySelectPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }
}
