/*
 * Sends HTTP POST requests and reports network state. requestWithRetry builds the URL and calls
 * httpPost up to three times. httpPost picks a direct or system-proxy connection depending on
 * Wi-Fi, and on first use over Wi-Fi it acquires a Wi-Fi lock kept in the static wifiLock. The
 * remaining methods query ConnectivityManager for Wi-Fi, link speed and any active network.
 */
package com.ixdevex.uplive.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ixdevex.common.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

public class NetworkUtil {

    public static String requestWithRetry(Context c, String domain, String path, boolean empyRetry) {
        // With empyRetry true, up to three attempts are made until one returns a non-empty body;
        // with false, exactly one attempt is made whatever the result. Each attempt uses 30000 ms
        // for both the connect and read timeouts.
        int retryCount = 3;
        String result = null;
        String url = domain + path;
        for (int i = 0; i < retryCount; i++) {
            result = httpPost(c, url, null, 30000);
            if (empyRetry) {
                if (!TextUtils.isEmpty(result)) {
                    break;
                }
            } else {
                break;
            }
        }
        return result;
    }

    public static String httpPost(Context c, String url, String requestData, int timeOut) {
        String returnValue = null;

        Logger.debug("request:  " + url);

        if (URLUtil.isHttpUrl(url)) {
            HttpURLConnection serverConn = null;
            BufferedReader r = null;
            try {
                URL targetURL;
                targetURL = new URL(url);
                String dHost = Proxy.getDefaultHost();
                if (NetworkUtil.isWifiConnected(c)) {
                    // The lock is created only while the static field is null, so later Wi-Fi
                    // requests reuse it.
                    if (wifiLock == null) {
                        acquireWifiLock(c);
                    }
                    serverConn = (HttpURLConnection) targetURL.openConnection();
                } else if (null != dHost) {
                    java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(Proxy.getDefaultHost(), Proxy.getDefaultPort()));
                    serverConn = (HttpURLConnection) targetURL.openConnection(p);
                } else {
                    serverConn = (HttpURLConnection) targetURL.openConnection();
                }

                // 設定一些 HTTP 的屬性
                serverConn.setRequestProperty("Accept", "*/*");
                serverConn.setRequestProperty("Accept-Language", "zh-cn");
                serverConn.setRequestProperty("Accept-Encoding", "");
                serverConn.setConnectTimeout(timeOut);
                serverConn.setAllowUserInteraction(false);
                serverConn.setRequestMethod("POST");
                serverConn.setDoInput(true);
                serverConn.setDoOutput(true);
                serverConn.setReadTimeout(timeOut);
                serverConn.connect();
                Logger.debug("getContentLength()=" + serverConn.getContentLength());
                r = new BufferedReader(new InputStreamReader(
                        serverConn.getInputStream(), "utf-8"));
                String temp;
                StringBuffer buf = new StringBuffer();
                // readLine drops line breaks, so a multi-line response comes back joined into one
                // line.
                while ((temp = r.readLine()) != null) {
                    buf.append(temp);
                }
                Logger.debug("returnSize=" + buf.length());
                // An empty body is reported as null, the same as any exception, and
                // requestWithRetry treats that as a reason to retry.
                returnValue = buf.length() > 0 ? buf.toString() : null;

            } catch (Exception dataException) {
                dataException.printStackTrace();
                returnValue = null;
                Logger.debug("dataException:" + dataException.getMessage());
            } finally {
                // The reader and connection are closed whether or not the request succeeded.
                if (r != null) {
                    try {
                        r.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (serverConn != null) {
                    serverConn.disconnect();
                }
            }
            Logger.debug("return   " + returnValue);
        }

        return returnValue;

    }

    /**
     * Shared across calls; httpPost calls acquireWifiLock only while this is still null.
     */
    static WifiManager.WifiLock wifiLock;

    public static void acquireWifiLock(Context c) {
        try {
            WifiManager wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiLock = wifiManager.createWifiLock("WifiService");
                // With reference counting and the isHeld check, a newly created lock is acquired
                // once.
                wifiLock.setReferenceCounted(true);
                if (!wifiLock.isHeld()) {
                    wifiLock.acquire();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isWifiConnected(Context c) {
        boolean isWifi = false;
        ConnectivityManager connectMgr = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only the Wi-Fi interface state, so this is true even when another network is the
        // active one.
        if (connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            Logger.debug("isWifi=true");
            isWifi = true;
        } else {
            Logger.debug("isWifi=false");
            isWifi = false;
        }
        return isWifi;
    }

    public static boolean isConnectedFast(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            int ntype = info.getType();
            if (ntype == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else {
                // EDGE, GPRS and CDMA count as slow; every other mobile subtype, including unknown
                // ones, counts as fast.
                if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE ||
                        info.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS ||
                        info.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA)
                    return false;
                else
                    return true;
            }
        }
        return false;
    }

    //检查是否有可用网络
    public static boolean hasActiveNetwork(Context act) {
        boolean flag = true;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // True for any active network, even one not yet connected; if the lookup throws, the
            // initial true is returned.
            flag = null != info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

}
