/*
 * Fragment that shows a GenderEditPresenter page and relays each ProfileEditEvent from EventBus to
 * it as message 1000 carrying the event. It registers with the bus once its view is built and
 * unregisters in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.controller.GenderEditPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileEditFragment extends BaseFragment {

    public static ProfileEditFragment newInstance() {
        return new ProfileEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new GenderEditPresenter(this, inflater, container);
        EventBusHelper.register(this);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEditEvent data) {
        if(pageContext!=null) {
            // A Message with the event in obj is built, rather than sending an empty message, so
            // the presenter receives the event's data along with code 1000.
            Message message = new Message();
            message.what = 1000;
            message.obj = data;
            pageContext.sendMessage(message);
        }
    }
}
