// Stand-in for Fabric's DefaultLogger: writes to android.util.Log from the given level up.
package io.fabric.sdk.android;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void e(String tag, String text) {
        if (logLevel <= Log.ERROR) Log.e(tag, String.valueOf(text));
    }
}
