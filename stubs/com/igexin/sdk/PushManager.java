// Stand-in for the Getui push SDK's PushManager: initialize() hands the client id (random, once per process) to the
// app's receiver as Getui does, by the broadcast "com.igexin.sdk.action.<PUSH_APPID meta-data>" with action 10002.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object appId = info.metaData == null ? null : info.metaData.get("PUSH_APPID");
            if (appId == null) return;
            Intent intent = new Intent("com.igexin.sdk.action." + appId).setPackage(context.getPackageName());
            intent.putExtra("action", 10002);
            intent.putExtra("clientid", clientId);
            context.sendBroadcast(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // No package, no receiver to tell.
        }
    }
}
