package com.lorvalin.mic.ds;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;
import app.media.RealmDeviceUtil;
import org.robolectric.shadow.api.Shadow;

import peer.NovatekPeer;

/** Shared setup of the DS1 and TW2 tests: the Novatek stand-in on the app's ports and the phone's Wi-Fi. */
public final class NovatekRig {
    private NovatekRig() {}

    /** The stand-in on 80/3333/554; waits a little while another build's test still holds the ports. */
    public static NovatekPeer startPeer() throws IOException, InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return new NovatekPeer(80);
            } catch (BindException e) {
                if (i > 100) throw e;
                Thread.sleep(200);
            }
        }
    }

    /** The phone joins the camera's Wi-Fi; the user has let the app read media and location. */
    public static void joinWifi(String ssid) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_FINE_LOCATION");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = Shadow.newInstanceOf(WifiInfo.class);
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * The records the playing screens read: the device screen's group (DS_info / TW2_info) and the
     * image parameters "galvolix_info", which only the DT1 device screen stores (as it does here).
     */
    public static void seedRecords(String group) {
        if (RealmDeviceUtil.findGroupById(group) == null) {
            MediaRecord record = new MediaRecord();
            record.setId(group);
            record.setLabel("1");
            record.setValue("0");
            record.setEnabled(false);
            record.setExtra("0");
            RealmDeviceUtil.insertGroup(record);
        }
        CameraParams params = new CameraParams();
        params.setId("galvolix_info");
        params.setDuibidu("32");
        params.setEv("60");
        params.setWb("1");
        params.setIso("1");
        params.setRuihua("1");
        params.setBaohedu("1");
        params.setMode("1");
        params.setWdr("1");
        RealmDeviceUtil.insertDevice(params);
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on other threads). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return done.getAsBoolean();
    }

    /** True when the peer got a GET for this command (e.g. "cmd=3001&par=0"). */
    public static boolean got(NovatekPeer peer, String command) {
        for (String r : peer.received) if (r.contains("custom=1&" + command)) return true;
        return false;
    }
}
