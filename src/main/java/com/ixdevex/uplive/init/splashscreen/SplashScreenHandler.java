/*
 * Controller of the ad splash screen. It creates SplashAdPage as its view, then starts
 * SplashPopupLoader when AppConfig.showSplashPopup is set and otherwise goes straight to
 * MainActivity. Message 101 carries the fetched popups. The first popup of type 2 is shown as the
 * ad and clears showSplashPopup, so later handlers skip the fetch while the flag stays false. If
 * no popup matches, message 10000 arrives, or reading the list fails, the handler goes to
 * MainActivity.
 */
package com.ixdevex.uplive.init.splashscreen;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.util.ActivityNavigator;

import java.util.List;

public class SplashScreenHandler extends BaseController {
    SplashScreenHandler(PageContext fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);

        // pageView is set before the loader or goToMain runs, because goToMain casts it to cancel
        // the countdown.
        pageView = new SplashAdPage(this, inflater, viewGroup);
        if (AppConfig.showSplashPopup) {
            new SplashPopupLoader(this).loadPopups();
        } else {
            goToMain();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                try {
                    List<PopupModel> popups = (List<PopupModel>) msg.obj;
                    for (PopupModel popup : popups) {
                        // Example: types [1, 2, 2] show the second entry, while [1, 3] fall
                        // through to goToMain.
                        if (popup.getType() == 2) {
                            AppConfig.showSplashPopup = false;
                            ((SplashAdPage) pageView).showPopup(popup);
                            return;
                        }
                    }
                    goToMain();
                } catch (Exception e) {
                    goToMain();
                }
                break;
            case 10000:
                goToMain();
                break;
        }
    }

    private void goToMain() {
        ((SplashAdPage) pageView).cancelCountDown();
        // Passes fromRegisterSuccess on from the launching intent, as SplashAdPage's countdown
        // does.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromRegisterSuccess", activity.getIntent().getBooleanExtra("fromRegisterSuccess", false));
        ActivityNavigator.startActivityWithBundle(activity, MainActivity.class, bundle);
        getActivity().finish();
    }

    @Override
    public PageView getPageView() {
        return pageView;
    }
}
