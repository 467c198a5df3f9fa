package com.ixdevex.net;

import android.content.Context;

import com.a.b.a.u;
import com.a.b.m;
import com.a.b.n;

import okhttp3.OkHttpClient;

/**
 * Network Client
 */
public class NetClient {

    private static n queue;

    private NetClient() {

    }

    /**
     * Init net queue.
     */
    public static void init(Context applicationContext) {
        // Calling init again replaces the queue, and cancel() then reaches only the new one.
        queue = u.a(applicationContext, new OkHttpStack(new OkHttpClient()));
    }


    /**
     * Returns the initialized network queue.
     *
     * @throws IllegalStateException if {@link #init} was not called
     */
    public static n getQueue(Context applicationContext) {
        // applicationContext is not used; init must already have run.
        if (queue == null) throw new IllegalStateException("Not initialized");
        return queue;
    }

    public static void add(m<?> request, Object cancelTag) throws IllegalStateException {

        // The tag is set before the null check, so it stays on the request even when add then
        // throws.
        if (cancelTag != null) {
            request.a(cancelTag);
        }
        if (queue == null) throw new IllegalStateException("Not initialized");
        queue.a(request);
    }

    /**
     * Cancel request by tag.
     */
    public static void cancel(Object cancelTag) {
        // Does nothing before init rather than throwing.
        if (queue != null) queue.a(cancelTag);
    }

}
