/*
 * Opens the command link to the JieLi camera: on start it connects the shared DeviceClient to the
 * camera, which is the Wi-Fi network's gateway (the device host setting replaces it for a run
 * against a stand-in), and keeps the link alive with a HeartbeatTask while it is connected.
 * Callers register their own connect-state listeners on the client.
 */
package com.lorvalin.mic.jieli.video;

import android.app.Service;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.text.format.Formatter;

import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.lorvalin.mic.util.DeviceHost;

import app.media2.DeviceClientHelper;
import app.render.ConnectionStateListener;
import app.render.HeartbeatTask;

public class CommunicationService extends Service {
    /** The camera's command (CTP) port. */
    public static final int CTP_PORT = 3333;

    public HeartbeatTask heartbeatTask;
    public final OnConnectStateListener disconnectListener = new ConnectionStateListener(this);
    public final OnConnectStateListener connectListener = new OnConnectStateListener() {
        @Override
        public void onStateChanged(Integer state) {
            if (Integer.valueOf(0).equals(state) && heartbeatTask == null) {
                heartbeatTask = new HeartbeatTask();
                heartbeatTask.start();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        DeviceClient client = DeviceClientHelper.getClient();
        client.registerConnectStateListener(connectListener);
        client.registerConnectStateListener(disconnectListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DeviceClient client = DeviceClientHelper.getClient();
        if (!client.isConnected()) {
            client.create(DeviceHost.map(getDeviceAddress()), CTP_PORT);
        }
        return START_NOT_STICKY;
    }

    /** The gateway of the current Wi-Fi network, where the camera answers in access-point mode. */
    public String getDeviceAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(dhcpInfo == null ? 0 : dhcpInfo.gateway);
    }

    @Override
    public void onDestroy() {
        DeviceClient client = DeviceClientHelper.getClient();
        client.unregisterConnectStateListener(connectListener);
        client.unregisterConnectStateListener(disconnectListener);
        if (heartbeatTask != null) {
            heartbeatTask.running = false;
            heartbeatTask = null;
        }
        client.close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
