/*
 * Forwards the "data" entry of each incoming FCM message to the push callback as a GOOGLE message
 * that is not from a notification click. Messages that arrive before PushUtils.init sets a
 * callback are dropped.
 */
package com.ixdevex.pppush;

import com.ixdevex.common.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class UpFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * 接收message消息
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null && PushUtils.pushCallback != null) {
            Logger.debug("RemoteMessage = " + remoteMessage.getData().get("data"));
            Logger.debug("From: " + remoteMessage.getFrom());
            // A message without a "data" key forwards null.
            PushUtils.pushCallback.deliverMessage(getApplicationContext(), PushType.GOOGLE, remoteMessage.getData().get("data"), false);

        }
    }
}
