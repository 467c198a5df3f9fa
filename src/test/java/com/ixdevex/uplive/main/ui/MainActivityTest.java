/*
 * Follows a signed-in user from the ad screen to MainActivity and checks what home loads. The
 * popup dialog must show with its image, three gifts and a room config must land in the user's
 * database, and closing the popup must remove its stored row. Setup reuses
 * SplashScreenActivityTest's login, and two helpers read the database, turning a DbException into
 * empty.
 */
package com.ixdevex.uplive.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivityTest;
import com.ixdevex.uplive.model.live.GiftModel;
import com.ixdevex.uplive.model.live.RoomConfigInfoModel;
import com.ixdevex.uplive.model.preload.PopupModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import org.xutils.ex.DbException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithBackend {

    @Before
    public void logInFromTheUs() throws Exception {
        // Borrows another test's login, so each test here starts signed in the same way.
        new SplashScreenActivityTest().logInFromTheUs();
    }

    /** The gifts kept in the user's database; none before the table is made. */
    private static List<GiftModel> cachedGifts() {
        try {
            List<GiftModel> gifts = UserPrefs.getDb(UserPrefs.getDbFileName()).findAll(GiftModel.class);
            // findAll may return null; an empty list keeps size() safe to poll.
            return gifts == null ? Collections.<GiftModel>emptyList() : gifts;
        } catch (DbException e) {
            return Collections.emptyList();
        }
    }

    /**
     * First stored room config, or null when none is stored yet or the read throws; the test polls
     * until it is non-null.
     */
    private static RoomConfigInfoModel cachedRoomConfig() {
        try {
            return UserPrefs.getDb(UserPrefs.getDbFileName()).findFirst(RoomConfigInfoModel.class);
        } catch (DbException e) {
            return null;
        }
    }

    @Test
    public void homeLoadsGiftsAndRoomSettingsAndShowsTheCountrysPopup() throws Exception {
        // On its way home the ad screen keeps the country's popups; skip the ad.
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View skip = screen.findViewById(R.id.tvSkip);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Home is built from the intent the ad screen started, so its extras carry over.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        assertNotNull(home.findViewById(R.id.tabContainer));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PopupDialog && popup.isShowing());
        ImageView image = popup.findViewById(R.id.ivImage);
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        waitFor(() -> cachedGifts().size() == 3);
        assertEquals(3, cachedGifts().size());
        // The third gift in database order must be priced 520.
        assertEquals(520, cachedGifts().get(2).getPrice());
        waitFor(() -> cachedRoomConfig() != null);
        // A last time above zero shows the config was stored with a time.
        assertTrue(cachedRoomConfig().getLastTime() > 0);

        // Closed, the popup counts as seen.
        popup.findViewById(R.id.btnClose).performClick();
        assertFalse(popup.isShowing());
        // After closing, no PopupModel row of type 1 remains in the database.
        assertNull(UserPrefs.getDb(UserPrefs.getDbFileName()).selector(PopupModel.class).where("type", "=", "1").findFirst());
    }
}
