/*
 * Fragment that shows a ProfileInfoPresenter page and keeps it current through EventBus events and
 * visibility changes. It registers with the bus once its view is built and unregisters in
 * onDestroy. A ProfileEditEvent posts message 1000 to the presenter, and a posted list of
 * ContributionRankModel goes straight to the page view as its rank list. Becoming visible triggers
 * reloadInfo, and the hidden flag lets onResume skip refreshInfo while the fragment is hidden.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.view.ContributionRankView;
import com.ixdevex.uplive.profile.controller.ProfileInfoPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContributionRankFragment extends BaseFragment {

    /**
     * Mirrors the last onHiddenChanged value; it starts false, so the first resume does refresh.
     */
    private boolean hidden;

    public static ContributionRankFragment newInstance() {
        return new ContributionRankFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new ProfileInfoPresenter(this, inflater, container);
        // Registering after pageContext is assigned means handlers find the presenter already in
        // place.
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
        if (pageContext != null)
            pageContext.sendEmptyMessage(1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContribution(java.util.List<ContributionRankModel> data) {
        if (pageContext != null) {
            ((ContributionRankView) pageContext.getPageView()).setRankList(data);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden && pageContext != null)
            ((ProfileInfoPresenter) pageContext).reloadInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, because onHiddenChanged(false) already reloads when the fragment
        // shows again.
        if (pageContext != null && !hidden)
            ((ProfileInfoPresenter) pageContext).refreshInfo();

    }
}
