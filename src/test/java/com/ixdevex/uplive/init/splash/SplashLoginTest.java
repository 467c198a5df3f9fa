/*
 * Covers the splash's third-party sign-in with an account stubbed through the stubs.signin.account
 * property. A new account goes on to complete its profile, and a sign-in with no stubbed account
 * leaves the form as it was. A login of the same account from another device sends this device
 * back to the splash. Two helpers here are imported by other tests: the permission grant that lets
 * the splash go on, and nextStarted, which polls the intents of the activities that the app
 * starts.
 */
package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest extends WithBackend {

    @Before
    public void setUp() {
        // Tests share one sandbox: forget the account cached in static fields by an earlier test.
        UserPrefs.resetFields();
        grantSplashPermissions();
    }

    @After
    public void tearDown() {
        // Cleared so that a test that sets no account, such as the cancelled sign-in, sees none.
        System.clearProperty("stubs.signin.account");
    }

    /** Granted, so that the splash asks for nothing and goes on to log in. */
    public static void grantSplashPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** The next activity that the app starts, or null after 10 s. */
    public static Intent nextStarted() throws InterruptedException {
        // Peeking leaves the intent in place while polling; the get below then takes it off the
        // queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void platformLoginRegistersAndEntersTheApp() throws Exception {
        System.setProperty("stubs.signin.account", "qq-7001|Nora|");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.findViewById(R.id.login_qq).performClick();
        Intent next = nextStarted();

        // A new account has no country yet, so it goes on to complete its profile.
        assertEquals(RegisterUpdateInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Backend.User user = backend.user(UserPrefs.getUserId());
        assertEquals("Nora", user.profile.getUsername());
        // The token that the app keeps is the one the backend issued for this account.
        assertEquals(user.profile.getUserToken(), UserPrefs.getUserToken());
    }

    @Test
    public void cancelledSignInStaysOnTheForm() throws Exception {
        // No stubs.signin.account is set here, so the sign-in ends without an account.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.findViewById(R.id.login_weixin).performClick();
        // Waits until the loading dialog has been shown and closed again.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.login_weixin).getVisibility());
        // Nothing was started, so no next page follows the cancelled sign-in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void loginOnAnotherDeviceBringsTheSplashBack() throws Exception {
        System.setProperty("stubs.signin.account", "qq-7002|Omar|");
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.login_qq).performClick();
        // Takes the profile page's start off the queue, so the next intent read is the one caused
        // by the refused request.
        nextStarted();
        // The new account's uid and its saved password are reused for the login from the second
        // device.
        long uid = UserPrefs.getUserId();
        Activity page = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The same account logs in on another device; this one's next request is refused.
        new AccountApiImpl(page).login(UserLogin.Request.newBuilder().setLoginType(1).setUid(uid)
                .setPassword(UserPrefs.getPassword()).setDeviceId("another-device").build(), null, null);
        // Waits until the other device's login has replaced the token on the backend, which leaves
        // the app's stored token stale.
        waitFor(() -> !backend.user(uid).profile.getUserToken().equals(UserPrefs.getUserToken()));
        // Sent with the stale token, so the backend refuses it; the null callbacks leave only the
        // app's own handling of the refusal to act.
        new UserApiImpl(page).getProfile(ProfileGet.Request.getDefaultInstance(), null, null);
        Intent next = nextStarted();

        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The refusal's code number travels in the loginerror extra; 0 would mean the extra was
        // missing.
        assertEquals(Code.SC_LOGINED_IN_OTHER_DEVICE.getNumber(), next.getIntExtra("loginerror", 0));
        assertFalse(UserPrefs.isLoggedIn());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // The restarted splash reads that extra and shows the login_other toast.
        assertEquals(splash.getString(R.string.login_other), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.login_qq).getVisibility());
    }
}
