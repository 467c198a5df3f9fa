/*
 * Runs a platform sign-in from LoginActivity with an account stubbed through the
 * stubs.signin.account system property. It then follows the started splash intent to see the saved
 * account carried on into profile completion. It reuses SplashLoginTest's permission grant and its
 * nextStarted helper. The property is cleared after each test so that it does not reach later
 * tests in the shared sandbox.
 */
package com.ixdevex.uplive.init.login.ui;

import static com.ixdevex.uplive.init.splash.SplashLoginTest.grantSplashPermissions;
import static com.ixdevex.uplive.init.splash.SplashLoginTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends WithBackend {

    @Before
    public void setUp() {
        // Tests share one sandbox: forget the account cached in static fields by an earlier test.
        UserPrefs.resetFields();
        // The middle field between the bars is the name that the backend's stored profile is
        // checked against below.
        System.setProperty("stubs.signin.account", "wx-7003|Lina|");
        grantSplashPermissions();
    }

    @After
    public void tearDown() {
        System.clearProperty("stubs.signin.account");
    }

    @Test
    public void platformLoginGoesOnIntoTheApp() throws Exception {
        Activity page = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The click runs the whole platform sign-in; nextStarted then waits for the splash that it
        // starts.
        page.findViewById(R.id.login_weixin).performClick();
        Intent splash = nextStarted();

        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals("Lina", backend.user(UserPrefs.getUserId()).profile.getUsername());
        // The splash logs in with the saved account and enters the app from there.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // A new account has no country, so the splash sends it to RegisterUpdateInfoActivity
        // rather than home.
        assertEquals(RegisterUpdateInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
