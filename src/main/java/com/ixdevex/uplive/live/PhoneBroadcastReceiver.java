/*
 * Turns phone activity into a PhoneCallEvent on the event bus: an outgoing call, or any other
 * broadcast received while the call state is ringing or off-hook, posts one event, and an idle
 * state posts nothing.
 */
package com.ixdevex.uplive.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.live.model.PhoneCallEvent;

public class PhoneBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            EventBusHelper.post(new PhoneCallEvent());
        } else {
            // For any action other than an outgoing call, the action is not checked; the current
            // call state decides.
            TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            switch (tel.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    EventBusHelper.post(new PhoneCallEvent());
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    EventBusHelper.post(new PhoneCallEvent());
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
            }
        }
    }
}
