/*
 * Static log calls that send messages to the Android log at verbose, debug, info, warn and error
 * levels under the given tag. The three formatting calls fill a format string with arguments
 * first.
 */
package com.lemon.faceu.sdk.utils;

import android.util.Log;

/**
 * The faceu library's log: a format and its arguments go to the Android log under the caller's tag.
 */
public class Logger {

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void log(String tag, String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logThrowable(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logException(String tag, Exception e) {
        Log.e(tag, "exception", e);
    }

    private static String format(String format, Object... args) {
        // With no arguments the text goes out as is, so a message such as "100%" is never parsed
        // as a format.
        return args.length == 0 ? format : String.format(format, args);
    }
}
