package com.lorvalin.mic.xht;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.CameraPeer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Shared setup of the DDL-S1 tests: the phone's Wi-Fi and the camera stand-in the SDK links to. */
final class XhtCamera {
    private XhtCamera() {}

    /** The phone is on the Wi-Fi network ssid. */
    static void joinWifi(String ssid) {
        Context ctx = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the camera and waits until the SDK has linked to it. */
    static CameraPeer startCamera() throws Exception {
        CameraPeer peer = new CameraPeer(CameraManager.PORT);
        await(() -> CameraManager.getInstance().getDeviceOnlineStatus());
        return peer;
    }

    /** Stops the camera and waits until the SDK has noticed (it polls while a frame listener is set). */
    static void stopCamera(CameraPeer peer) throws Exception {
        peer.close();
        CameraManager sdk = CameraManager.getInstance();
        com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver.OnAcceptBitmapListener probe = b -> { };
        sdk.setOnAcceptBitmapListener(probe);
        await(() -> !sdk.getDeviceOnlineStatus());
        sdk.removeEventObserverListenser(2, probe);
    }

    /** Runs the main looper until done holds, at most 8 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 160 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
