/*
 * Mutable holder for one analytics report. It carries the Context and the event name that
 * trackEvent, trackEventWithParams and trackUserGender read, an optional attribute map, and
 * purchase fields, of which trackPurchase reads amount and currency. Fields start as null and are
 * filled through a constructor or through setters, and nothing checks them, so a caller must set a
 * numeric amount before tracking a purchase.
 */
package com.ixdevex.uplive.analytics;

import android.content.Context;

import java.util.Map;

public class EventData {

    private Context context;
    private String eventName;
    /**
     * Stored by reference; trackUserGender adds its key_1 entry to this same map when it is
     * non-null, so the caller's map changes.
     */
    private Map<String, String> params;
    private String orderId;
    /**
     * Kept as text and parsed in trackPurchase: Integer.parseInt for CNY, so "6" works but "6.99"
     * throws, and Double.parseDouble for Facebook and Adjust.
     */
    private String amount;
    private String currency;

    public EventData(Context context) {
        this.context = context;
    }

    public EventData(Context context, String eventName) {
        this.context = context;
        this.eventName = eventName;
    }

    public EventData(Context context, String eventName, Map<String, String> params) {
        this.context = context;
        this.eventName = eventName;
        this.params = params;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
