/*
 * View logic of the first splash page. It inflates the splash layout, chooses between automatic
 * login and a login form, and after login routes the user onward. autoLogin first clears a stored
 * session for live type 7 when no avatar is saved. It then either posts message 10004, holding a
 * request built from saved credentials, or shows the form. enterApp hides the form, opens
 * SplashScreenActivity when a country code is stored or else resolves the country, and finishes
 * the activity in both cases. Country resolution either stores CN, posts 10005 and opens
 * MainActivity, or opens RegisterUpdateInfoActivity with the parsed country.
 */
package com.ixdevex.uplive.init.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.common.IntentUtils;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.view.LoginFormView;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.util.DeviceIdUtil;
import com.ixdevex.pppush.PushNotificationBuilder;

public class SplashController extends BasePresenter {
    private RelativeLayout splashLayout;
    private LoginFormView loginView;
    // 8 hours
    private long adInterval = 28800000l;

    public SplashController(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(controller, inflater, viewGroup);
        // Inflates R.layout.splash into rootView, which initViews reads to find the container for
        // the login form.
        inflateLayout(R.layout.splash, inflater, viewGroup);
    }

    @Override
    public void initViews() {
        splashLayout = (RelativeLayout) rootView.findViewById(R.id.layout);
    }

    public void autoLogin() {
        // For live type 7, a session without a saved avatar is cleared entirely, along with
        // pending push notifications, before the isLoggedIn check below runs.
        if (LiveConstants.getLiveType(context) == 7 && TextUtils.isEmpty(UserPrefs.getAvatar())) {
            UserPrefs.setProfile((ProfileModel) null);
            UserPrefs.logout();
            PushNotificationBuilder.cancelAll(context);
        }

        if (UserPrefs.isLoggedIn()) {
            UserLogin.Request request = UserLogin.Request
                    .newBuilder()
                    .setLoginType(1)
                    .setUid(UserPrefs.getUserId())
                    .setPassword(UserPrefs.getPassword())
                    .setDeviceId(DeviceIdUtil.getDeviceId(controller.activity) == null ? "" : DeviceIdUtil.getDeviceId(controller.activity))
                    .build();
            // SplashHandler handles 10004 by passing the request to LoginPresenter.login.
            controller.sendMessage(controller.obtainMessage(10004, request));
        } else {
            showLoginView();
        }
    }

    public void showLoginView() {
        // The form is created and added to splashLayout once, then reused on later calls, so
        // repeated autoLogin calls do not add more views.
        if (loginView != null) {
            loginView.show();
        } else {
            loginView = new LoginFormView(controller, LayoutInflater.from(controller.getActivity()), splashLayout);
            View view = loginView.getView();
            splashLayout.addView(view);
            loginView.show();
        }
    }

    public void enterApp() {
        stopLoginView();
        // A stored country code opens the ad splash screen next. Otherwise checkCountry picks
        // either MainActivity or the register-update screen.
        if (!TextUtils.isEmpty(UserPrefs.getCountryCodeValue())) {
            IntentUtils.startActivity(context, SplashScreenActivity.class);
        } else {
            checkCountry();
        }

        // Runs after either branch, so the splash activity closes whichever screen was started.
        controller.getActivity().finish();
    }

    public void routeNext(){
        // Enters the app only with a saved token and a last sync less than adInterval ago.
        // Example: a sync 7 hours ago calls enterApp, and a sync 9 hours ago shows the login form.
        if(!TextUtils.isEmpty(UserPrefs.getUserToken()) && UserPrefs.getLastSyncTime() + adInterval > System.currentTimeMillis()) {
            enterApp();
        }else {
            showLoginView();
        }
    }

    public void stopLoginView() {
        stopLoginViewSafely();
    }

    private void checkCountry() {
        String country = null;
        try {
            // A null profile or a location that is not valid JSON throws into the catch block.
            // That block repeats the same decision using whatever country was read so far.
            String location = UserPrefs.getProfile().getLocation();
            if (!TextUtils.isEmpty(location)) {
                JSONObject countryLocation = JSON.parseObject(location);
                if (countryLocation != null) {
                    country = countryLocation.getString("country");
                }
            }

            // An unset or zh-CN app language, together with an empty country or the localized
            // china string, counts as China. In that case CN is stored, 10005 asks the handler to
            // upload it, and MainActivity opens directly. Example: language zh-CN with no location
            // gives CN, while language en gives the register screen.
            if (((TextUtils.isEmpty(AppConfig.language) || AppConfig.language.equals("zh-CN")) && (TextUtils.isEmpty(country) || country.equals(getString(R.string.china))))) {
                UserPrefs.setCountryCode("CN");
                UserPrefs.setCountryName(getString(R.string.china));
                controller.sendMessage(controller.obtainMessage(10005, "CN"));
                IntentUtils.startActivity(context, MainActivity.class);
                return;
            }

            startRegisterUpdate(country);
        } catch (Exception e) {
            // Negation of the try-block test: a non-Chinese language or a known non-China country
            // goes to register-update, and everything else is treated as China.
            if ((!TextUtils.isEmpty(AppConfig.language) && !AppConfig.language.equals("zh-CN")) || (!TextUtils.isEmpty(country) && !country.equals(getString(R.string.china)))) {
                startRegisterUpdate(country);
            } else {
                UserPrefs.setCountryCode("CN");
                UserPrefs.setCountryName(getString(R.string.china));
                controller.sendMessage(controller.obtainMessage(10005, "CN"));
                IntentUtils.startActivity(context, MainActivity.class);
            }
        }
    }

    private void startRegisterUpdate(String country) {
        Bundle bundle = new Bundle();
        // Passes uploadCountry=true and the parsed country, which may be null, as extras.
        bundle.putBoolean("uploadCountry", true);
        bundle.putString("country", country);
        ActivityNavigator.startActivityWithBundle(context, RegisterUpdateInfoActivity.class, bundle);
    }

    private void stopLoginViewSafely() {
        // Hiding the form is wrapped, so an exception during pause or enterApp is logged instead
        // of thrown.
        try {
            if (loginView != null) {
                loginView.hide();
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }
}
