// Stands in for the Alipay SDK's PayTask; neither Alipay nor its app is on this machine.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Nothing is paid: every payment ends as cancelled by the user (status 6001), as Alipay answers
 * when the user leaves its page.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks as the SDK does, so it is called off the main thread. */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={cancelled by the user};result={}";
    }

    public String getVersion() {
        return "standin";
    }
}
