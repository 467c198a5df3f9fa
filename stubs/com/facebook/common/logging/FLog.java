// Stand-in for Fresco's FLog: the stand-in pipeline logs nothing.
package com.facebook.common.logging;

public class FLog {
    public static void setMinimumLoggingLevel(int level) {
    }
}
