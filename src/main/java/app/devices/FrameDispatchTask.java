/*
 * Prepares one frame through the worker and hands the result to the device session's preview
 * callback, passing the result's hash code as the id and flag through unchanged.
 */
package app.devices;

import preview.PreviewCallback;

public final class FrameDispatchTask implements Runnable {
    public final DeviceWorker owner;
    public final Object payload;
    public final boolean flag;

    @Override
    public final void run() {
        // prepareFrame always runs, even when the worker has no connection or device yet.
        Object resultObject = this.owner.prepareFrame(this.payload);
        DeviceWorker worker = this.owner;
        if (worker.connection != null && worker.device != null) {
            try {
                // toCreate is false, so this lookup never waits for a session; with no session the
                // frame is dropped.
                CameraSession session = ((UsbCameraManager.CameraConnector) worker.connection).getSession(worker.device, false);
                if (session != null) {
                    PreviewCallback previewCallback = session.previewCallback;
                    if (previewCallback != null) {
                        // A null result from prepareFrame throws here inside the try and is
                        // swallowed, so nothing is dispatched.
                        previewCallback.onFrame(resultObject.hashCode(), resultObject, this.flag);
                    }
                }
            } catch (Exception ignored) {}
        }
    }

    public FrameDispatchTask(DeviceWorker owner, Object payload, boolean flag) {
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }
}
