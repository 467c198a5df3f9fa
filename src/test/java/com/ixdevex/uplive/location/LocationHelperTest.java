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
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest extends WithBackend {

    @Test
    public void theSplashUploadsTheFixOfASignedInUser() throws Exception {
        UserPrefs.resetFields();
        login(100001, "pass-100001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(45.75);
        fix.setLongitude(126.5);
        shadowOf(manager).simulateLocation(fix);

        waitFor(() -> !backend.user(100001).profile.getLocation().isEmpty());
        JSONObject uploaded = JSON.parseObject(backend.user(100001).profile.getLocation());
        assertEquals(45.75, uploaded.getDoubleValue("lat"), 0);
        assertEquals(126.5, uploaded.getDoubleValue("lng"), 0);
        assertEquals(backend.user(100001).profile.getLocation(), LocationHelper.getCachedLocation());
    }
}
