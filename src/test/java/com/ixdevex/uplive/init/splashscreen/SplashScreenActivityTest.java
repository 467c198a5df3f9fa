package com.ixdevex.uplive.init.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends WithBackend {

    /** A new start of the app with the seed user from the US logged in, as the splash leaves it. */
    @Before
    public void logInFromTheUs() throws Exception {
        // Tests share one sandbox: a new process knows no account yet and shows the ad again.
        UserPrefs.resetFields();
        AppConfig.showSplashPopup = true;
        login(100001, "pass-100001");
    }

    @Test
    public void adCountsDownThenOpensHome() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ImageView ad = screen.findViewById(R.id.ivSplash);
        TextView countDown = screen.findViewById(R.id.tvCoundDown);
        // The country's splash ad, with the stand-in's picture.
        waitFor(() -> ad.getDrawable() != null);
        assertEquals("5", countDown.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("3", countDown.getText().toString());
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
