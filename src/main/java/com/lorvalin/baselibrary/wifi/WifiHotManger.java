/*
 * Reports the phone's Wi-Fi to the screen in front. onResume(activity, listener) registers the
 * activity for Wi-Fi on/off, connection and scan broadcasts and at once reports the current network
 * through onConnected; onPause(activity) unregisters it. onConnected always gets a non-null SSID
 * without quotes, "" when no network is joined, with the BSSID ("" when unknown) and the network id
 * (-1 when none). A connection broadcast is reported only once the network is connected or
 * disconnected, not for the steps between.
 */
package com.lorvalin.baselibrary.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WifiHotManger {
    private static final WifiHotManger INSTANCE = new WifiHotManger();

    /**
     * One receiver per resumed activity, removed again in onPause.
     */
    private final HashMap<Activity, BroadcastReceiver> receivers = new HashMap<>();

    public static WifiHotManger getInstance() {
        return INSTANCE;
    }

    public void onResume(Activity activity, final OnWifiStatusListener listener) {
        onPause(activity);
        final WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky replay at registration is skipped; onResume has just reported the
                // current state itself.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                String action = intent.getAction();
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                    listener.onWifiState(state == WifiManager.WIFI_STATE_ENABLED);
                } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    List<AccessPoint> accessPoints = new ArrayList<>();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        accessPoints.add(new AccessPoint(result));
                    }
                    listener.onScanResults(accessPoints);
                } else {
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (networkInfo == null || networkInfo.isConnected()
                            || networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                        reportConnection(wifiManager, listener);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        activity.registerReceiver(receiver, filter);
        receivers.put(activity, receiver);
        reportConnection(wifiManager, listener);
    }

    public void onPause(Activity activity) {
        BroadcastReceiver receiver = receivers.remove(activity);
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    private void reportConnection(WifiManager wifiManager, OnWifiStatusListener listener) {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            ssid = "";
        } else if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        String bssid = info == null || info.getBSSID() == null ? "" : info.getBSSID();
        listener.onConnected(ssid, bssid, info == null ? -1 : info.getNetworkId());
    }

    public interface OnWifiStatusListener {
        void onWifiState(boolean enabled);

        void onScanResults(List<AccessPoint> accessPoints);

        void onConnected(String ssid, String bssid, int networkId);
    }
}
