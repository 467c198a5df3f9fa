/*
 * Writes tagged debug and error lines to the Android log. Each message is prefixed with the simple
 * class name and line number of the calling code, read from a stack trace captured at the call.
 * All methods share the static tag and the enabled switch, and setConfig replaces both for every
 * later call. When logging is disabled, or the message is null, nothing is written. The trace
 * methods also append the three frames above the logging call, giving a short call chain.
 */
package com.ixdevex.common;

import android.util.Log;

public class Logger {

    /**
     * Checked on each call; false silences every method here, printException included.
     */
    public static boolean enabled = true;
    public static String tag = "Pengpeng";

    /**
     * Changes global state; the tag is used by error, debug and trace, but not by the methods that
     * take their own tag.
     */
    public static void setConfig(String tag, boolean enabled) {
        Logger.tag = tag;
        Logger.enabled = enabled;
    }

    public static void error(final String str) {
        if (enabled && str != null) {
            Throwable ex = new Throwable();
            StackTraceElement[] stackElements = ex.getStackTrace();
            // When the runtime supplies no caller frame, only the bare message is logged.
            if (stackElements.length > 1) {
                StackTraceElement stackTraceElement = stackElements[1];
                String fileName = stackTraceElement.getClassName();
                String[] subFileName = fileName.split("\\.");
                int line = stackTraceElement.getLineNumber();
                Log.e(tag, subFileName[subFileName.length - 1] + "第" + line + "行:---------" + str);
            } else {
                Log.e(tag, str);
            }
        }
    }

    public static void debug(final String str) {
        if (enabled && str != null) {
            Throwable ex = new Throwable();
            StackTraceElement[] stackElements = ex.getStackTrace();
            if (stackElements.length > 1) {
                StackTraceElement stackTraceElement = stackElements[1];
                String fileName = stackTraceElement.getClassName();
                String[] subFileName = fileName.split("\\.");
                int line = stackTraceElement.getLineNumber();
                Log.d(tag, subFileName[subFileName.length - 1] + "第" + line + "行:---------" + str);
            } else {
                Log.d(tag, str);
            }
        }
    }

    public static void printException(Exception e) {
        if (enabled && e != null) {
            // Goes to standard error through printStackTrace, not through Log, so the tag does not
            // apply.
            e.printStackTrace();
        }
    }

    public static void debugWithTag(final String tag, final String str) {
        if (enabled && str != null) {
            Throwable ex = new Throwable();
            StackTraceElement[] stackElements = ex.getStackTrace();
            if (stackElements.length > 1) {
                StackTraceElement stackTraceElement = stackElements[1];
                String fileName = stackTraceElement.getClassName();
                String[] subFileName = fileName.split("\\.");
                int line = stackTraceElement.getLineNumber();
                Log.d(tag, subFileName[subFileName.length - 1] + "第" + line + "行-->" + str);
            } else {
                Log.d(tag, str);
            }
        }
    }

    public static void errorWithTag(final String tag, final String str) {
        if (enabled && str != null) {
            Throwable ex = new Throwable();
            StackTraceElement[] stackElements = ex.getStackTrace();
            if (stackElements.length > 1) {
                StackTraceElement stackTraceElement = stackElements[1];
                String fileName = stackTraceElement.getClassName();
                String[] subFileName = fileName.split("\\.");
                int line = stackTraceElement.getLineNumber();
                Log.e(tag, subFileName[subFileName.length - 1] + "第" + line + "行-->" + str);
            } else {
                Log.e(tag, str);
            }
        }
    }

    /**
     * 调用链跟踪
     *
     * @param str 推荐使用此方法,可以快速看到执行流程
     */
    public static void trace(final String str) {
        // This adds one frame, so traceCallChain's element 1 is this method, and only two frames
        // of the real callers follow it.
        traceCallChain(tag, str);
    }

    /**
     * 调用链跟踪
     *
     * @param tag TAG
     * @param str 推荐使用此方法,可以快速看到执行流程
     */
    public static void traceCallChain(final String tag, final String str) {
        if (enabled && str != null) {
            Throwable ex = new Throwable();
            StackTraceElement[] stackElements = ex.getStackTrace();
            if (stackElements.length > 3) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(str + "<--");
                String[] fileNames1 = stackElements[1].getClassName().split("\\.");
                String[] fileNames2 = stackElements[2].getClassName().split("\\.");
                String[] fileNames3 = stackElements[3].getClassName().split("\\.");
                stringBuffer.append(fileNames1[fileNames1.length - 1] + "第" + stackElements[1].getLineNumber() + "行<--");
                stringBuffer.append(fileNames2[fileNames2.length - 1] + "第" + stackElements[2].getLineNumber() + "行<--");
                stringBuffer.append(fileNames3[fileNames3.length - 1] + "第" + stackElements[3].getLineNumber() + "行");
                Log.d(tag, stringBuffer.toString());
            } else {
                Log.d(tag, str);
            }
        }
    }
}
