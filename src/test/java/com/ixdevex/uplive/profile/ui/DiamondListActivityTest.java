/*
 * Tests the recharge screen's four pay channels for user 100001. open() builds the activity and
 * waits for four channel tabs. buy() checks a tab, taps its first price row, and waits for either
 * the expected toast or a started activity, so "-" as the message means an activity is expected.
 * The first test drives every channel to an unpaid end and checks that diamonds stay at 500. The
 * second binds a billing service that sells, feeds back a purchase result, and checks the balance
 * reaches 600 and the list reloads.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.ExchangeDiamondEvent;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.weixin.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DiamondListActivityTest extends WithBackend {

    /**
     * Set by open(), so every test must call open() before buy().
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        login(100001, "pass-100001");
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(DiamondListActivity.class).setup().get();
        // Four RadioGroup children, one per channel. buy() passes 1 to 4 to RadioGroup.check,
        // which takes view ids, so these numbers are the tab ids.
        waitFor(() -> ((RadioGroup) activity.findViewById(R.id.rgChannel)).getChildCount() == 4);
    }

    /** Picks the channel tab and taps its first recharge choice; returns that row's text. */
    private String buy(int tab, String message) throws InterruptedException {
        ((RadioGroup) activity.findViewById(R.id.rgChannel)).check(tab);
        // Row 0 of llConfigs is the first price of the channel that is now checked.
        TextView row = (TextView) ((LinearLayout) activity.findViewById(R.id.llConfigs)).getChildAt(0);
        row.performClick();
        // The wait ends on whichever comes first. A message no toast ever shows, such as "-",
        // makes it end only when an activity is started.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()) || shadowOf(activity).peekNextStartedActivity() != null);
        return row.getText().toString();
    }

    @Test
    public void eachPayTypeEndsUnpaid() throws Exception {
        open();
        // Channel 1 starts an activity; its first row is 60 diamonds for 6 CNY.
        assertEquals("60 diamonds · 6 CNY", buy(1, "-"));
        // WeChat comes back to its entry activity with the user's cancel.
        Intent back = shadowOf(activity).getNextStartedActivity();
        // The intent targets the app package's .wxapi.WXPayEntryActivity by class name.
        assertEquals(activity.getPackageName() + ".wxapi.WXPayEntryActivity", back.getComponent().getClassName());
        // Created from that intent with no wxapi_err_code extra added, the entry activity ends in
        // pay_cancel.
        Robolectric.buildActivity(WXPayEntryActivity.class, back).create();
        waitFor(() -> activity.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        // Any other failure that WeChat reports ends as an error.
        buy(1, "-");
        // A wxapi_err_code of -3 takes the error branch, as the assertion below checks.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(activity).getNextStartedActivity().putExtra("wxapi_err_code", -3)).create();
        waitFor(() -> activity.getString(R.string.pay_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast());

        // Clears the recorded toasts so channel 2's wait cannot end on the earlier pay_cancel
        // toast.
        ShadowToast.reset();
        // Channel 2 ends in a pay_cancel toast with no activity started.
        buy(2, activity.getString(R.string.pay_cancel));
        assertEquals(activity.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());

        // The store refuses a purchase that the user did not make.
        buy(3, activity.getString(R.string.pay_error));
        assertEquals(activity.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast());

        buy(4, "-");
        // Channel 4 opens ComWebViewActivity.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page's bridge reports the payment done; the server has not seen it paid.
        EventBusHelper.post(new ExchangeDiamondEvent(1));
        waitFor(() -> activity.getString(R.string.pay_not_received).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.pay_not_received), ShadowToast.getTextOfLatestToast());
        // After all four channels, diamonds are still at the seed's 500.
        assertEquals(500, backend.user(100001).profile.getBalance().getDiamond());
    }

    @Test
    public void paidStorePurchaseAddsDiamonds() throws Exception {
        // Binding to component com.android.vending/Store now yields PaidStore, unlike the first
        // test where channel 3 ended in pay_error.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "Store"), new PaidStore());
        open();
        buy(3, "-");
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rgChannel);
        // Keeps the current first tab view; after the reload a different view sits at index 0.
        View tab = tabs.getChildAt(0);
        // The purchase page is launched through the PendingIntent from getBuyIntent, which is
        // recorded as an intent-sender request.
        waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        // The result the store page would return: a response code, a signature, and purchase JSON
        // for product diamond_100 with token t1.
        Intent bought = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_DATA_SIGNATURE", "signed")
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"GPA.1\",\"productId\":\"diamond_100\",\"purchaseToken\":\"t1\",\"purchaseState\":0}");
        // Delivered under the request code the activity used, so its onActivityResult takes it as
        // the purchase's answer.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, bought);
        waitFor(() -> activity.getString(R.string.pay_success).equals(ShadowToast.getTextOfLatestToast()));

        // Up from the seed's 500 by 100, and shown in tvDiamond.
        assertEquals(600, backend.user(100001).profile.getBalance().getDiamond());
        assertTrue(((TextView) activity.findViewById(R.id.tvDiamond)).getText().toString().contains("600"));
        // The list reloads after the purchase, on the store's tab still.
        waitFor(() -> tabs.getChildAt(0) != tab);
        assertEquals(3, tabs.getCheckedRadioButtonId());
    }

    /** A store that sells: its purchase page is opened, and answers as the test says. */
    private static class PaidStore extends IInAppBillingService.Stub {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // Returns 0 for every support check.
            return 0;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 0);
            // An immutable PendingIntent for the plain "store.buy" action serves as the purchase
            // page.
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                    new Intent("store.buy"), PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 0);
            // Empty purchase and signature lists: the user owns no earlier purchases.
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
            return answer;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            // Every consume answers 0.
            return 0;
        }
    }
}
