/*
 * Base class for channel providers: a subclass's pay stores the callback, and the matching action
 * class reads it back through getCallback to report each status.
 */
package com.ixdevex.pay;

import com.ixdevex.pay.model.PayRequest;
import com.ixdevex.pay.model.PayResponse;

public abstract class PayProvider<T extends PayResponse> {

    protected PayRequest requestPayModel;
    protected PayCallback callback;
    protected PayResponse reponsePayModel;

    public PayCallback getCallback() {
        return callback;
    }


    public PayRequest getRequestPayModel() {
        return requestPayModel;
    }


    public abstract void pay(PayRequest requestPayModel, PayCallback<T> payCallback);

}
