/*
 * An immutable pair of latitude and longitude in degrees, taken from an android Location;
 * accuracy, time and the other fields of that Location are dropped.
 */
package com.ixdevex.location;

/**
 * One position reported to a LocationCallback.
 */
public class LocationFix {
    private final double latitude;
    private final double longitude;

    public LocationFix(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
