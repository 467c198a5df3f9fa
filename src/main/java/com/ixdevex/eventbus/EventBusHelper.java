/*
 * Null-guarded wrappers over the default EventBus: register skips subscribers that are already
 * registered, and unregister and post do nothing for null.
 */
package com.ixdevex.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void register(Object subscriber) {
        // The isRegistered check keeps the same subscriber from being registered twice.
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

}
