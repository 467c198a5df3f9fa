/*
 * Checks the home popup's size and tap. After login the ad screen is skipped, MainActivity shows a
 * PopupDialog whose image must measure 300×400 dp in pixels, and a tap opens ProfileActivity for
 * uid 100001 and closes the dialog. forgetThePopups runs after the test and also before the ad
 * screen, so stored popups are removed and show again.
 */
package com.ixdevex.uplive.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivityTest;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest extends WithBackend {

    /** The user's database outlives a test here: the popups go, to come back unseen. */
    @After
    public void forgetThePopups() throws Exception {
        // Deletes every PopupModel row in the user's database.
        UserPrefs.getDb(UserPrefs.getDbFileName()).delete(PopupModel.class);
    }

    @Test
    public void thePopupShowsAtItsLayoutsSizeAndItsTapOpensItsTarget() throws Exception {
        new SplashScreenActivityTest().logInFromTheUs();
        // Also run before the ad screen, so a popup stored by an earlier test does not carry over
        // into this one.
        forgetThePopups();
        // The ad screen keeps the country's popups on its way home.
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View skip = screen.findViewById(R.id.tvSkip);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, next).setup();

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PopupDialog && popup.isShowing());
        View image = popup.findViewById(R.id.ivImage);
        // 100 ms of main-looper time lets the dialog lay out, so getWidth and getHeight hold real
        // sizes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float density = screen.getResources().getDisplayMetrics().density;
        // dp to px: at density 1.5, 300 dp is 450 px and 400 dp is 600 px.
        assertEquals(Math.round(300 * density), image.getWidth());
        assertEquals(Math.round(400 * density), image.getHeight());

        // The seed's popup jumps to user 100001.
        image.performClick();
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), target.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing uid fails the comparison.
        assertEquals(100001, target.getLongExtra("uid", 0));
        assertFalse(popup.isShowing());
    }
}
