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
        // The handler is created here, so controller is null before onCreateView runs.
        controller = new SplashHandler(this, inflater, container);
        return controller.getPageView().getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Location lookup starts once the view exists and is stopped in onDestroy.
        LocationHelper.requestLocation(controller, 30000, true, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            LocationHelper.stopLocation(controller);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reruns auto-login, so returning to this page retries login or shows the
        // form again.
        if (controller != null) {
            ((SplashHandler)controller).resumeSplash();
        }
    }

    @Override
    public void onStop() {
        // Stopping hides the login form, pairing with the auto-login on resume.
        super.onStop();
        ((SplashHandler)controller).pauseSplash();
    }

    public void finishSplash() {
        // Called from the activity when a result carries no data. It only hides the loading
        // indicator.
        if (controller != null) {
            controller.hideLoading();
        }
    }
}
