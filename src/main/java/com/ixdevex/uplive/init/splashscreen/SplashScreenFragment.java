/*
 * Fragment whose page context is a SplashScreenHandler, returning that handler's SplashAdPage
 * layout as its view.
 */
package com.ixdevex.uplive.init.splashscreen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;

public class SplashScreenFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new SplashScreenHandler(this, inflater, container);
        return pageContext.getPageView().getView();
    }
}
