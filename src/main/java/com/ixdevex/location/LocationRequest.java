package com.ixdevex.location;

/**
 * What a caller asks of the location updates; the priority is the update interval in ms.
 */
public class LocationRequest {
    private int priority = 60000;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
