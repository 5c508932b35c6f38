// Stand-in for the UVC camera helper library's camera holder (native libUVCCamera, not served): types only, no camera is reached.
package app.devices;

import android.hardware.usb.UsbDevice;

public final class UsbCamera {
    private UsbCamera() {
    }

    /** The connection a DeviceWorker holds; with no USB camera driver here none is ever set. */
    public interface UsbCameraManager {
        void startRecording(UsbDevice device, VideoRecorder.EncoderState state, VideoRecorder.EncoderCallback callback);
    }
}
