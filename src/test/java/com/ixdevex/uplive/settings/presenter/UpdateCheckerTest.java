/*
 * Checks the version check that home runs at start-up. A backend version newer than this build
 * must bring an update dialog showing the description, and the same version must bring none. The
 * helper logs in through the splash test's US flow, sets the version the backend will report,
 * clears earlier dialogs and opens home. It then waits for either an alert dialog or a filled hot
 * list and returns the latest dialog, which may be null.
 */
package com.ixdevex.uplive.settings.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixdevex.uplive.BuildConfig;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivityTest;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.proto.AppManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest extends WithBackend {

    private static Dialog openHomeWithLatestVersion(String version) throws Exception {
        new SplashScreenActivityTest().logInFromTheUs();
        // forceUpdate is set to 1 in both tests; only the version code differs between them.
        backend.version = AppManage.Response.newBuilder().setVersionCode(version).setForceUpdate(1)
                .setVersionTitle("New version").setVersionDescription("Faster lists").setUrl("https://example.org/app.apk").build();
        // Reset here so a dialog left from the login steps is not taken as the update offer.
        ShadowDialog.reset();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page asks once as it starts, before its lists load.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // In the same-version case the wait ends when the list loads. Since the check runs before
        // that, no dialog by then means none was offered.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeOffersANewerVersion() throws Exception {
        // A version with a part more than this build's is newer.
        Dialog update = openHomeWithLatestVersion(BuildConfig.VERSION_NAME + ".1");
        assertTrue(update instanceof AlertDialog && update.isShowing());
        assertEquals("Faster lists", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void homeOffersNothingForTheSameVersion() throws Exception {
        // instanceof is false for null too, so this passes whether no dialog was shown or one of
        // another kind was.
        assertFalse(openHomeWithLatestVersion(BuildConfig.VERSION_NAME) instanceof AlertDialog);
    }
}
