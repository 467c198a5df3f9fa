package com.ixdevex.uplive.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.pppush.PushCallback;
import com.ixdevex.pppush.PushNotificationBuilder;
import com.ixdevex.pppush.PushType;
import com.ixdevex.pppush.PushUtils;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.PushDialogEvent;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.PushTokenSet;

/**
 * The app's side of the push channel: it tells the backend the id that the channel registered
 * this device under, once a user is signed in. A message is a JSON object {"t": push type, "text",
 * "id": messages with one id share a notification, "time"}. A screen of the app in front shows the
 * message as a dialog; the notification's tap opens the home screen with the message's "t".
 */
public class PushHelper {

    private static String registId;

    private static final PushCallback handler = new PushCallback() {
        @Override
        public void onRegistered(Context appContent, PushType pushType, String id) {
            registId = id;
            register();
        }

        @Override
        public void deliverMessage(Context appContent, PushType pushType, String msg, boolean fromNotifyClick) {
            JSONObject message = JSON.parseObject(msg);
            String title = appContent.getString(R.string.app_name);
            EventBusHelper.post(new PushDialogEvent(title, message.getString("text")));
            Intent intent = new Intent(appContent, MainActivity.class).putExtra("t", message.getString("t"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PushNotificationBuilder.create(appContent).setTitle(title).setText(message.getString("text"))
                    .setId(message.getLongValue("id")).setTime(message.getLongValue("time")).setIntent(intent)
                    .setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(R.mipmap.ic_launcher).show();
        }
    };

    public static PushCallback getHandler() {
        return handler;
    }

    /**
     * Asks the push channel for a registration if it has not answered yet, else tells the backend
     * the id for the signed-in user.
     */
    public static void register() {
        if (registId == null) {
            PushUtils.initPush(AppConfig.appContext, handler, AppConfig.isGlobal);
        } else if (UserPrefs.isLoggedIn()) {
            RequestHelper.sendMessageParsed(AppConfig.appContext, PushTokenSet.Request.newBuilder()
                    .setPushType(PushUtils.getPushCode()).setToken(registId).build(), ApiUrls.pushTokenSetUrl(),
                    null, ResponseBaseModel.class, null, null);
        }
    }
}
