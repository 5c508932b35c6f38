/*
 * Carries one device connect or disconnect event to the listener's worker by calling
 * updateConnection with the captured device and flag on whichever thread runs the task.
 */
package app.devices;

import android.hardware.usb.UsbDevice;

public final class DeviceStatusTask implements Runnable {
    public final DeviceWorker.UsbAttachListener owner;
    public final UsbDevice device;
    public final boolean connected;

    public DeviceStatusTask(DeviceWorker.UsbAttachListener listener, UsbDevice device, boolean connected) {
        this.owner = listener;
        this.device = device;
        this.connected = connected;
    }

    @Override
    public final void run() {
        this.owner.worker.updateConnection(this.device, this.connected);
    }
}
