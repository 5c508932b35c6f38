// Stand-in for the UVCCamera library's USB monitor (a_2): watches for USB cameras; there are none here, and it logs so.
package com.serenegiant.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app registers it (receiver m for the permission action a and USB detach, check task n on
 * handler k) and unregisters it with i(). The check task lists the attached USB devices every
 * second and hands each new one to listener g (a), which asks for permission (h); a granted
 * permission opens the device (g(device)) and keeps its control block in b.
 */
public class a_2 {
    private static final String TAG = "USBMonitor";

    /** Monitor listener: a device was attached. */
    public interface c_2 {
        void a(UsbDevice device);
    }

    /** Control block: the open connection to a device. */
    public static class d_2 {
        public final WeakReference<UsbDevice> b;
        private UsbDeviceConnection connection;

        public d_2(UsbDevice device, UsbDeviceConnection connection) {
            b = new WeakReference<>(device);
            this.connection = connection;
        }

        /** Closes the connection. */
        public synchronized void c(boolean notify) {
            if (connection != null) connection.close();
            connection = null;
        }
    }

    /** Receives the permission answer and USB attach and detach. */
    public static class a extends BroadcastReceiver {
        public final a_2 this$0;

        public a(a_2 monitor) {
            this$0 = monitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            a_2 m = this$0;
            if (m.l) return;
            UsbDevice device = a_2.a(m, intent);
            if (device == null) return;
            String action = intent.getAction();
            if (m.a.equals(action)) {
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) m.g(device);
                else m.f(device);
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                m.k(device, m.e(device));
                if (m.g != null) m.j.post(() -> m.g.a(device));
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                synchronized (m.b) {
                    d_2 block = m.b.remove(device);
                    if (block != null) block.c(false);
                }
            }
        }
    }

    /** The periodic device check. */
    public static class b implements Runnable {
        public final a_2 this$0;
        private final Set<String> known = new HashSet<>();

        public b(a_2 monitor) {
            this$0 = monitor;
        }

        @Override
        public void run() {
            a_2 m = this$0;
            if (m.l || m.h == null) return;
            Context context = m.e.get();
            UsbManager manager = context == null ? null : (UsbManager) context.getSystemService(Context.USB_SERVICE);
            Map<String, UsbDevice> devices = manager == null ? new HashMap<>() : manager.getDeviceList();
            if (devices.isEmpty() && known.isEmpty()) Log.i(TAG, "no USB device attached");
            for (UsbDevice device : devices.values()) {
                if (known.add(a_2.b(device)) && m.g != null) m.j.post(() -> m.g.a(device));
            }
            known.retainAll(devices.keySet());
            m.k.postDelayed(this, 1000L);
        }
    }

    public final String a = "com.serenegiant.USB_PERMISSION." + hashCode();
    public final Map<UsbDevice, d_2> b = new HashMap<>();
    /** Permission known per device id. */
    public final Map<Integer, Boolean> d = new HashMap<>();
    public final WeakReference<Context> e;
    public final c_2 g;
    public PendingIntent h;
    /** Device filters set by the app. */
    public final List<Object> i = new ArrayList<>();
    public final Handler j;
    public final Handler k;
    public volatile boolean l;
    public final a m = new a(this);
    public final b n = new b(this);

    public a_2(Context context, c_2 listener, Handler handler) {
        e = new WeakReference<>(context);
        g = listener;
        j = handler;
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        k = new Handler(thread.getLooper());
    }

    /** The device from a USB intent. */
    public static UsbDevice a(a_2 monitor, Intent intent) {
        return intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
    }

    /** The key the app keeps a device's session under: its device name. */
    public static String b(UsbDevice device) {
        return device.getDeviceName();
    }

    /** The key the app keeps a camera's settings under: vendor and product id. */
    public static String c(UsbDevice device) {
        return device.getVendorId() + "#" + device.getProductId();
    }

    private UsbManager manager() {
        Context context = e.get();
        return context == null ? null : (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public boolean e(UsbDevice device) {
        UsbManager manager = manager();
        return manager != null && manager.hasPermission(device);
    }

    public void k(UsbDevice device, boolean granted) {
        d.put(device.getDeviceId(), granted);
    }

    /** Permission refused. */
    public void f(UsbDevice device) {
        k(device, false);
        Log.i(TAG, "no permission for " + device.getDeviceName());
    }

    /** Permission granted: opens the device and keeps its control block. */
    public void g(UsbDevice device) {
        k(device, true);
        UsbManager manager = manager();
        UsbDeviceConnection connection = manager == null ? null : manager.openDevice(device);
        if (connection == null) {
            Log.i(TAG, "cannot open " + device.getDeviceName());
            return;
        }
        synchronized (b) {
            b.put(device, new d_2(device, connection));
        }
    }

    /** Asks the user for permission to use the device, or opens it when it already has one. */
    public synchronized void h(UsbDevice device) {
        UsbManager manager = manager();
        if (manager == null || device == null || l) return;
        if (manager.hasPermission(device)) g(device);
        else if (h != null) manager.requestPermission(device, h);
    }

    /** Stops watching: the receiver and the check task are removed. */
    public synchronized void i() {
        Context context = e.get();
        if (h != null && context != null) {
            try {
                context.unregisterReceiver(m);
            } catch (IllegalArgumentException ignored) {
            }
        }
        h = null;
        k.removeCallbacks(n);
    }
}
