// Stand-in for Fabric's Logger.
package io.fabric.sdk.android;

public interface Logger {
    void e(String tag, String text);
}
