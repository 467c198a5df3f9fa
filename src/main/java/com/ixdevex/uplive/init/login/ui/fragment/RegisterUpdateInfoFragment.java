/*
 * Shows the profile-completion page built by ProfileUpdatePresenter. It asks the presenter to
 * refresh the avatar on every resume and on each ProfileEditEvent, and passes country choices from
 * the event bus to its view. When the fragment is destroyed with no avatar stored, the user is
 * logged out.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.init.login.presenter.ProfileUpdatePresenter;
import com.ixdevex.uplive.init.login.view.UpdateInfoFragment;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterUpdateInfoFragment extends BaseFragment {

    public static RegisterUpdateInfoFragment newInstance() {
        return new RegisterUpdateInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new ProfileUpdatePresenter(this,inflater,container);
        // Subscribing here, before onActivityCreated, still finds pageContext set, since it is
        // assigned just above.
        EventBusHelper.register(this);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageContext != null) {
            // Message 1000 makes the presenter reload the avatar, so the picture is refreshed each
            // time the page returns to the foreground.
            pageContext.sendEmptyMessage(1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Runs on every destroy, including after a successful update, so the logout depends only
        // on whether UserPrefs holds an avatar.
        if(TextUtils.isEmpty(UserPrefs.getAvatar())) {
            AppInitializer.getInstance().logout(getContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEditEvent event) {
        if (pageContext != null) {
            pageContext.sendEmptyMessage(1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountrySelectPresenter.Country country) {
        if (pageContext != null) {
            ((UpdateInfoFragment) pageContext.getPageView()).setCountry(country);
        }
    }
}
