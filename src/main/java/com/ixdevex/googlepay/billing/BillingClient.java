/*
 * startSetup must report success before the other calls, since each one takes the service through
 * connected(), which throws while it is null. Queries and consumes run the blocking service call
 * on a new thread and post the listener back through mainHandler. A purchase spans two calls:
 * launchPurchaseFlow stores the request code and listener, and handleActivityResult takes them
 * back once. Every outcome is built by result(), which logs it when debug logging is on.
 */
package com.ixdevex.googlepay.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

/**
 * Google Play in-app billing (API 3) for one activity: it binds the store's billing service, reads
 * the owned purchases, opens the store's purchase page and consumes what was bought. Every listener
 * is called on the main thread. The purchase page answers through the activity's onActivityResult,
 * which must hand the result to handleActivityResult.
 */
public class BillingClient {
    /**
     * These are the store's response codes; other codes are passed on to BillingResult unchanged.
     */
    public static final int RESPONSE_OK = 0;
    public static final int RESPONSE_USER_CANCELED = 1;
    public static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    public static final int RESPONSE_ERROR = 6;
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final String TAG = "BillingClient";

    public interface SetupListener {
        void onSetupFinished(BillingResult billingResult);
    }

    public interface QueryListener {
        void onQueryFinished(BillingResult billingResult, Inventory inventory);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult billingResult, Purchase purchase);
    }

    public interface ConsumeListener {
        void onConsumeFinished(Purchase purchase, BillingResult billingResult);
    }

    /**
     * Thrown by a call made before the billing service is connected, or after dispose.
     */
    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IInAppBillingService service;
    private ServiceConnection connection;
    private boolean debugLogging;
    private int purchaseRequestCode;
    /**
     * Set by launchPurchaseFlow and cleared once its result is delivered; null means no purchase
     * page is pending.
     */
    private PurchaseListener purchaseListener;

    public BillingClient(Activity activity) {
        this.activity = activity;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(final SetupListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                int response;
                try {
                    // A remote failure becomes RESPONSE_ERROR instead of an exception, so the
                    // listener hears back whenever the service connects.
                    response = service.isBillingSupported(API_VERSION, activity.getPackageName(), ITEM_TYPE_INAPP);
                } catch (Exception e) {
                    response = RESPONSE_ERROR;
                }
                listener.onSetupFinished(result(response, "setup"));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Until the service connects again, calls throw BillingException; reconnecting
                // runs onServiceConnected, and so the setup listener, a second time.
                service = null;
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // bindService returns false when the device has no such service; connection is set to null
        // so that dispose does not unbind it.
        if (!activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onSetupFinished(result(RESPONSE_BILLING_UNAVAILABLE, "setup"));
        }
    }

    public void queryInventoryAsync(final QueryListener listener) throws BillingException {
        // Read before the thread starts, so a call without a connection throws on the caller's
        // thread and not in the worker.
        final IInAppBillingService store = connected();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Inventory inventory = new Inventory();
                int response;
                try {
                    // The continuation token is null and the call is made once, so only the first
                    // page of owned purchases is read.
                    Bundle owned = store.getPurchases(API_VERSION, activity.getPackageName(), ITEM_TYPE_INAPP, null);
                    response = owned.getInt("RESPONSE_CODE");
                    if (response == RESPONSE_OK) {
                        ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        // The two lists run in parallel: signature i belongs to purchase data i.
                        for (int i = 0; i < data.size(); i++) {
                            inventory.addPurchase(new Purchase(data.get(i), signatures.get(i)));
                        }
                    }
                } catch (Exception e) {
                    // Malformed purchase data also ends up here, and the inventory then keeps the
                    // purchases added before it.
                    response = RESPONSE_ERROR;
                }
                final BillingResult result = result(response, "query");
                final Inventory found = inventory;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryFinished(result, found);
                    }
                });
            }
        }).start();
    }

    public void consumeAsync(final Purchase purchase, final ConsumeListener listener) throws BillingException {
        final IInAppBillingService store = connected();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int response;
                try {
                    response = store.consumePurchase(API_VERSION, activity.getPackageName(), purchase.getToken());
                } catch (Exception e) {
                    response = RESPONSE_ERROR;
                }
                final BillingResult result = result(response, "consume");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, result);
                    }
                });
            }
        }).start();
    }

    /**
     * Opens the store's purchase page for the product; a store that refuses at once (e.g. the user
     * cancelled) is reported to the listener straight away.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseListener listener, String payload) throws BillingException {
        IInAppBillingService store = connected();
        try {
            Bundle buy = store.getBuyIntent(API_VERSION, activity.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = buy.getInt("RESPONSE_CODE");
            // A refused buy intent returns here and leaves purchaseRequestCode and
            // purchaseListener as they were.
            if (response != RESPONSE_OK) {
                listener.onPurchaseFinished(result(response, "purchase of " + sku), null);
                return;
            }
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            PendingIntent page = buy.getParcelable("BUY_INTENT");
            act.startIntentSenderForResult(page.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (Exception e) {
            // Clears the listener stored above, so that a late activity result is not reported
            // again after this failure.
            purchaseListener = null;
            listener.onPurchaseFinished(result(RESPONSE_ERROR, "purchase of " + sku), null);
        }
    }

    /**
     * True when the result is the purchase page's, which then goes to the purchase listener.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A different request code, or no pending flow, leaves the result to the activity.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        PurchaseListener listener = purchaseListener;
        // Cleared before the listener runs, so each flow reports once, even if the listener starts
        // a new one.
        purchaseListener = null;
        // Missing data counts as an error, and data without RESPONSE_CODE counts as OK. For
        // example, RESULT_OK with RESPONSE_CODE 7 goes to the else branch and reports 7.
        int response = data == null ? RESPONSE_ERROR : data.getIntExtra("RESPONSE_CODE", RESPONSE_OK);
        if (resultCode == Activity.RESULT_OK && response == RESPONSE_OK) {
            try {
                Purchase purchase = new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
                listener.onPurchaseFinished(result(RESPONSE_OK, "purchase"), purchase);
            } catch (Exception e) {
                listener.onPurchaseFinished(result(RESPONSE_ERROR, "purchase data"), null);
            }
        } else {
            // RESULT_CANCELED takes precedence over the response code; in every other case the
            // store's code is reported as given.
            listener.onPurchaseFinished(result(resultCode == Activity.RESULT_CANCELED ? RESPONSE_USER_CANCELED : response, "purchase"), null);
        }
        return true;
    }

    public void dispose() {
        if (connection != null) {
            // Unbinds only a connection that bindService accepted; service and listener are
            // cleared even when nothing was bound.
            activity.unbindService(connection);
            connection = null;
        }
        service = null;
        purchaseListener = null;
    }

    private IInAppBillingService connected() throws BillingException {
        if (service == null) {
            throw new BillingException("billing service not connected");
        }
        return service;
    }

    private BillingResult result(int response, String what) {
        BillingResult result = new BillingResult(response, what);
        if (debugLogging) {
            Log.d(TAG, result.toString());
        }
        return result;
    }
}
