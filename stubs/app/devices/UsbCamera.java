// Stand-in for the UVC camera helper library's connection type (native libUVCCamera, not served): only the recording start MediaCopyTask calls.
package app.devices;

import android.hardware.usb.UsbDevice;

public final class UsbCamera {

    /** An open connection to USB cameras. */
    public interface UsbCameraManager {
        void startRecording(UsbDevice device, VideoRecorder.EncoderState state, VideoRecorder.EncoderCallback callback);
    }
}
