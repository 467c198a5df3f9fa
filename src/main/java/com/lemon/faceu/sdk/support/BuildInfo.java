/*
 * Holds fixed branch, revision and build-time strings and joins them into a three-line labelled
 * text block for display or logging.
 */
package com.lemon.faceu.sdk.support;

public class BuildInfo {

    public static final String REVISION = "3793";
    public static final String BRANCH = "develop";
    public static final String BUILD_TIME = "2016/09/23 17:12:41.704";

    /**
     * Each line is a padded label, the value and a newline, so the result ends with a trailing
     * newline.
     */
    public static String getBuildInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("[branch] ").append(BRANCH).append("\n");
        sb.append("[rev   ] ").append(REVISION).append("\n");
        sb.append("[time  ] ").append(BUILD_TIME).append("\n");

        return sb.toString();
    }

}
