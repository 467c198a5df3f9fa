/*
 * Routes Google Play payment requests to the GooglePayAction singleton and keeps the caller's
 * callback, which the action reads back through getCallback to report status. connect, disconnect
 * and onActivityResult delegate directly to the action.
 */
package com.ixdevex.googlepay;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.googlepay.model.BillingRequest;
import com.ixdevex.pay.PayCallback;
import com.ixdevex.pay.PayProvider;
import com.ixdevex.pay.PayResultCode;
import com.ixdevex.pay.model.PayRequest;
import com.ixdevex.pay.model.PayResponse;

public class GooglePayProvider extends PayProvider {

    private static GooglePayProvider instance = new GooglePayProvider();

    private GooglePayProvider() {

    }

    public static GooglePayProvider getInstance() {
        return instance;
    }

    @Deprecated
    public boolean init2(Activity activity) {
        // GooglePayAction.init always returns false, so this method does too.
        boolean success = GooglePayAction.getInstance().init(activity);
        return success;

    }


    public void connect(Activity activity, GooglePayAction.ConnectListener connectListener) {
        GooglePayAction.getInstance().connect(activity, connectListener);
    }

    @Override
    public void pay(PayRequest requestPayModel, PayCallback payCallback) {
        // Stored before dispatch so that status reports from the action find this callback.
        this.callback = payCallback;

        // Only a BillingRequest model is accepted; anything else, including null, is answered at
        // once with FAILED.
        if (requestPayModel.model instanceof BillingRequest) {
            GooglePayAction.getInstance().setRequest((BillingRequest) requestPayModel.model);
            GooglePayAction.getInstance().pay();
        } else {
            PayResponse payResponse = new PayResponse();
            payResponse.status = PayResultCode.FAILED;
            this.callback.currentStatus(payResponse);
        }
    }

    public void disconnect() {
        // Exceptions from the action's disconnect are swallowed, so callers need no try block.
        try {
            GooglePayAction.getInstance().disconnect();
        } catch (Exception e) {

        }

    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        boolean o = GooglePayAction.getInstance().onActivityResult(requestCode, resultCode, data);
        return o;
    }
}
