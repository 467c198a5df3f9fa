/*
 * Shows live rooms from followed users, loaded page by page through LiveListLoader.loadFollowList.
 * That loader reports with the country-list message codes, which is why those codes are the cases
 * here. Message 102 reloads page one, and 103 loads the page number in obj with 20 entries per
 * page. Staleness follows the same two-minute rule as the other list controllers.
 */
package com.ixdevex.uplive.main.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.main.view.FocusLivePresenter;
import com.ixdevex.uplive.main.loader.LiveListLoader;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;

import java.util.List;

public class LiveListController extends BaseController {
    private FocusLivePresenter view;
    private LiveListLoader loader;
    private long lastLoadTime;
    private long refreshInterval = 2 * 60 * 1000;

    public LiveListController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer) {
        super(pageContext, layoutInflater, viewContainer);
        view = new FocusLivePresenter(this, layoutInflater, viewContainer);
        loader = new LiveListLoader(this);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveListLoader.MSG_COUNTRY_LIST_OK:
                view.setLoading(false);
                view.setLiveList((List) msg.obj, msg.arg1 == 1);
                break;
            case 102:
                // Before each page-one reload, a LiveListUpdateEvent with "LIVE_LIST_FOCUS_EMPTY"
                // and a null payload is posted on the event bus, ahead of resetting the view.
                EventBusHelper.post(new LiveListUpdateEvent("LIVE_LIST_FOCUS_EMPTY", null));
                view.reset();
                view.setLoading(true);
                lastLoadTime = System.currentTimeMillis();
                loader.loadFollowList(1, 20, false);
                break;
            case 103:
                view.setLoading(true);
                loader.loadFollowList((int) msg.obj, 20, true);
                break;
            case LiveListLoader.MSG_COUNTRY_LIST_EMPTY:
                view.setLoading(false);
                // loadFollowList sends this only for a null list. An empty list arrives through
                // the OK case.
                view.setState(false, msg.arg1 == 1);
                break;
            case 10000:
                view.setLoading(false);
                view.setState(true, msg.arg1 == 1);
                break;
        }
    }

    public void refreshIfStale() {
        // A lastLoadTime of zero means nothing has been requested yet, so the first call always
        // reloads.
        if (lastLoadTime == 0 || System.currentTimeMillis() - lastLoadTime > refreshInterval) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
