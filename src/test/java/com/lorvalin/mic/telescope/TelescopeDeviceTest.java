package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.example.i4seasoncameralib.cameramanager.CameraPeer;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The DDL-TW / DDL-TW1 Pro device screens: linked state and where Start leads. */
@RunWith(RobolectricTestRunner.class)
public class TelescopeDeviceTest {

    @Test
    public void joiningTheTelescopeWifiShowsItAndStartWithoutFirmwareOpensTheUsbPlayer() {
        TelescopeDeviceActivity screen = Robolectric.buildActivity(TelescopeDeviceActivity.class).setup().get();
        TelescopeRig.joinWifi("DDL-TW-0001");
        screen.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WiFi：DDL-TW-0001", screen.getBinding().tvWifiName.getText().toString());
        screen.getBinding().tvStart.performClick();
        assertEquals(TelescopePlayingUSBActivity.class.getName(), TelescopeRig.next(screen).getComponent().getClassName());
    }

    @Test
    public void startWithTw1aFirmwareOpensTheWifiPlayer() throws Exception {
        CameraPeer camera = TelescopeRig.plugCamera("DDL-TW1A");
        camera.resolutions.removeIf(r -> r[0] >= 2560);
        try {
            TelescopeDeviceActivity screen = Robolectric.buildActivity(TelescopeDeviceActivity.class).setup().get();
            screen.getBinding().tvStart.performClick();
            Intent player = TelescopeRig.next(screen);
            assertEquals(TelescopePlayingActivity.class.getName(), player.getComponent().getClassName());
            assertEquals("DDL-TW", player.getStringExtra("deviceType"));
        } finally {
            TelescopeRig.unplug(camera);
        }
    }

    @Test
    public void proStartWithHighResolutionTw1aOpensTheWifiPlayerAsPro() throws Exception {
        CameraPeer camera = TelescopeRig.plugCamera("DDL-TW1A");
        try {
            TelescopeDeviceProActivity screen = Robolectric.buildActivity(TelescopeDeviceProActivity.class).setup().get();
            TelescopeRig.await(() -> screen.hasHighResolution);
            screen.getBinding().tvStart.performClick();
            Intent player = TelescopeRig.next(screen);
            assertEquals(TelescopePlayingActivity.class.getName(), player.getComponent().getClassName());
            assertEquals("DDL-TW1 Pro", player.getStringExtra("deviceType"));
        } finally {
            TelescopeRig.unplug(camera);
        }
    }
}
