package com.ixdevex.googlepay.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the store's "purchases updated" broadcast (a purchase made outside the app), so that the
 * owned purchases are queried again.
 */
public class PurchaseReceiver extends BroadcastReceiver {

    public interface PurchaseUpdateListener {
        void queryPurchases();
    }

    private final PurchaseUpdateListener listener;

    public PurchaseReceiver(PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.queryPurchases();
    }
}
