package com.ixdevex.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Receives the results that loaders and repositories post to it. It runs on the main looper, so
 * results posted from worker threads are handled on the UI thread.
 */
public abstract class MessageHost extends Handler {
    public Activity activity;
    /**
     * The same object as activity; callers pass it where an Activity is needed.
     */
    public Activity context;

    public MessageHost(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.context = activity;
    }
}
