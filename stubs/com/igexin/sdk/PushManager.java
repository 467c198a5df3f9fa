// Stand-in for the Getui push SDK's PushManager and the push service behind it: initialize() hands the client id (random,
// once per process) to the app's receiver as Getui does, by the broadcast "com.igexin.sdk.action.<PUSH_APPID meta-data>"
// with action 10002; sendToClient (the service's side, which the backend stand-in calls) hands a payload to the client
// that holds that id, by the same broadcast with action 10001.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PushManager {
    private static final PushManager instance = new PushManager();
    /** Client id -> the app's action and context, for each client that initialized. */
    private static final Map<String, Intent> clients = new ConcurrentHashMap<>();
    private static final Map<String, Context> contexts = new ConcurrentHashMap<>();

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
            clients.put(clientId, new Intent(intent));
            contexts.put(clientId, context.getApplicationContext());
            intent.putExtra("action", 10002);
            intent.putExtra("clientid", clientId);
            context.sendBroadcast(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // No package, no receiver to tell.
        }
    }

    /** Sends the payload to the client; false if no client holds that id. */
    public static boolean sendToClient(String clientId, byte[] payload) {
        Intent intent = clients.get(clientId);
        if (intent == null) return false;
        contexts.get(clientId).sendBroadcast(new Intent(intent).putExtra("action", 10001).putExtra("payload", payload));
        return true;
    }
}
