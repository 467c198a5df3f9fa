/*
 * Contract for a payment action: set it up with an Activity, then call pay.
 */
package com.ixdevex.pay;

import android.app.Activity;

public interface PayAction {

    public boolean init(Activity activity);

    public boolean pay();

}
