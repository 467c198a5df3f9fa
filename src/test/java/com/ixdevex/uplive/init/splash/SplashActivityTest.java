/*
 * Starts the whole app through StartApp and checks where the splash leads, using the list of
 * activities that StartApp returns. With no stored user, the login form stays shown on the splash.
 * With seed user 100001 stored, the splash finishes, SplashScreenActivity follows and MainActivity
 * ends on top, holding a token that differs from the stored one.
 */
package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends WithBackend {

    @Before
    public void newProcess() {
        // Tests share one sandbox: forget the account cached in static fields by an earlier test.
        UserPrefs.resetFields();
    }

    @Test
    public void withNoStoredUserTheSplashShowsTheLoginForm() throws Exception {
        // Two seconds are enough here, since the splash only has to show its form.
        List<Activity> screens = StartApp.run(Duration.ofSeconds(2));
        Activity top = StartApp.top(screens);
        assertTrue(top instanceof SplashActivity);
        // The QQ button stands for the whole login form.
        assertEquals(View.VISIBLE, top.findViewById(R.id.login_qq).getVisibility());
    }

    @Test
    public void aStoredUserLogsInAgainAndReachesHome() throws Exception {
        // Stores the account as an earlier run would have left it, so the splash logs in by
        // itself.
        StartApp.storeUser(100001, "pass-100001");
        // A longer run gives the login reply and the splash screen's countdown time to pass before
        // home opens.
        List<Activity> screens = StartApp.run(Duration.ofSeconds(8));
        assertTrue(screens.get(0).isFinishing());
        assertTrue(screens.get(1) instanceof SplashScreenActivity);
        assertTrue(StartApp.top(screens) instanceof MainActivity);
        // The stand-in answered the login with a new token of its own.
        assertNotEquals("token-of-an-earlier-run", UserPrefs.getUserToken());
    }
}
