/*
 * Receives registration IDs and message payloads from the push channels, tagged with their
 * PushType.
 */
package com.ixdevex.pppush;

import android.content.Context;

public interface PushCallback {
    void onRegistered(Context appContent, PushType pushType, String registId);

    void deliverMessage(Context appContent, PushType pushType, String msg, boolean fromNotifyClick);
}
