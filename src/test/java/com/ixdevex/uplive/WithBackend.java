package com.ixdevex.uplive;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import com.ixdevex.net.NetClient;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.UserLogin;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.xutils.db.DbManagerImpl;
import org.xutils.x;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/**
 * What the runs against the backend stand-in share. It starts on loopback before the class's first
 * Application is created from the manifest, so that all of the app talks to it.
 */
public abstract class WithBackend {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
    }

    /** The device is a phone with a back and a front camera, which the broadcast's renderer reads. */
    @Before
    public void phoneCameras() {
        for (int facing = Camera.CameraInfo.CAMERA_FACING_BACK; facing <= Camera.CameraInfo.CAMERA_FACING_FRONT; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Each test is a new process of the app, but the app's static state outlives a test's
     * Application. So after each test: its queued requests are dropped (one held back behind
     * another to the same address would go out with the forgotten token, and its "token mismatch"
     * make the next test's app log in again while that test's own requests are on their way); the
     * signed-in user is forgotten (a stale token sent at the next start makes the app log in
     * again, which ends that test's own session), and so are the IPs of the start's answer (a
     * wait for them would be met at once); and the databases, which xUtils keeps open in the
     * first Application's files, are opened anew in the next one's (else the next tests read the
     * rows that this one left; the old ones stay open for late replies).
     */
    @After
    public void forgetUser() throws Exception {
        NetClient.getQueue(RuntimeEnvironment.getApplication()).cancelAll(request -> true);
        UserPrefs.resetFields();
        UserPrefs.domainIps.clear();
        forget(UserPrefs.class, "db").set(null, null);
        forget(x.Ext.class, "app").set(null, null);
        ((Map<?, ?>) forget(DbManagerImpl.class, "DAO_MAP").get(null)).clear();
    }

    private static Field forget(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Idles the main looper, where replies arrive, until done (30 s of real time at most: the
     * first test of a class loads its classes, slowly on a busy machine).
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Logs a seeded user in through AccountApiImpl with the request that SplashController builds,
     * and keeps the profile as the app does on success; returns the reply, an error one as is.
     */
    public static ProfileModel login(long uid, String password) throws InterruptedException {
        AtomicReference<Object> reply = new AtomicReference<>();
        new AccountApiImpl(RuntimeEnvironment.getApplication()).login(UserLogin.Request.newBuilder().setLoginType(1)
                .setUid(uid).setPassword(password).setDeviceId("").build(), reply::set, reply::set);
        waitFor(() -> reply.get() != null);
        ProfileModel profile = (ProfileModel) reply.get();
        if (profile.getCode() == Code.SC_SUCCESS) {
            UserPrefs.saveProfile(profile);
        }
        return profile;
    }
}
