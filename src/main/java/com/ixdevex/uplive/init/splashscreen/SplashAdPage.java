/*
 * Ad splash view that inflates the splashscreen layout and, when given a popup, shows its image
 * with a five-second countdown. When the countdown ends, it opens MainActivity with the
 * fromRegisterSuccess flag and finishes the activity. Tapping an image that has a jump URL cancels
 * the countdown and finishes. It first opens a profile for an all-digit URL, or a web view for
 * anything else. Tapping skip cancels the countdown and posts 10000, which SplashScreenHandler
 * turns into going to the main screen. Browse and click analytics events carry the stored country
 * code.
 */
package com.ixdevex.uplive.init.splashscreen;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

class SplashAdPage extends BasePresenter {
    private TextView skipText, countDownText;
    private SimpleDraweeView adImage;
    private CountDownTimer countDown;

    SplashAdPage(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(controller, inflater, viewGroup);
        inflateLayout(R.layout.splashscreen, inflater, viewGroup);
    }

    void showPopup(PopupModel popup) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("key_1", UserPrefs.getCountryCodeValue());
        // The browse event is sent once per showPopup call, before the timer starts.
        EventTracker.trackEventWithParams(new EventData(controller.activity,"e_explore_hot_splash_browse",paramsMap));

        // The text starts at 5 to match the 5 × 1000 ms total.
        countDownText.setText("5");
        countDown = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left through integer division. Example: 3400 ms left shows
                // 3.
                countDownText.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                Bundle bundle = new Bundle();
                // The flag is copied from this activity's intent, the same value goToMain passes.
                bundle.putBoolean("fromRegisterSuccess", controller.activity.getIntent().getBooleanExtra("fromRegisterSuccess", false));
                ActivityNavigator.startActivityWithBundle(context, MainActivity.class, bundle);
                controller.activity.finish();
            }
        }.start();

        adImage.setImageURI(popup.getSplashImageUrl());
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a popup with no jump URL does nothing, and the countdown keeps running.
                if (!TextUtils.isEmpty(popup.getJumpUrl())) {

                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("key_1", UserPrefs.getCountryCodeValue());
                    EventTracker.trackEventWithParams(new EventData(controller.activity,"e_explore_hot_splash_click",paramsMap));

                    String url = popup.getJumpUrl();
                    // An all-digit URL such as 12345 is read as a user id for a profile page;
                    // anything else opens in the web view. A digit string beyond the long range
                    // makes Long.parseLong throw NumberFormatException.
                    if (url.matches("[0-9]+")) {
                        ActivityNavigator.startProfile(controller.getActivity(), Long.parseLong(url));
                    } else {
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setUrl(url);
                        ActivityNavigator.startActivityWithParcelable(controller.getActivity(), ComWebViewActivity.class, "webView", webViewModel);
                    }
                    // Cancelling the timer stops onFinish from also opening MainActivity after the
                    // jump.
                    countDown.cancel();
                    controller.activity.finish();
                }
            }
        });

        skipText.setVisibility(View.VISIBLE);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDown.cancel();
                // Skip leaves navigation to the controller through 10000 instead of finishing
                // here.
                controller.sendEmptyMessage(10000);
            }
        });
    }

    public void cancelCountDown() {
        // countDown stays null until showPopup runs, for example when goToMain is reached with no
        // ad shown.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    public void initViews() {
        // showPopup uses all three views, so it must run after this lookup.
        adImage = (SimpleDraweeView) rootView.findViewById(R.id.ivSplash);
        countDownText = (TextView) rootView.findViewById(R.id.tvCoundDown);
        skipText = (TextView) rootView.findViewById(R.id.tvSkip);
    }
}
