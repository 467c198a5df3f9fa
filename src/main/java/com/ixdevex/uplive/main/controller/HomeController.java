/*
 * Sets up the home page. The constructor starts an update check, initialises SdkBootstrap with the
 * activity, preloads the gift list and room config, and looks up a stored popup. PopupLoader
 * returns the popup as message 101, which is shown as a PopupDialog. A push click is handled after
 * a 300 ms delay by reading the intent's "t" extra, then either tracking the click and reloading
 * the home view, or only tracking it.
 */
package com.ixdevex.uplive.main.controller;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;
import com.ixdevex.uplive.app.SdkBootstrap;
import com.ixdevex.uplive.live.room.LiveRoomPresenter;
import com.ixdevex.uplive.main.view.HomeView;
import com.ixdevex.uplive.main.loader.PopupLoader;
import com.ixdevex.uplive.main.ui.PopupDialog;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.settings.presenter.UpdateChecker;

public class HomeController extends BaseController {
    private HomeView homeView;
    private boolean popupPending = true;

    public HomeController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer){
        super(pageContext, layoutInflater, viewContainer);
        homeView = new HomeView(this, layoutInflater, viewContainer);
        new UpdateChecker(this).checkUpdate(false);
        SdkBootstrap.init(activity);
        LiveRoomPresenter liveRoomPresenter = new LiveRoomPresenter(this);
        liveRoomPresenter.loadGiftList();
        liveRoomPresenter.loadRoomConfig();
        if (popupPending){
            // PopupLoader reads the first stored PopupModel with type 1 and showlocation 1, and
            // sends message 101 only when one exists.
            new PopupLoader(this).loadPopup();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 101:
                new PopupDialog(activity, (PopupModel) msg.obj).show();
                // popupPending is cleared once the dialog has been shown.
                popupPending = false;
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return homeView;
    }

    /**
     * 点击推送进入首页时，按推送类型统计点击，并在需要时刷新首页数据
     */
    public void handlePushIntent(final Intent intent) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null intent is ignored. The extra is compared with the strings "500" and
                // "501", so any other value, or no value, does nothing.
                if(null!=intent){
                    if (String.valueOf(500).equals(intent.getStringExtra("t"))) {
                        homeView.trackEvent("host_push_click");
                        refreshHome();
                   } else if (String.valueOf(501).equals(intent.getStringExtra("t"))) {
                        EventTracker.trackEvent(new EventData(activity, "op_push_click"));
                    }
                }
            }
        }, 300);
    }

    public void refreshHome() {
        // The reload is skipped if the activity is finishing or the fragment is no longer added,
        // either of which can happen during the 300 ms delay.
        if (!activity.isFinishing() && fragment.isAdded()) {
            homeView.reload();
        }
    }
}
