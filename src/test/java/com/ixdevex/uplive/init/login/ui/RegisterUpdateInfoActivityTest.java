/*
 * Fills in the profile page that a new account sees after login, opened the way the splash opens
 * it, and checks what reaches the backend. One test sets a real JPEG as the avatar through
 * PhotoEditActivity's album result, then sets a padded nick, a gender and a country picked over
 * the event bus, presses next and reads the stored profile. The other presses OK in the gender
 * dialog without tapping an item. Each test calls openAs first, since that fills the shared
 * activity field.
 */
package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** In native graphics mode, as the start command runs, so that the avatar upload decodes real pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterUpdateInfoActivityTest extends WithBackend {

    /**
     * Set by openAs, which each test calls before touching the page.
     */
    private RegisterUpdateInfoActivity activity;

    /** Logs the seed user in as the splash does and opens the page. */
    private void openAs(long uid) throws InterruptedException {
        // Seed passwords are "pass-" followed by the uid, so user 100002 logs in with pass-100002.
        login(uid, "pass-" + uid);
        // As SplashController.startRegisterUpdate opens it for a user located in Vietnam.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterUpdateInfoActivity.class)
                .putExtra("uploadCountry", true).putExtra("country", "Vietnam");
        activity = Robolectric.buildActivity(RegisterUpdateInfoActivity.class, intent).setup().get();
    }

    /** Opens the gender dialog, taps the item (unless -1) and presses OK. */
    private void chooseGender(int item) {
        activity.findViewById(R.id.layoutGender).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (item >= 0) {
            // The position is passed as both the position and the id, which selects that row of
            // the list.
            dialog.getListView().performItemClick(null, item, item);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click on through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submittedProfileReachesTheServerAndTheAppMovesOn() throws Exception {
        openAs(100002);
        // The avatar: its tap opens the photo page, where a picture from the album is uploaded.
        activity.findViewById(R.id.ivPhoto).performClick();
        // The tap starts PhotoEditActivity, and its intent builds the photo page.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        PhotoEditActivity photoPage = Robolectric.buildActivity(PhotoEditActivity.class, edit).setup().get();
        File photo = new File(activity.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 640 by 480 bitmap compressed at quality 90 gives a real JPEG file for the
            // upload to decode.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photoPage.findViewById(R.id.tvAlbum).performClick();
        // Answers the pick that the album tap started for a result with the file's URI, as the
        // gallery would.
        shadowOf(photoPage).receiveResult(shadowOf(photoPage).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is done once UserPrefs holds a non-empty avatar.
        waitFor(() -> !UserPrefs.getAvatar().isEmpty());
        // Drops the photo page's start, so the next started activity seen is the one that follows
        // submit.
        shadowOf(activity).clearNextStartedActivities();
        ((EditText) activity.findViewById(R.id.editNick)).setText("  Neo  ");
        // Item 1 in the dialog is sent as gender 2, as the check on the saved profile shows.
        chooseGender(1);
        // The country page posts the pick on the bus, then closes.
        EventBusHelper.post(new CountrySelectPresenter.Country("Japan", "JP", 81));
        activity.findViewById(R.id.txtNext).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ProfileInfo saved = backend.user(100002).profile.build();
        // The two spaces on each side of the nick are trimmed before it is sent.
        assertEquals("Neo", saved.getUsername());
        assertEquals(2, saved.getGender());
        // The country picked on the bus, JP, replaces the intent's Vietnam in what is saved.
        assertEquals("JP", saved.getCountryCode());
        assertEquals(UserPrefs.getAvatar(), saved.getAvatar());
        assertEquals("JP", UserPrefs.getCountryCodeValue());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void okWithoutATapKeepsTheGenderShown() throws Exception {
        openAs(100001);
        TextView gender = (TextView) activity.findViewById(R.id.txtGender);
        // Seed user 100001 already has the woman gender, which the page shows when it opens.
        assertEquals(activity.getString(R.string.woman), gender.getText().toString());

        chooseGender(-1);

        // With no row tapped, OK leaves the shown gender unchanged.
        assertEquals(activity.getString(R.string.woman), gender.getText().toString());
    }
}
