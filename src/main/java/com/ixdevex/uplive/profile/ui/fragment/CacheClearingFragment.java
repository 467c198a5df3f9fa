/*
 * Fragment that shows a ProfileAlbumPresenter page. When destroyed, it empties that presenter's
 * static photoList, so the list's entries don't carry over to the next page built in the same
 * process.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.profile.controller.ProfileAlbumPresenter;

public class CacheClearingFragment extends BaseFragment {

    public static CacheClearingFragment newInstance() {
        return new CacheClearingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new ProfileAlbumPresenter(this, inflater, container);
        return pageContext.getPageView().getView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // photoList is static, so it outlives this fragment; the null check covers the case where
        // the list was never created.
        if (ProfileAlbumPresenter.photoList != null)
            ProfileAlbumPresenter.photoList.clear();
    }
}
