/*
 * Drives an in-app purchase through a billing client as a process-wide singleton. connect must run
 * first: it builds the client and, once setup succeeds, registers a receiver for purchase-update
 * broadcasts. pay, with a request set through setRequest, queries the inventory; an owned product
 * is consumed before the purchase flow launches, otherwise the flow launches directly. Purchase
 * results reach purchaseListener, which reports success and consumes the item, and every status
 * goes to the callback held by GooglePayProvider. disconnect disposes and nulls the client, which
 * makes late callbacks return early.
 */
package com.ixdevex.googlepay;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.ixdevex.googlepay.billing.BillingClient;
import com.ixdevex.googlepay.billing.BillingResult;
import com.ixdevex.googlepay.billing.Inventory;
import com.ixdevex.googlepay.billing.Purchase;
import com.ixdevex.googlepay.billing.PurchaseReceiver;
import com.ixdevex.googlepay.model.BillingRequest;
import com.ixdevex.pay.PayAction;
import com.ixdevex.pay.PayResultCode;
import com.ixdevex.pay.model.PayResponse;

public class GooglePayAction implements PayAction, PurchaseReceiver.PurchaseUpdateListener {

    private static GooglePayAction instance = new GooglePayAction();

    private GooglePayAction() {

    }

    public static GooglePayAction getInstance() {
        return instance;
    }

    BillingClient billingClient;
    Activity activity;
    PurchaseReceiver receiver;

    @Deprecated
    @Override
    public boolean init(Activity activity) {

        // Always false; setup is done through connect instead.
        return false;
    }


    BillingRequest request;

    public BillingRequest getRequest() {
        return request;
    }

    public void setRequest(BillingRequest request) {
        this.request = request;
    }

    /**
     * True only after setup succeeds and the receiver is registered; reset to false at the start
     * of each connect.
     */
    boolean connected;

    public void connect(final Activity activity, final ConnectListener listener) {
        connected = false;
        this.activity = activity;
        billingClient = new BillingClient(activity);
        billingClient.enableDebugLogging(true);
        billingClient.startSetup(new BillingClient.SetupListener() {
            @Override
            public void onSetupFinished(BillingResult billingResult) {
                if (!billingResult.isSuccess()) {
                    connected = false;
                    return;
                }

                // disconnect may have run while setup was pending, so no receiver is registered
                // for a disposed client.
                if (billingClient == null) {
                    connected = false;
                    return;
                }
                receiver = new PurchaseReceiver(GooglePayAction.this);
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                activity.registerReceiver(receiver, intentFilter);
                connected = true;
                if (listener != null) {
                    listener.onConnectionChanged(connected);
                }
            }
        });

    }


    BillingClient.QueryListener queryListener = new BillingClient.QueryListener() {
        @Override
        public void onQueryFinished(BillingResult billingResult, Inventory inventory) {

            if (billingClient == null)
                return;

            if (billingResult.isFailure()) {

                return;
            }


            // request must be set before pay, or this dereference throws inside the callback.
            Purchase p = inventory.getPurchase(request.productId);

            if (p != null) {

                // acknowledgePurchase returns true for any purchase, so an owned product is
                // consumed first; consuming=true makes the consume callback launch the purchase
                // flow afterwards.
                if (acknowledgePurchase(p)) {
                    try {
                        consuming = true;
                        billingClient.consumeAsync(inventory.getPurchase(request.productId), consumeListener);
                    } catch (BillingClient.BillingException e) {

                    }
                } else {

                    launchPurchaseFlow();

                }

            } else {
                launchPurchaseFlow();

            }

        }
    };


    @Override
    public boolean pay() {
        // Returns true once the query has started; before connect the client is null, the
        // resulting exception is caught here and the callback gets FAILED.
        boolean success = false;
        try {
            billingClient.queryInventoryAsync(queryListener);
            success = true;
        } catch (Exception e) {
            notifyStatus(PayResultCode.FAILED);
        }
        return success;

    }


    @Override
    public void queryPurchases() {

        try {
            billingClient.queryInventoryAsync(queryListener);
        } catch (BillingClient.BillingException e) {

        }
    }

    public interface ConnectListener {
        void onConnectionChanged(boolean connected);
    }

    public void disconnect() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        if (billingClient != null) {
            billingClient.dispose();
            // With the client nulled, every listener returns early if its callback arrives later.
            billingClient = null;
        }
    }


    BillingClient.PurchaseListener purchaseListener = new BillingClient.PurchaseListener() {
        @Override
        public void onPurchaseFinished(BillingResult billingResult, Purchase p) {
            if (billingClient == null)
                return;
            if (billingResult.isFailure()) {
                notifyStatus(PayResultCode.FAILED);
                return;
            }

            if (acknowledgePurchase(p)) {

                // SUCCESS is reported before consumption starts, so it does not wait for the
                // consume result.
                notifyPurchase(PayResultCode.SUCCESS, p);
                try {
                    // consuming=false keeps the consume callback from launching a second purchase
                    // after this completed one.
                    consuming = false;
                    billingClient.consumeAsync(p, consumeListener);
                } catch (BillingClient.BillingException e) {

                }
            }

        }
    };

    boolean acknowledgePurchase(Purchase p) {
        p.getOrderId();
        return true;
    }


    private void launchPurchaseFlow() {
        // A null or empty request.payload becomes an empty developer payload.
        String payload = "";
        try {
            if (!TextUtils.isEmpty(request.payload))
                payload = request.payload;
            // START goes out before the launch; any exception, for example with no request or no
            // client, turns into FAILED.
            notifyStatus(PayResultCode.START);
            billingClient.launchPurchaseFlow(activity, request.productId, REQUEST_CODE, purchaseListener, payload);
        } catch (Exception e) {
            notifyStatus(PayResultCode.FAILED);
        }

    }

    static final int REQUEST_CODE = 10001;

    /**
     * Starts as true, so a consume begun from the inventory query continues to the purchase flow.
     */
    boolean consuming = true;


    BillingClient.ConsumeListener consumeListener = new BillingClient.ConsumeListener() {

        @Override
        public void onConsumeFinished(Purchase purchase, BillingResult billingResult) {
            if (billingClient == null)
                return;
            // only a consumption started before a new purchase continues with the purchase flow
            if (billingResult.isSuccess()) {
                if (consuming)
                    launchPurchaseFlow();
            }
        }
    };


    /**
     * One shared response object serves every notification; notifyStatus changes only status, so
     * data keeps the last purchase set by notifyPurchase.
     */
    PayResponse response = new PayResponse();

    public void notifyStatus(int statusCode) {
        // Exceptions, such as no callback stored yet in GooglePayProvider, are swallowed.
        try {
            response.status = statusCode;
            GooglePayProvider.getInstance().getCallback().currentStatus(response);
        } catch (Exception e) {

        }

    }

    public void notifyPurchase(int statusCode, Purchase entity) {
        // Unlike notifyStatus, a missing callback throws out of this method.
        response.status = statusCode;
        response.data = entity;
        GooglePayProvider.getInstance().getCallback().currentStatus(response);

    }


    /**
     * The host activity forwards its results here; returns false when no client exists, otherwise
     * the client's own answer.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (billingClient == null)
            return false;
        boolean o = billingClient.handleActivityResult(requestCode, resultCode, data);

        return o;
    }


}
