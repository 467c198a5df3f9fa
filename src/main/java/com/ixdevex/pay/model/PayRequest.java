/*
 * Carries the channel name, the channel-specific model and the activity for one payment.
 */
package com.ixdevex.pay.model;

import android.app.Activity;

public class PayRequest<T> implements PayModel<T> {

    public String channel;
    public PayModel model;
    public Activity activity;

}
