/*
 * Checks that a photo picked from the album becomes the avatar. An 800×600 JPEG is written to the
 * cache directory, and the ACTION_GET_CONTENT pick result returns its file URI. Once UserPrefs
 * holds an avatar, the backend's stored avatar must be a URL under its /files/ path and equal the
 * local one.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditActivityTest extends WithBackend {

    @Test
    public void photoFromTheAlbumBecomesTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(100001, "pass-100001");
        // A real JPEG on disk stands for the album photo; the picker result points at it by file
        // URI.
        File photo = new File(app.getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        activity.findViewById(R.id.tvAlbum).performClick();
        // Tapping tvAlbum starts the picker for result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait ends once UserPrefs holds any avatar; the checks below tie that value to the
        // backend's.
        waitFor(() -> !UserPrefs.getAvatar().isEmpty());

        String avatar = backend.user(100001).profile.getAvatar();
        // The avatar is served from the backend's /files/ path, so the file was uploaded there.
        assertTrue(avatar.startsWith(backend.baseUrl() + "/files/"));
        assertEquals(avatar, UserPrefs.getAvatar());
    }
}
