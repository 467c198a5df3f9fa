/*
 * Defines integer event codes for settings messages: request and result pairs for SMS sending,
 * logout and mobile binding, open and close codes for settings, and a string tag for mobile
 * binding.
 */
package com.ixdevex.uplive.settings.constant;

public class SettingsEvents {

    public static final int SMS_SEND_REQUEST = 2000;
    public static final int SMS_SEND_RESULT = 2001;
    public static final int LOGOUT_REQUEST = 10029;
    public static final int LOGOUT_DONE = 10030;


    public static final String BIND_MOBILE_TAG = "bindMobile";

    public static final int BIND_MOBILE_REQUEST = 3000;
    public static final int BIND_MOBILE_SUCCESS = 3001;
    public static final int BIND_MOBILE_FAILURE = 3002;

    public static final int SETTINGS_OPEN = 4000;
    public static final int SETTINGS_CLOSE = 4001;
}
