// Stand-in for the UVC camera helper library's connection type (native libUVCCamera, not served): the recording start MediaCopyTask calls and the config push and session stop of ActionRunnable.
package app.devices;

import android.hardware.usb.UsbDevice;

import usbcamera.CaptureParams;

public final class UsbCamera {

    /** An open connection to USB cameras. */
    public interface UsbCameraManager {
        void startRecording(UsbDevice device, VideoRecorder.EncoderState state, VideoRecorder.EncoderCallback callback);

        /** Hands the video encoder settings to the device's session (ActionRunnable). */
        void setVideoConfig(UsbDevice device, CaptureParams config);

        /** The device's session, made when toCreate and none exists yet (ActionRunnable stops it). */
        CameraSession getSession(UsbDevice device, boolean toCreate);
    }
}
