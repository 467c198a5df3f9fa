/*
 * LocationClient delivers each position fix, or an error text, to this listener.
 */
package com.ixdevex.location;

public interface LocationCallback {
    void onError(String message);

    void onLocation(LocationFix location);
}
