/*
 * Runs one of two worker actions against the camera connector. Action 0 pushes the worker's video
 * config through setVideoConfig when a config, connection and device are all present. Any other
 * value looks up the device's session, which may block until one exists, and stops it. Every
 * exception, including a failed cast of the connection, is swallowed.
 */
package app.devices;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final DeviceWorker owner;

    public ActionRunnable(DeviceWorker owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
    switch (action) {
        case 0:
            DeviceWorker owner = this.owner;
            if (owner.encoderConfig() != null && owner.connection != null && owner.usbDevice != null) {
                try {
                    ((UsbCamera.UsbCameraManager) owner.connection).setVideoConfig(owner.usbDevice, owner.encoderConfig());
                } catch (Exception ignored) {}
            }
            break;
        default:
            final DeviceWorker owner2 = this.owner;
            if (owner2.connection != null && owner2.usbDevice != null) {
                try {
                    CameraSession session = ((UsbCamera.UsbCameraManager) owner2.connection).getSession(owner2.usbDevice, true);
                    if (session == null) {
                        throw new IllegalArgumentException("invalid device");
                    } else {
                        session.stop();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
