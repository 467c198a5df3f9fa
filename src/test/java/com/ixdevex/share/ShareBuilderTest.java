/*
 * Checks under Robolectric that sharing to the copy-link platform puts the target link on the
 * system clipboard and tells the listener it succeeded for that platform.
 */
package com.ixdevex.share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareBuilderTest {

    @Test
    public void copyLinkPutsTheLinkOnTheClipboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects the platforms reported through onSuccess; the other callbacks record nothing.
        List<Platform> done = new ArrayList<>();
        ShareManager.newLineShare(activity).withTitle("Live").withTargetUrl("https://share.example/r/5011")
                .withPlatform(Platform.COPY_LINK).withListener(new ShareCallback() {
                    @Override
                    public void onSuccess(Platform platform) {
                        done.add(platform);
                    }

                    @Override
                    public void onFailure(Platform platform, Throwable t) {
                    }

                    @Override
                    public void onCancel(Platform platform) {
                    }
                }).share();
        // The clipboard is read straight after share() returns, with no looper run, so the copy
        // and the success callback are expected within that call. If onSuccess never ran,
        // done.get(0) throws.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/r/5011", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Platform.COPY_LINK, done.get(0));
    }
}
