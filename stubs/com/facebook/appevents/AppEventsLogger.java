// Stand-in for the Facebook SDK's AppEventsLogger (analytics): every call is a no-op.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }

    /**
     * Does nothing here, whereas the Facebook SDK records the event for sending.
     */
    public void logEvent(String eventName, Bundle parameters) {
    }
}
