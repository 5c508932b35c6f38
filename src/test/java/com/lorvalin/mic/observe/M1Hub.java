package com.lorvalin.mic.observe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiInfo;

/** The DDL-M1 hub as a user reaches it: joined to a camera's Wi-Fi, tapping Start. */
public final class M1Hub {
    private M1Hub() {
    }

    /** Joins the network {@code ssid}, opens MainActivity, taps Start; returns the screen it started (or null). */
    public static Intent start(String ssid) {
        MainActivity main = open(ssid);
        main.findViewById(R.id.rl_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    public static MainActivity open(String ssid) {
        Context ctx = RuntimeEnvironment.getApplication();
        WifiInfo info = Shadow.newInstanceOf(WifiInfo.class);
        ((ShadowWifiInfo) Shadow.extract(info)).setSSID(ssid);
        shadowOf((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs the main looper until done holds, for at most timeoutMs of real time (the peers work on their own threads). */
    public static boolean await(java.util.function.BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** The drawing surface the system hands a SurfaceView once it is on screen (Robolectric gives none). */
    static final class Screen implements android.view.SurfaceHolder {
        final android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(640, 360, android.graphics.Bitmap.Config.ARGB_8888);

        @Override public android.graphics.Canvas lockCanvas() { return new android.graphics.Canvas(pixels); }
        @Override public android.graphics.Canvas lockCanvas(android.graphics.Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(android.graphics.Canvas canvas) { }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public android.graphics.Rect getSurfaceFrame() { return new android.graphics.Rect(0, 0, 640, 360); }
        @Override public android.view.Surface getSurface() { return null; }
    }
}
