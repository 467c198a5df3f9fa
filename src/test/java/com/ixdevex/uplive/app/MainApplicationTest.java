package com.ixdevex.uplive.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdevex.uplive.model.preload.SystemPreloadModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private static Backend backend;

    // The application is created from the manifest before each test, so the setting goes first.
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    private static List<String> awaitIps(String domain) throws InterruptedException {
        for (int i = 0; i < 500 && !UserPrefs.domainIps.containsKey(domain); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return UserPrefs.domainIps.get(domain);
    }

    @Test
    public void startLoadsTheDomainIpsAndAgainFromTheStoredAnswer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        InetAddress self = InetAddress.getLoopbackAddress();
        assertEquals(Collections.singletonList(self.getHostAddress()), awaitIps(self.getHostName()));

        // The next start sends the stored lastTime, gets no IPs back, and uses the stored answer.
        assertTrue(UserPrefs.getDb(UserPrefs.getDbFileName()).findFirst(SystemPreloadModel.class).getLastTime() > 0);
        UserPrefs.domainIps.clear();
        AppInitializer.getInstance().preloadIps(RuntimeEnvironment.getApplication());
        assertEquals(Collections.singletonList(self.getHostAddress()), awaitIps(self.getHostName()));
    }
}
