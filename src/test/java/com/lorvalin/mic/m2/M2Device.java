package com.lorvalin.mic.m2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/** Shared setup of the DDL-M2 tests: the phone's Wi-Fi network, and waiting on the device stand-ins. */
final class M2Device {
    private M2Device() {}

    /** The phone joins the camera's network (address 127.0.0.5, so the GPCam path finds an address). */
    static void joinWifi(String ssid) {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        try {
            shadowOf(info).setInetAddress(java.net.InetAddress.getByName("127.0.0.5"));
        } catch (java.net.UnknownHostException e) {
            throw new AssertionError(e);
        }
        shadowOf(wm).setConnectionInfo(info);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Opens a device stand-in, waiting while another build on this machine holds its fixed port. */
    static <T> T open(java.util.concurrent.Callable<T> peer) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return peer.call();
            } catch (java.net.BindException e) {
                if (i == 120) throw e;
                Thread.sleep(250);
            }
        }
    }

    /** Runs the main looper until cond holds; fails after 5 s. */
    static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tiles (views with the id) of a card list (the day headers hold none). */
    static List<android.view.View> tiles(androidx.recyclerview.widget.RecyclerView list, int id) {
        List<android.view.View> tiles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i); // each row fills the page
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            android.view.View tile = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            if (tile != null) tiles.add(tile);
        }
        return tiles;
    }

    /** Opens the card album (linked) and waits for its counts: 2 photos, 1 video. */
    static M2AlbumActivity browse() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), M2AlbumActivity.class).putExtra("islink", true);
        M2AlbumActivity album = Robolectric.buildActivity(M2AlbumActivity.class, open).setup().get();
        M2Device.await(() -> "2".equals(album.getBinding().tvCount2.getText().toString())
                && "1".equals(album.getBinding().tvCount.getText().toString()));
        return album;
    }
}
