/*
 * Fragment hosting the first splash page. It creates a SplashHandler as its page context and
 * starts a location request once its view exists. It stops location on destroy and ties the login
 * flow to its lifecycle: each onResume calls autoLogin, and onStop hides the login form.
 * finishSplash hides the loading indicator when SplashActivity asks.
 */
package com.ixdevex.uplive.init.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.location.LocationHelper;

public class SplashFragment extends BaseFragment {

    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The handler builds SplashController, and that controller's view becomes this fragment's
        // view.
        pageContext = new SplashHandler(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Location is requested only after the view exists, using the handler created in
        // onCreateView.
        LocationHelper.requestLocation(pageContext, 30000, true, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageContext != null) {
            LocationHelper.stopLocation(pageContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume runs autoLogin again, so returning to this page repeats the login attempt or
        // shows the form again.
        if (pageContext != null) {
            ((SplashHandler)pageContext).resumeSplash();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ((SplashHandler)pageContext).pauseSplash();
    }

    public void finishSplash() {
        if (pageContext != null) {
            pageContext.hideLoading();
        }
    }
}
