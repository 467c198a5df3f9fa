/*
 * Keeps one process-wide Volley queue that sends through an OkHttpClient via OkHttpStack; init
 * must run before add or getQueue, which throw IllegalStateException otherwise, while cancel does
 * nothing.
 */
package com.ixdevex.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import okhttp3.OkHttpClient;

/**
 * Network Client
 */
public class NetClient {

    private static RequestQueue queue;

    private NetClient() {

    }

    /**
     * Init net queue.
     */
    public static void init(Context applicationContext) {
        // Each call replaces the stored queue with a new one.
        queue = Volley.newRequestQueue(applicationContext, new OkHttpStack(new OkHttpClient()));
    }


    /**
     * Returns the initialized network queue.
     *
     * @throws IllegalStateException if {@link #init} was not called
     */
    public static RequestQueue getQueue(Context applicationContext) {
        // The context argument is not used; the queue built by init is returned.
        if (queue == null) throw new IllegalStateException("Not initialized");
        return queue;
    }

    public static void add(Request<?> request, Object cancelTag) throws IllegalStateException {

        if (cancelTag != null) {
            // The tag is set even when the queue check below then throws; cancel matches on this
            // same object.
            request.setTag(cancelTag);
        }
        if (queue == null) throw new IllegalStateException("Not initialized");
        queue.add(request);
    }

    /**
     * Cancel request by tag.
     */
    public static void cancel(Object cancelTag) {
        if (queue != null) queue.cancelAll(cancelTag);
    }

}
