/*
 * Checks that SplashActivity, started for a user stored by an earlier run, logs in again, uploads
 * a network location fix to the backend and caches it in LocationHelper. Before building the
 * splash, the test resets UserPrefs, clears LocationClient's static client by reflection, stores
 * credentials, grants fine location and enables the network provider. It simulates the fix only
 * after the new token matches the backend's.
 */
package com.ixdevex.uplive.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.location.LocationClient;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest extends WithBackend {

    @Test
    public void theSplashUploadsTheFixOfASignedInUser() throws Exception {
        // Tests share one sandbox: a new process has no location client yet (one per process).
        UserPrefs.resetFields();
        // The null receiver in set targets the static field, so the next splash has to create a
        // new client.
        Field client = LocationClient.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, null);
        // As an earlier run left it: the splash logs in again, and the fix goes out with that session.
        StartApp.storeUser(100001, "pass-100001");
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the enabled network provider are both in place before the splash is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The fix is sent only after the splash's fresh login, shown by the stored token matching
        // the backend's.
        waitFor(() -> UserPrefs.getUserToken().equals(backend.user(100001).profile.getUserToken()));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(45.75);
        fix.setLongitude(126.5);
        shadowOf(manager).simulateLocation(fix);

        waitFor(() -> !backend.user(100001).profile.getLocation().isEmpty());
        JSONObject uploaded = JSON.parseObject(backend.user(100001).profile.getLocation());
        // Delta 0 demands exact doubles, which holds because 45.75 and 126.5 are exact in binary.
        assertEquals(45.75, uploaded.getDoubleValue("lat"), 0);
        assertEquals(126.5, uploaded.getDoubleValue("lng"), 0);
        // The cached value is the same JSON string the backend stored.
        assertEquals(backend.user(100001).profile.getLocation(), LocationHelper.getCachedLocation());
    }
}
