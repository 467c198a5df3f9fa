/*
 * Wraps TabPresenter as the page view and passes tab selection and the refreshing flag on to it.
 * It handles no messages, so every message it receives is dropped.
 */
package com.ixdevex.uplive.main.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.main.view.TabPresenter;

public class TabController extends BaseController {
    private TabPresenter view;

    public TabController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer) {
        super(pageContext, layoutInflater, viewContainer);
        view = new TabPresenter(this, layoutInflater, viewContainer);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public PageView getPageView() {
        return view;
    }

    /**
     * id goes unchanged to TabPresenter.setSelectedTab.
     */
    public void selectTab(int id) {
        view.setSelectedTab(id);
    }

    public void setRefreshing(boolean refreshing){
        view.setRefreshing(refreshing);
    }
}
