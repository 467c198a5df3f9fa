// Stand-in for Google Play services' ConnectionResult.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Play services returns only a message given at construction.
     */
    public String getErrorMessage() {
        return statusCode == SERVICE_MISSING ? "SERVICE_MISSING" : null;
    }
}
