/*
 * Posted by DispatchRunnable's USB poll (kind 25): hands each new or newly permitted device to the monitor's listener.
 */
package dispatch;

import android.hardware.usb.UsbDevice;

import java.util.Set;

import ui.callbacks.DispatchRunnable;
import usb.UsbMonitor;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final DispatchRunnable owner;
    public final Set<UsbDevice> devices;

    public DispatchTask(int kind, DispatchRunnable owner, Set<UsbDevice> devices) {
        this.kind = kind;
        this.owner = owner;
        this.devices = devices;
    }

    @Override
    public void run() {
        UsbMonitor monitor = (UsbMonitor) owner.target;
        for (UsbDevice device : devices) {
            monitor.listener.a(device);
        }
    }
}
