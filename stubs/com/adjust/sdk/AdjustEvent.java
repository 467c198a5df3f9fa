// Stand-in for the Adjust SDK's AdjustEvent (analytics): holds nothing, sends nothing.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void setRevenue(double revenue, String currency) {
    }
}
