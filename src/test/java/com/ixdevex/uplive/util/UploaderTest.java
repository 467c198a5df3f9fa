package com.ixdevex.uplive.util;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixdevex.uplive.app.AppConfig;

import org.junit.After;
import org.junit.Before;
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

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class UploaderTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        AppConfig.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void uploadReturnsUrlThatServesTheBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "voice.amr");
        byte[] bytes = new byte[30000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), bytes);
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", Uploader.TAG_CHAT);
        AtomicReference<JsonWrapper> reply = new AtomicReference<>();

        Uploader.uploadFile(app, Uploader.UploadType.FILE, file.getPath(), params,
                (path, type, json) -> reply.set(json));
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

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
