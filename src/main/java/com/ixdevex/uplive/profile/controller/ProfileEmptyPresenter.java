/*
 * Hosts a ProfileEmptyView as its page and ignores every message, so nothing on that page is
 * driven from here.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.profile.view.ProfileEmptyView;

/**
 * 空页
 *
 * @goal 显示空页面
 */
public class ProfileEmptyPresenter extends BaseController {

    private ProfileEmptyView profileView;

    public ProfileEmptyPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        profileView = new ProfileEmptyView(this, inflater, container);
        setPageView(profileView);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public PageView getPageView() {
        return profileView;
    }
}
