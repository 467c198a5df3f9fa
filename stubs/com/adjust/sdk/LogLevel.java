// Stand-in for the Adjust SDK's LogLevel (analytics).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT
}
