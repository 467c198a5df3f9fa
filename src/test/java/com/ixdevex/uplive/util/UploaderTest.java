/*
 * Writes a file to the app cache and uploads it through Uploader against the backend that
 * WithBackend provides. It then waits for the reply callback, fetches the URL named in the reply's
 * data object, and expects the served bytes to match the written ones exactly.
 */
package com.ixdevex.uplive.util;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import com.ixdevex.uplive.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UploaderTest extends WithBackend {

    @Test
    public void uploadReturnsUrlThatServesTheBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "voice.amr");
        // The bytes follow a varying pattern rather than zeros, so a truncated, shifted or blank
        // upload fails the comparison. Each byte is i * 31 cut to 8 bits; for example, i = 9 gives
        // 279, which is stored as 23.
        byte[] bytes = new byte[30000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), bytes);
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", Uploader.TAG_CHAT);
        // The callback may run on another thread, so the reply is passed through an
        // AtomicReference that waitFor polls until it is set.
        AtomicReference<JsonWrapper> reply = new AtomicReference<>();

        Uploader.uploadFile(app, Uploader.UploadType.FILE, file.getPath(), params,
                (path, type, json) -> reply.set(json));
        waitFor(() -> reply.get() != null);

        ByteArrayOutputStream served = new ByteArrayOutputStream();
        try (InputStream in = new URL(reply.get().getWrapper("data").getString("url")).openStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                served.write(buf, 0, n);
            }
        }
        assertArrayEquals(bytes, served.toByteArray());
    }
}
