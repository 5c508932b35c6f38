/*
 * Tracks whether one UsbDevice is attached and reports changes to a DeviceEventListener reached
 * through the owner's target. attach and detach act only on a real state change, so a repeated
 * call in the same state does nothing. The flag flips even when no listener is reachable or the
 * listener throws, so a missed notification is not retried.
 */
package app.usb;

import android.hardware.usb.UsbDevice;
import android.support.v4.media.CameraConnection;

import app.media2.MediaActionHandler;

import java.lang.ref.WeakReference;

public final class UsbDeviceState {

    public final MediaActionHandler owner;
    public final UsbDevice device;
    public boolean attached;    // true when already attached

    public UsbDeviceState(MediaActionHandler mediaActionHandler, UsbDevice usbDevice) {
        owner = mediaActionHandler;
        device = usbDevice;
        attached = false;
    }

    public final void detach() {
        if (attached) {
            // The listener sits behind a weak reference on owner.target, which is cast to
            // CameraConnection; if the listener has been collected, the notification is skipped.
            if (((WeakReference) ((CameraConnection) owner.target).f).get() != null) {
                try {
                    ((DeviceEventListener) ((WeakReference) ((CameraConnection) owner.target).f).get()).onDetach(device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            attached = false;
        }
    }

    public final void attach() {
        if (!attached) {
            if (((WeakReference) ((CameraConnection) owner.target).f).get() != null) {
                try {
                    ((DeviceEventListener) ((WeakReference) ((CameraConnection) owner.target).f).get()).onAttach(device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            attached = true;
        }
    }
}
