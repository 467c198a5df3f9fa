/*
 * Keeps one process-wide Core that holds the Android Context and a CoreCallback. The first
 * initialize call builds it and returns the result of setup's native JniEntry.init, while later
 * calls return 0 and keep the first instance. getInstance and getContext fail an assertion until
 * initialize has run.
 */
package com.lemon.faceu.core;

import android.content.Context;

import com.lemon.faceu.sdk.callback.CoreCallback;
import com.lemon.faceu.sdk.utils.JniEntry;

import junit.framework.Assert;

public class Core {
    static Core instance = null;

    Context context;
    CoreCallback callback;

    public static int initialize(Context ctx, CoreCallback callback) {
        int ret = 0;

        if (instance != null) {
            return ret;
        }

        instance = new Core();
        ret = instance.setup(ctx, callback);
        return ret;
    }

    public static Core getInstance() {
        Assert.assertNotNull("Core not initialize!", instance);
        return instance;
    }

    public static Context getContext() {
        return getInstance().context;
    }

    public int setup(Context ctx, CoreCallback callback) {
        context = ctx;
        this.callback = callback;

        int ret = JniEntry.init(ctx);
        return ret;
    }

    public CoreCallback getCallback() {
        return callback;
    }
}
