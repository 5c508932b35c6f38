/*
 * Tracks whether one USB device is attached and tells the connector's listener only when that
 * state changes. Repeated attach or detach calls do nothing after the first. If the listener has
 * been collected, the flag still flips without a notification. If the listener throws, the
 * exception is printed and the flag flips anyway.
 */
package app.devices;

import android.hardware.usb.UsbDevice;

public class AttachState implements Attachable {
    public final UsbCameraManager.CameraConnector.DeviceListener listener;
    public final UsbDevice device;
    public boolean attached;

    public AttachState(UsbCameraManager.CameraConnector.DeviceListener deviceListener, UsbDevice usbDevice) {
        this.listener = deviceListener;
        this.device = usbDevice;
        this.attached = false;
    }

    @Override
    public void detach() {
        if (attached) {
            if (listener.connector.cameraListener.get() != null) {
                try {
                    listener.connector.cameraListener.get().onDetached(device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            attached = false;
        }
    }

    @Override
    public void attach() {
        if (!attached) {
            if (listener.connector.cameraListener.get() != null) {
                try {
                    listener.connector.cameraListener.get().onAttached(device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            attached = true;
        }
    }
}
