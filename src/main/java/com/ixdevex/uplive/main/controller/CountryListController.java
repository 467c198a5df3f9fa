/*
 * Shows live rooms for one country, with the code and name read from the launching intent's
 * "countryCode" and "countryName" extras. Requests go out through LiveListLoader, and the loader's
 * replies come back as messages that handleMessage passes to FocusLivePresenter. Message 102
 * reloads page one, and message 103 fetches the page number carried in its obj, 20 entries at a
 * time.
 */
package com.ixdevex.uplive.main.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.main.view.FocusLivePresenter;
import com.ixdevex.uplive.main.loader.LiveListLoader;

import java.util.List;

public class CountryListController extends BaseController {
    private FocusLivePresenter view;
    private LiveListLoader loader;
    private String countryCode, countryName;
    /**
     * Wall-clock time of the last page-one request. It stays zero until the first one, so the
     * first refreshIfStale call always reloads.
     */
    private long lastLoadTime;
    /**
     * 2 * 60 * 1000 = 120000 ms, which is two minutes.
     */
    private long refreshInterval = 2 * 60 * 1000;

    public CountryListController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer) {
        super(pageContext, layoutInflater, viewContainer);
        view = new FocusLivePresenter(this, layoutInflater, viewContainer);
        countryCode = activity.getIntent().getStringExtra("countryCode");
        countryName = activity.getIntent().getStringExtra("countryName");
        view.setCountryInfo(countryCode, countryName);
        loader = new LiveListLoader(this);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveListLoader.MSG_COUNTRY_LIST_OK:
                view.setLoading(false);
                // arg1 is the loader's refresh flag: 0 for the page-one load started by 102 and 1
                // for a later page started by 103, so the view can tell a new list from an
                // appended page.
                view.setLiveList((List) msg.obj, msg.arg1 == 1);
                break;
            case 102:
                view.reset();
                view.setLoading(true);
                lastLoadTime = System.currentTimeMillis();
                loader.loadCountryList(1, 20, countryCode, false);
                break;
            case 103:
                view.setLoading(true);
                loader.loadCountryList((int) msg.obj, 20, countryCode, true);
                break;
            case LiveListLoader.MSG_COUNTRY_LIST_EMPTY:
                view.setLoading(false);
                view.setState(false, msg.arg1 == 1);
                break;
            case 10000:
                view.setLoading(false);
                // LiveListLoader sends 10000 from its error callback. The empty message above also
                // covers a response with a non-success code.
                view.setState(true, msg.arg1 == 1);
                break;
        }
    }

    public void refreshIfStale() {
        // Example: a load 90 s ago gives 90000 > 120000, which is false, so nothing happens; after
        // 150 s the page reloads.
        if (lastLoadTime == 0 || System.currentTimeMillis() - lastLoadTime > refreshInterval) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
