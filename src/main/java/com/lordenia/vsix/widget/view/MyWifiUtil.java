/*
 * Wraps the system WifiManager, taken from the application context so no activity is held, to
 * report the current Wi-Fi connection.
 */
package com.lordenia.vsix.widget.view;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class MyWifiUtil {
    private final WifiManager wifiManager;

    public MyWifiUtil(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiInfo getCurrentWifiInfo() {
        return wifiManager.getConnectionInfo();
    }
}
