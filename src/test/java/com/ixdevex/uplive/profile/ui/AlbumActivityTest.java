/*
 * Drives the album's add-photo flow from end to end. A real 400×300 JPEG is written to the cache
 * directory, and its file URI is fed back as the picker's result. The upload page is then built
 * from the intent the album starts next. Once the upload reports RESULT_OK, the album is expected
 * to list a day header plus the photo.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest extends WithBackend {

    @Test
    public void photoPickedIsUploadedAndListed() throws Exception {
        login(100001, "pass-100001");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // A real JPEG on disk, so the file can be read and uploaded like a picked photo.
        File photo = new File(album.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        album.findViewById(R.id.tvAdd).performClick();
        ShadowActivity shadow = shadowOf(album);
        // The first activity-for-result started by tapping tvAdd is the picker; its result carries
        // the file's URI.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Receiving the pick makes the album start a second activity for result: the upload page.
        Intent upload = shadow.getNextStartedActivityForResult().intent;
        Activity uploading = Robolectric.buildActivity(PhotoUploadActivity.class, upload).setup().get();
        ViewGroup uploaded = (ViewGroup) uploading.findViewById(R.id.llPhotos);
        // One child in the upload page's llPhotos marks the upload as done; the page then sets
        // RESULT_OK.
        waitFor(() -> uploaded.getChildCount() == 1);
        assertEquals(Activity.RESULT_OK, shadowOf(uploading).getResultCode());

        // Hands the upload's RESULT_OK back to the album with no data.
        shadow.receiveResult(upload, Activity.RESULT_OK, null);
        // The day, then its photo.
        waitFor(() -> ((ViewGroup) album.findViewById(R.id.llPhotos)).getChildCount() == 2);
        assertEquals(2, ((ViewGroup) album.findViewById(R.id.llPhotos)).getChildCount());
    }
}
