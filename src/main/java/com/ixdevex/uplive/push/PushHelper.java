package com.ixdevex.uplive.push;

import android.content.Context;

import com.ixdevex.pppush.PushCallback;
import com.ixdevex.pppush.PushType;
import com.ixdevex.pppush.PushUtils;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.PushDialogEvent;

/**
 * The app's side of the push channel: it keeps the id that the channel registered this device
 * under, and shows each message as a dialog on the screen on top.
 */
public class PushHelper {

    private static String registId;

    private static final PushCallback handler = new PushCallback() {
        @Override
        public void onRegistered(Context appContent, PushType pushType, String id) {
            registId = id;
        }

        @Override
        public void deliverMessage(Context appContent, PushType pushType, String msg, boolean fromNotifyClick) {
            EventBusHelper.post(new PushDialogEvent(appContent.getString(R.string.app_name), msg));
        }
    };

    public static PushCallback getHandler() {
        return handler;
    }

    /**
     * Asks the push channel again for a registration if it has not answered yet.
     */
    public static void register() {
        if (registId == null) {
            PushUtils.initPush(AppConfig.appContext, handler, AppConfig.isGlobal);
        }
    }
}
