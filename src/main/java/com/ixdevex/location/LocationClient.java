/*
 * Holds a single client built on the application context, so it keeps no activity, and a single
 * listener: requestUpdates removes the previous one before registering its own. The network
 * provider is used when it is enabled, otherwise GPS. Failures from the platform reach the
 * callback as onError and are not thrown.
 */
package com.ixdevex.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * The app's one location session over the platform's LocationManager: the last known fix is
 * reported at once, then each new one, until removeUpdates.
 */
public class LocationClient {
    private static LocationClient client;

    private final LocationManager manager;
    private LocationListener listener;

    private LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationClient getClient(Context context) {
        if (client == null) {
            client = new LocationClient(context.getApplicationContext());
        }
        return client;
    }

    public void requestUpdates(LocationRequest request, final LocationCallback callback) {
        // Any earlier session is replaced, so a second caller stops the first caller's updates.
        removeUpdates();
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocation(new LocationFix(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onError(provider + " disabled");
            }
        };
        try {
            Location last = manager.getLastKnownLocation(provider);
            // The request's priority is the minimum time between updates in ms; a minimum distance
            // of 0 lets every fix through once that time has passed.
            manager.requestLocationUpdates(provider, request.getPriority(), 0, listener, Looper.getMainLooper());
            // The last known fix is delivered after registration, on the caller's thread, and can
            // be old.
            if (last != null) {
                listener.onLocationChanged(last);
            }
        } catch (RuntimeException e) {
            // No permission or no such provider on this device.
            listener = null;
            callback.onError(String.valueOf(e.getMessage()));
        }
    }

    public void removeUpdates() {
        if (listener != null) {
            manager.removeUpdates(listener);
            listener = null;
        }
    }
}
