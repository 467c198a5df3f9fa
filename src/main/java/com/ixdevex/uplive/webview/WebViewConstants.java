/*
 * Holds the custom-scheme URL prefixes and two request codes. Each URL prefix ends in "?", so
 * query parameters can be appended directly; PROFILE and PAY are bare words with no scheme.
 */
package com.ixdevex.uplive.webview;

public class WebViewConstants {

    public static final String SCHEME_PREFIX         = "uplive://";
    public static final String GO_WINDOW_URL         = "uplive://goWindow?";
    public static final String PROFILE               = "profile";
    public static final String PAY                   = "pay";
    public static final String H5_CASH_URL           = "uplive://h5cash?";
    public static final String H5_PAYMENT_URL        = "uplive://h5payment?";
    public static final String SHARE_PAGE_URL        = "uplive://sharePage?";
    public static final String CLOSE_WINDOW_URL      = "uplive://closeWindow?";
    public static final int    REQUEST_CODE_FIRST    = 101;
    public static final int    REQUEST_CODE_SECOND   = 102;

}
