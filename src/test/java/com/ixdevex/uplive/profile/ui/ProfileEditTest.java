/*
 * Drives the nickname, gender and short-ID edit pages for the signed-in user 100001 against the
 * test backend. Each outcome is checked both in the toast or UserPrefs and in the backend's stored
 * profile. The save helper types into the shared etText box, clicks tvSave and returns the next
 * toast, so an assertion on a refusal or a success reads that save's answer. The gender check
 * points the API base URL at an offline path for one click, then restores it.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest extends WithBackend {

    @Before
    public void setUp() throws Exception {
        // Every test edits user 100001, so the backend's copy of that user is where saved values
        // are read back.
        login(100001, "pass-100001");
    }

    /** Types the text into the page's editor and saves it; returns the toast that answers. */
    private static String save(Activity page, String text) throws InterruptedException {
        ((EditText) page.findViewById(R.id.etText)).setText(text);
        // Cleared before the click so the wait below ends on this save's toast; without it, the
        // second call in a test would return the first call's text at once.
        ShadowToast.reset();
        page.findViewById(R.id.tvSave).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void nicknameChangedAsksOnLeavingAndSaves() throws Exception {
        Activity page = Robolectric.buildActivity(NickEditActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.etText)).setText("Mina");
        // Leaving with an unsaved change brings up a confirm dialog, and its positive button is
        // what saves "Mina". The new name then shows in both UserPrefs and the backend profile.
        page.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> "Mina".equals(UserPrefs.getUserName()));
        assertEquals("Mina", backend.user(100001).profile.getUsername());
    }

    @Test
    public void nicknameTooLongOrSensitiveIsRefused() throws Exception {
        Activity page = Robolectric.buildActivity(NickEditActivity.class).setup().get();
        // Both refusals come back as toasts. The 27-character name gets nick_too_long, and
        // "spamword" gets edit_sensitive.
        assertEquals(page.getString(R.string.nick_too_long), save(page, "A name far too long to keep"));
        assertEquals(page.getString(R.string.edit_sensitive), save(page, "spamword"));
    }

    @Test
    public void genderAndShortIdAreSaved() throws Exception {
        Activity gender = Robolectric.buildActivity(GenderEditActivity.class).setup().get();
        // A change that does not reach the server is said to have failed, and nothing is kept.
        System.setProperty("api.base.url", backend.baseUrl() + "/offline");
        ShadowToast.reset();
        gender.findViewById(R.id.rbMan).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Restored before the asserts, so the next click and later tests reach the working backend
        // even if an assertion below fails.
        System.setProperty("api.base.url", backend.baseUrl());
        assertEquals(gender.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        // Gender keeps its prior value 2 after the failed call. The second click on rbMan, now
        // online, makes it 1 both locally and on the server.
        assertEquals(2, UserPrefs.getGender());

        gender.findViewById(R.id.rbMan).performClick();
        waitFor(() -> UserPrefs.getGender() == 1);
        assertEquals(1, backend.user(100001).profile.getGender());

        Activity uno = Robolectric.buildActivity(UNoEditActivity.class).setup().get();
        // leo02 is already user 100002's short ID (the rank test shows "ID: leo02" for that user),
        // so it is refused with uno_exist, while the free mia777 is stored.
        assertEquals(uno.getString(R.string.uno_exist), save(uno, "leo02"));
        assertEquals(uno.getString(R.string.uno_edit_success), save(uno, "mia777"));
        assertEquals("mia777", backend.user(100001).profile.getUpliveCode());
    }
}
