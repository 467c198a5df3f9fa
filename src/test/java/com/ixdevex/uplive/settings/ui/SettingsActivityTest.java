/*
 * Covers the settings page for user 100001. Turning push off saves a settings JSON to the backend,
 * the bind-mobile line opens BindMobileActivity, and log out returns to SplashActivity with the
 * user logged out. The second test uses a token the backend rejects, so a switch change fails and
 * is reported with a toast. The switch then returns to its prior state, and nothing is saved.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.alibaba.fastjson.JSON;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.init.splash.SplashLoginTest;
import com.ixdevex.uplive.model.user.ProfileSettingsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends WithBackend {

    @Before
    public void setUp() throws Exception {
        // Reset before logging in so a token or flag from an earlier test does not carry in. The
        // second test then swaps the fresh token for a stale one.
        UserPrefs.resetFields();
        login(100001, "pass-100001");
    }

    @Test
    public void pushOffIsSavedAndLogOutReturnsToTheSplash() throws Exception {
        Activity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch push = (Switch) page.findViewById(R.id.swPush);
        // Push starts on, so one click turns it off.
        assertTrue(push.isChecked());

        push.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.settings_saved), ShadowToast.getTextOfLatestToast());
        // The profile setting is a JSON string. Parsing it shows push now 0 while
        // showHighLevelText keeps 1, so the save changed only the toggled field.
        ProfileSettingsModel saved = JSON.parseObject(backend.user(100001).profile.getSetting(), ProfileSettingsModel.class);
        assertEquals(0, saved.getPush());
        assertEquals(1, saved.getShowHighLevelText());

        page.findViewById(R.id.tvBindMobile).performClick();
        assertEquals(BindMobileActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.btnLogout).performClick();
        Intent next = SplashLoginTest.nextStarted();
        // Logging out starts the splash, clears the logged-in state and finishes the settings
        // page.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserPrefs.isLoggedIn());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedSaveIsReportedAndTheSwitchGoesBack() throws Exception {
        // A token that the server no longer knows: it refuses the save (and the app logs in again).
        UserPrefs.setUserToken("stale");
        Activity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch highLevelText = (Switch) page.findViewById(R.id.swHighLevelText);

        highLevelText.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.settings_save_failed), ShadowToast.getTextOfLatestToast());
        // The click turned the switch off, and it must be back on once the save fails.
        assertTrue(highLevelText.isChecked());
        // The backend's setting must not hold showHighLevelText set to 0, so the refused save
        // wrote nothing for it.
        assertFalse(backend.user(100001).profile.getSetting().contains("\"showHighLevelText\":0"));
    }
}
