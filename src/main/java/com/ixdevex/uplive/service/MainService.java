/*
 * Runs as a sticky service that cannot be bound; it watches connectivity and rebroadcasts the
 * state under its own action. On create it checks mobile and Wi-Fi once, then registers a receiver
 * for CONNECTIVITY_ACTION that repeats the check on each change. Each check broadcasts an int
 * extra of 0 when either network is connected and 1 when neither is. The receiver is unregistered
 * in onDestroy.
 */
package com.ixdevex.uplive.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.ixdevex.common.Logger;

public class MainService extends Service {
    /**
     * Set in onCreate before the first check; if that fails, later checks throw and are caught and
     * logged.
     */
    ConnectivityManager connectivityManager;
    /**
     * These match the literal 0 and 1 that checkNetworkState passes as the broadcast extra.
     */
    public static final int STATE_CONNECTED = 0; // 连接
    public static final int STATE_DISCONNECTED = 1; // 断开连接
    public static final String NETWORK_STATE_CHANGE_ACTION = "network_state_change";
    public static final String NETWORK_STATE_CHANGE_RESULT_EXTRA = "network_state_change_result";

    /**
     * Registering may deliver the current sticky connectivity broadcast at once, so a second check
     * can follow the first.
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkNetworkState();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debugWithTag("mainService", "onBind");
        // Returning null means clients cannot bind; the service is used only by starting it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service if it is killed, with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debugWithTag("mainService", "onCreate");
        try {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The state is checked before registering so that listeners get a value even if
            // connectivity never changes.
            checkNetworkState();

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    // 检测网络状态
    private void checkNetworkState() {
        try {
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The state counts as disconnected only when both networks are missing or not
            // connected; Wi-Fi off with mobile connected sends 0.
            if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                Logger.debug("网络出错 ");
                sendNetworkBroadcast(1);
            } else {
                Logger.debug("网络恢复正常 ");
                sendNetworkBroadcast(0);// 发送网络状态广播。 flag : 0 -- 恢复正常网络状态，1 -- 网络断开
            }
        }catch (Exception e){
            Logger.debug(" send network braodcast error " + e.getMessage());
            e.printStackTrace();
        }
    }


    // 发送广播（type = 0:网络正常; 1:网络出错）
    private void sendNetworkBroadcast(int type){
        Logger.debug("====> main sercvie 发送广播 type " + type);
        Intent intent = new Intent();
        intent.setAction(NETWORK_STATE_CHANGE_ACTION);
        intent.putExtra(NETWORK_STATE_CHANGE_RESULT_EXTRA, type);// 0 -- 恢复正常网络状态，1 -- 网络断开
        // Any receiver whose filter includes NETWORK_STATE_CHANGE_ACTION gets it.
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debugWithTag("mainService", "onDestroy");
        try {
            // unregisterReceiver throws if registration in onCreate never happened, so the call is
            // guarded.
            unregisterReceiver(networkReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
