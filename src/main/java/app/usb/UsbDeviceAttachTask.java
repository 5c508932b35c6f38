/*
 * Handles a USB device attach. Under the connector's lock it finds or creates the CameraSession
 * keyed by the device and wakes threads waiting on that lock. It then records an AttachState for
 * the device in that session and, if a camera listener is set, reports the device and
 * hasPermission to it.
 */
package app.usb;

import android.app.Application;
import android.hardware.usb.UsbDevice;

import java.util.Objects;

import app.context.AppContext;
import app.devices.AttachState;
import app.devices.CameraSession;
import app.devices.UsbCameraManager;

public final class UsbDeviceAttachTask implements Runnable {
    public final com.serenegiant.usb.a_2 monitor;
    public final UsbDevice device;
    public final com.serenegiant.usb.a_2.d_2 callback;
    public final boolean hasPermission;
    public UsbDeviceAttachTask(com.serenegiant.usb.a_2 monitor, UsbDevice device, com.serenegiant.usb.a_2.d_2 callback, boolean hasPermission) {
        this.monitor = monitor;
        this.device = device;
        this.callback = callback;
        this.hasPermission = hasPermission;
    }
    @Override
    public final void run() {
        final UsbCameraManager.CameraConnector.DeviceListener lithAndActivity = (UsbCameraManager.CameraConnector.DeviceListener) monitor.g;
        UsbCameraManager.CameraConnector connector = lithAndActivity.connector;
        Objects.requireNonNull(connector);
        final String key = com.serenegiant.usb.a_2.b(device);
        CameraSession session;
        // Lookup and insert happen under one lock, so two of these tasks for the same key end up
        // sharing one session. notifyAll runs whether or not a session already existed.
        synchronized (connector.lock) {
            session = connector.sessions.get(key);
            if (session == null) {
                Application application = AppContext.getApplication();
                device.getVendorId();
                device.getProductId();
                session = new CameraSession(application, callback);
                connector.sessions.put(key, session);
            }
            connector.lock.notifyAll();
        }
        connector.isEmpty();
        AttachState atLine = new AttachState(lithAndActivity, device);
        session.attachStates.add(atLine);
        // Listener exceptions are printed and swallowed, so the AttachState added above stays
        // recorded.
        if (lithAndActivity.connector.cameraListener.get() != null) {
            try {
                lithAndActivity.connector.cameraListener.get().onDeviceAttached(device, hasPermission);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
