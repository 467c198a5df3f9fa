/*
 * Walks through phone sign-up from the splash's mobile button. RegisterMobileActivity asks the
 * backend for an SMS code, which the test reads back from the backend by number and purpose. The
 * first test submits a wrong code, expecting an error toast and no login, then the right one,
 * which creates an account, uses the code up and closes both login pages. The second uses the
 * seeded number of user 100001, so the login lands on that account and passes through
 * SplashScreenActivity to MainActivity.
 */
package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.init.splash.SplashLoginTest;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterMobileActivityTest extends WithBackend {

    @Before
    public void setUp() {
        // Cleared so that the splash finds no stored account and shows its login form.
        UserPrefs.resetFields();
        SplashLoginTest.grantSplashPermissions();
    }

    @Test
    public void aPhoneRegistersWithTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The click starts RegisterMobileActivity, and nextStarted hands its intent to the page
        // built next.
        splash.findViewById(R.id.login_mobile).performClick();
        Activity page = Robolectric.buildActivity(RegisterMobileActivity.class, SplashLoginTest.nextStarted()).setup().get();

        // The device's country (US, +1) is the prefix until another one is picked.
        ((EditText) page.findViewById(R.id.editPhone)).setText("5550199");
        Button send = (Button) page.findViewById(R.id.btnSendCode);
        send.performClick();
        // The label moves away from send_vcode once the code has been requested; reading the code
        // before then could find none.
        waitFor(() -> !send.getText().toString().equals(page.getString(R.string.send_vcode)));
        // The backend keys the code by the full number: the device's +1 prefix followed by the
        // typed 5550199.
        String code = backend.smsCode("+15550199", "register");
        assertFalse(send.isEnabled());

        ((EditText) page.findViewById(R.id.editCode)).setText(code + "0");
        page.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.bind_mobile_sms_code_error), ShadowToast.getTextOfLatestToast());
        // The refused code must not leave any account stored.
        assertFalse(UserPrefs.isLoggedIn());

        ((EditText) page.findViewById(R.id.editCode)).setText(code);
        page.findViewById(R.id.btnSubmit).performClick();
        Intent next = SplashLoginTest.nextStarted();

        // A new account completes its profile; the pages of the login are closed.
        assertEquals(RegisterUpdateInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+15550199", backend.user(UserPrefs.getUserId()).profile.getMobilePhone());
        assertEquals("US", UserPrefs.getCountryCodeValue());
        // The accepted code is used up, so the backend no longer returns one for this number and
        // purpose.
        assertNull(backend.smsCode("+15550199", "register"));
        assertEquals(true, page.isFinishing() && splash.isFinishing());
    }

    @Test
    public void aSeededPhoneLogsIntoItsAccountAndReachesHome() throws Exception {
        // Mia logs in on a device that holds no account.
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.login_mobile).performClick();
        Activity page = Robolectric.buildActivity(RegisterMobileActivity.class, SplashLoginTest.nextStarted()).setup().get();
        // Mia's number in the seed, under the device's country (US, +1).
        ((EditText) page.findViewById(R.id.editPhone)).setText("5550001");
        page.findViewById(R.id.btnSendCode).performClick();
        // The code request is asynchronous, so the test waits until the backend holds the code
        // before typing it.
        waitFor(() -> backend.smsCode("+15550001", "register") != null);
        ((EditText) page.findViewById(R.id.editCode)).setText(backend.smsCode("+15550001", "register"));
        page.findViewById(R.id.btnSubmit).performClick();
        Intent next = SplashLoginTest.nextStarted();

        // Her own account, not a new one, goes through the splash ad (none this time) to home.
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The seeded number resolves to the existing user 100001 instead of creating an account.
        assertEquals(100001, UserPrefs.getUserId());
        // With the popup off, the splash screen goes on to MainActivity without showing an ad.
        AppConfig.showSplashPopup = false;
        Robolectric.buildActivity(SplashScreenActivity.class, next).setup();
        assertEquals(MainActivity.class.getName(), SplashLoginTest.nextStarted().getComponent().getClassName());
    }
}
