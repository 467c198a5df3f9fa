/*
 * Checks that starting the app fills UserPrefs.domainIps for the loopback host from the backend's
 * start answer. It then checks that a second preload, sent with the stored lastTime, still yields
 * the same IPs. The wait polls the shared map, so the map has to be emptied before the second
 * preload, or the wait would end at once on the old entry.
 */
package com.ixdevex.uplive.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.model.preload.SystemPreloadModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest extends WithBackend {

    // The backend starts before the Application that the manifest names is created.
    private static List<String> awaitIps(String domain) throws InterruptedException {
        // Polls through waitFor; if the key never appears within 30 s, the get below returns null
        // and the assertion fails.
        waitFor(() -> UserPrefs.domainIps.containsKey(domain));
        return UserPrefs.domainIps.get(domain);
    }

    @Test
    public void startLoadsTheDomainIpsAndAgainFromTheStoredAnswer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The backend listens on loopback, so the expected domain is the loopback host name and
        // its one IP is the loopback address.
        InetAddress self = InetAddress.getLoopbackAddress();
        assertEquals(Collections.singletonList(self.getHostAddress()), awaitIps(self.getHostName()));

        // The next start sends the stored lastTime, gets no IPs back, and uses the stored answer.
        assertTrue(UserPrefs.getDb(UserPrefs.getDbFileName()).findFirst(SystemPreloadModel.class).getLastTime() > 0);
        UserPrefs.domainIps.clear();
        AppInitializer.getInstance().preloadIps(RuntimeEnvironment.getApplication());
        assertEquals(Collections.singletonList(self.getHostAddress()), awaitIps(self.getHostName()));
    }
}
