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
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixdevex.db.DbHelper;
import com.ixdevex.net.NetClient;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        DbHelper.getInstance().init(app, false);
        NetClient.init(app);
        Fresco.initialize(app, null);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void photoFromTheAlbumBecomesTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Object> reply = new AtomicReference<>();
        new AccountApiImpl(app).login(UserLogin.Request.newBuilder().setLoginType(1).setUid(100001)
                .setPassword("pass-100001").setDeviceId("").build(), reply::set, reply::set);
        waitFor(() -> reply.get() != null);
        UserPrefs.saveProfile((ProfileModel) reply.get());
        File photo = new File(app.getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        activity.findViewById(R.id.tvAlbum).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> !UserPrefs.getAvatar().isEmpty());

        String avatar = backend.user(100001).profile.getAvatar();
        assertTrue(avatar.startsWith(backend.baseUrl() + "/files/"));
        assertEquals(avatar, UserPrefs.getAvatar());
    }
}
