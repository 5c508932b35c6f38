/*
 * Another version's USB camera monitor (the UVCCamera library's USBMonitor, beside the stand-in com.serenegiant.usb.a_2):
 * DispatchRunnable's default kind polls it on workerHandler, keeps the attached and permitted device keys, and posts
 * the new ones to listener on callbackHandler.
 */
package usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.serenegiant.usb.a_2;

import java.util.ArrayList;
import java.util.HashSet;

public class UsbMonitor {
    public volatile boolean destroyed;
    public final ArrayList<DeviceFilter> deviceFilters = new ArrayList<>();
    public final UsbManager usbManager;
    public HashSet<String> permittedKeys = new HashSet<>();
    public HashSet<String> attachedKeys = new HashSet<>();
    public final a_2.c_2 listener;
    public final Handler callbackHandler;
    public final Handler workerHandler;

    public UsbMonitor(Context context, a_2.c_2 listener, Handler callbackHandler, Handler workerHandler) {
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.listener = listener;
        this.callbackHandler = callbackHandler;
        this.workerHandler = workerHandler;
    }

    public static String getDeviceKey(UsbDevice device) {
        return a_2.b(device);
    }
}
