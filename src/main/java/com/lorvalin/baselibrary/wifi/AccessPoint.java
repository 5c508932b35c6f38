/*
 * One Wi-Fi network from a scan, as WifiHotManger hands it to OnWifiStatusListener.onScanResults:
 * the SSID, BSSID and signal level (dBm) of the ScanResult.
 */
package com.lorvalin.baselibrary.wifi;

import android.net.wifi.ScanResult;

public class AccessPoint {
    public final String ssid;
    public final String bssid;
    public final int level;

    public AccessPoint(ScanResult result) {
        this.ssid = result.SSID;
        this.bssid = result.BSSID;
        this.level = result.level;
    }
}
