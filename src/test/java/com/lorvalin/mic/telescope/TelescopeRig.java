package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.CameraPeer;
import com.lorvalin.mic.common.activity.AddDeviceActivity;

import java.util.function.BooleanSupplier;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/** Shared setup of the telescope tests: the i4season camera peer, the phone's Wi-Fi, screen hand-offs. */
final class TelescopeRig {
    private TelescopeRig() {
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A camera with the given product on the link (on a free port); returns once the SDK has read its firmware. */
    static CameraPeer plugCamera(String product) throws Exception {
        CameraPeer camera = new CameraPeer(0); // a free port of this run's own
        CameraManager.PORT = camera.port();
        camera.product = product;
        try {
            await(() -> CameraManager.getInstance().getDeviceFirmInfo() != null);
        } catch (AssertionError e) {
            camera.close();
            throw e;
        }
        return camera;
    }

    /** Takes the camera away and waits until the SDK reports it gone (the link is shared by all tests). */
    static void unplug(CameraPeer camera) throws Exception {
        camera.close();
        CameraManager.getInstance().setOnAcceptBitmapListener(bitmap -> { });
        await(() -> !CameraManager.getInstance().getDeviceOnlineStatus());
        CameraManager.getInstance().setOnAcceptBitmapListener(null);
    }

    /** Adds the DDL-TW telescope the way the add-device screen's tile does (device row and its two albums). */
    static void addTelescope() {
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        add.getBinding().rlItem4.performClick();
    }

    static void joinWifi(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = Shadow.newInstanceOf(WifiInfo.class);
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
