/*
 * Forwards EventData objects to analytics services. Plain and parameterised events go to
 * MobclickAgent. Purchases go to MobclickAgent with a fixed channel attribute when the currency is
 * CNY, and to Facebook and Adjust when AppConfig.adjustEnabled is true. Three of the methods catch
 * and print any exception, so a failed report never reaches the caller; trackUserGender does not
 * catch.
 */
package com.ixdevex.uplive.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixdevex.share.facebook.FacebookHelper;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * Sends only the event name; any params set on eventData are not passed here.
     */
    public static void trackEvent(EventData eventData) {
        try {
            MobclickAgent.onEvent(eventData.getContext(), eventData.getEventName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEventWithParams(EventData eventData) {
        try {
            MobclickAgent.onEvent(eventData.getContext(), eventData.getEventName(), eventData.getParams());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---上报消费事件
    public static void trackPurchase(EventData eventData) {
        // A single try covers all three reports, so a failure in the CNY branch skips Facebook and
        // Adjust too. For example, amount "6.99" with currency "CNY" fails in Integer.parseInt,
        // and nothing further is sent. A null eventData does nothing.
        try {
            if (eventData != null) {
                if ("CNY".equals(eventData.getCurrency())) {
                    Map<String, String> channel = new HashMap<String, String>();
                    channel.put("channel", "haerbinQq");
                    MobclickAgent.onEventValue(eventData.getContext(), "af_purchase_1", channel, Integer.parseInt(eventData.getAmount()));
                }

                // Runs for every currency, CNY included, so a CNY purchase is counted both in
                // MobclickAgent and here.
                if (AppConfig.adjustEnabled) {
                    FacebookHelper.logPurchase(eventData.getContext().getApplicationContext(), Double.parseDouble(eventData.getAmount()), eventData.getCurrency());

                    AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                    adjustEvent.setRevenue(Double.parseDouble(eventData.getAmount()), eventData.getCurrency());
                    Adjust.trackEvent(adjustEvent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no try/catch, so a null eventData, or an exception from UserPrefs or MobclickAgent,
     * propagates to the caller.
     */
    public static void trackUserGender(EventData eventData) {
        Map<String, String> params = null;

        if (eventData.getParams() == null) {
            params = new HashMap<>();
        } else {
            params = eventData.getParams();
        }

        // Writes into the caller's own map when one was set, replacing any earlier key_1 value;
        // gender 1 maps to "male" and any other value to "female".
        params.put("key_1", UserPrefs.getGender() == 1 ? AnalyticsEvents.MALE : AnalyticsEvents.FEMALE);
        MobclickAgent.onEvent(eventData.getContext(), eventData.getEventName(), params);
    }
}
