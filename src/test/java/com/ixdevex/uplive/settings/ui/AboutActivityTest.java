/*
 * Puts a 3 MiB file in the image cache, opens the about page, and checks its title, version and
 * cache size. It then checks for an update against a server reporting this same version, and
 * clears the cache. The size must read as just over 3 MB before the clear and 0K after it, and the
 * file must be gone.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ixdevex.uplive.BuildConfig;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends WithBackend {

    @Test
    public void checksForAnUpdateAndClearsTheCache() throws Exception {
        File cached = new File(AppConfig.cacheRootPath, "images/a.jpg");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            // setLength gives the file 3 × 1024 × 1024 = 3,145,728 bytes without writing any data.
            f.setLength(3 * 1024 * 1024);
        }
        Activity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(page.getString(R.string.about), ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) page.findViewById(R.id.tvVersion)).getText().toString());
        TextView size = (TextView) page.findViewById(R.id.tvCacheSize);
        // The regex accepts any two decimals after 3, so other files already in the cache do not
        // break it. The text is also passed as the failure message.
        assertTrue(size.getText().toString(), size.getText().toString().matches("Cache: 3\\.\\d\\dMB"));

        // The server's latest version is this one.
        page.findViewById(R.id.tvCheckUpdate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.update_new), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        page.findViewById(R.id.tvClearCache).performClick();
        // Clearing is done by the time the click returns, so the file and the label are checked
        // with no wait.
        assertFalse(cached.exists());
        assertEquals("Cache: 0K", size.getText().toString());
    }
}
