/*
 * Shows the hot live list and reloads it once it is stale. refreshIfStale sends message 102, which
 * resets the view and asks LiveListLoader for page 1 with 50 entries. The loader's reply comes
 * back as a message that either fills the list or puts the view into an error state.
 * refreshIfStale and release also pass show and hide on to the view.
 */
package com.ixdevex.uplive.main.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.main.view.HotListView;
import com.ixdevex.uplive.main.loader.LiveListLoader;
import com.ixdevex.uplive.model.live.LiveListModels;

public class HotListController extends BaseController {
    private HotListView view;
    private LiveListLoader loader;
    private long lastLoadTime;
    private long refreshInterval = 2 * 60 * 1000;

    public HotListController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer) {
        super(pageContext, layoutInflater, viewContainer);
        view = new HotListView(this, layoutInflater, viewContainer);
        loader = new LiveListLoader(this);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveListLoader.MSG_HOT_LIST_OK:
                view.setLoading(false);
                view.setLiveList((LiveListModels) msg.obj);
                break;
            case 102:
                view.reset();
                lastLoadTime = System.currentTimeMillis();
                view.setLoading(true);
                loader.loadHotList(1, 50);
                break;
            case LiveListLoader.MSG_HOT_LIST_FAIL:
                view.setLoading(false);
                // setError(false) covers a null or non-success response. setError(true) below is
                // for 10000, which the loader sends from its error callback.
                view.setError(false);
                break;
            case 10000:
                view.setLoading(false);
                view.setError(true);
                break;
        }
    }

    public void refreshIfStale() {
        if (lastLoadTime == 0 || System.currentTimeMillis() - lastLoadTime > refreshInterval) {
            sendEmptyMessage(102);
        }
        // onShow runs on every call, whether or not a reload was needed.
        view.onShow();
    }

    public void release() {
        view.onHide();
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
