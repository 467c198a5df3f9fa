/*
 * Fragment that shows an AvatarEditPresenter page and passes each Uri posted on EventBus to the
 * page view's handleUri. It registers once its view exists and unregisters in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.view.UriEventView;
import com.ixdevex.uplive.profile.controller.AvatarEditPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UriEventFragment extends BaseFragment {

    public static UriEventFragment newInstance() {
        return new UriEventFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new AvatarEditPresenter(this, inflater, container);
        EventBusHelper.register(this);
        return pageContext.getPageView().getView();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri data) {
        if (pageContext != null)
            ((UriEventView) pageContext.getPageView()).handleUri(data);
    }
}
