package com.lorvalin.mic.digitalcameras;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadow.api.Shadow;

import peer.NovatekPeer;

/** Shared setup of the DDL-DT1 tests: the phone joined to the camera's Wi-Fi, and waiting on the peer. */
final class GalvoLix {
    private GalvoLix() {}

    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> LIVE = new java.util.ArrayList<>();

    static void joinWifi(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = Shadow.newInstanceOf(WifiInfo.class);
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Runs the main looper until done holds (the app's HTTP answers come back on it), at most 5 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera stand-in on its fixed ports; other test runs on this machine may hold them a moment. */
    static NovatekPeer camera() throws Exception {
        // live views of earlier tests in this JVM still poll every second: pause them, as leaving the screen does
        for (org.robolectric.android.controller.ActivityController<?> c : LIVE) {
            try {
                c.pause();
            } catch (RuntimeException ignored) {
            }
        }
        LIVE.clear();
        for (int i = 0; ; i++) {
            try {
                return new NovatekPeer(80);
            } catch (java.net.BindException e) {
                if (i == 100) throw e;
                Thread.sleep(200);
            }
        }
    }

    /** The device screen on the camera's Wi-Fi, once its connect commands are answered. */
    static GalvoLixDeviceActivity deviceScreen(NovatekPeer peer) throws Exception {
        joinWifi("DDL-DT1-A0042");
        GalvoLixDeviceActivity device = Robolectric.buildActivity(GalvoLixDeviceActivity.class).setup().get();
        until(() -> device.getLastFileName() != null && got(peer, "3001&par=0"));
        return device;
    }

    /** The live view as the device screen's start button opens it. */
    static DigitalCamerasPlayingActivity liveView(NovatekPeer peer) throws Exception {
        return liveView(deviceScreen(peer), peer);
    }

    static DigitalCamerasPlayingActivity liveView(GalvoLixDeviceActivity device, NovatekPeer peer) throws Exception {
        device.getBinding().tvStart.performClick();
        Intent live = shadowOf(device).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<DigitalCamerasPlayingActivity> c = Robolectric.buildActivity(DigitalCamerasPlayingActivity.class, live).setup();
        LIVE.add(c);
        DigitalCamerasPlayingActivity activity = c.get();
        until(() -> got(peer, "2015&par=1"));
        return activity;
    }

    static boolean got(NovatekPeer peer, String command) {
        for (String r : peer.received) if (r.contains("custom=1&cmd=" + command)) return true;
        return false;
    }
}
