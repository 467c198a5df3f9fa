/*
 * Shows the local hot live list in pages of 20 through LiveListLoader.loadLocalHotList. Message
 * 102 reloads page one, message 103 loads the page in obj, and the loader's replies become list,
 * empty or error states on LocalListView. refreshIfStale reloads only when nothing has been
 * requested yet or the last page-one request is more than two minutes old.
 */
package com.ixdevex.uplive.main.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.main.view.LocalListView;
import com.ixdevex.uplive.main.loader.LiveListLoader;
import com.ixdevex.uplive.model.live.LiveListModels;

public class LocalListController extends BaseController {
    private LocalListView view;
    private LiveListLoader loader;
    private long lastLoadTime;
    private long refreshInterval = 2 * 60 * 1000;

    public LocalListController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer) {
        super(pageContext, layoutInflater, viewContainer);
        view = new LocalListView(this, layoutInflater, viewContainer);
        loader = new LiveListLoader(this);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveListLoader.MSG_LOCAL_LIST_OK:
                view.setLoading(false);
                // Unlike the follow and country lists, this passes the whole LiveListModels object
                // rather than just its inner list. arg1 is 1 for a page loaded through 103.
                view.setLiveList((LiveListModels) msg.obj, msg.arg1 == 1);
                break;
            // Resets the view before loading page 1. lastLoadTime is set at request time.
            case 102:
                view.reset();
                view.setLoading(true);
                lastLoadTime = System.currentTimeMillis();
                loader.loadLocalHotList(1, 20, false);
                break;
            case 103:
                view.setLoading(true);
                loader.loadLocalHotList((int) msg.obj, 20, true);
                break;
            case LiveListLoader.MSG_LOCAL_LIST_EMPTY:
                view.setLoading(false);
                // The loader sends this only when the response is null, so a response with a
                // failure code still arrives as MSG_LOCAL_LIST_OK.
                view.setState(false, msg.arg1 == 1);
                break;
            case 10000:
                view.setLoading(false);
                view.setState(true, msg.arg1 == 1);
                break;
        }
    }

    public void refreshIfStale() {
        if (lastLoadTime == 0 || System.currentTimeMillis() - lastLoadTime > refreshInterval) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
