// Stand-in for the UVC camera helper library's controller interface (native libUVCCamera behind it, not served).
package app.devices;

import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbDevice;

import com.serenegiant.usb.IButtonCallback;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCControl;

import java.util.List;

import devices.CameraSettings;
import devices.PreviewParams;
import usbcamera.CaptureParams;
import usbcamera.PlaybackParams;

/** One USB camera: device selection, preview, capture and recording, with its state callbacks. */
public interface CameraPreviewController {

    /** Device and camera state, in the order attach, connect, camera open, camera close. */
    interface Listener {
        void onAttach(UsbDevice device);

        void onConnect(UsbDevice device, boolean createNew);

        void onCameraOpen(UsbDevice device);

        void onCameraClose(UsbDevice device);

        void onDeviceClose(UsbDevice device);

        void onDetach(UsbDevice device);

        void onCancel(UsbDevice device);
    }

    /** The device screen's view of the same states. */
    interface DeviceCallback {
        void onDeviceFound(UsbDevice device);

        void onAttach(UsbDevice device);

        void onPermissionResult(UsbDevice device, boolean granted);

        void onConnect(UsbDevice device);

        void onDisconnect(UsbDevice device);

        void onDetach(UsbDevice device);

        void onCancel(UsbDevice device);
    }

    /** The Pro device screen's view of the same states. */
    interface DeviceListener {
        void onAttach(UsbDevice device);

        void onPermissionRequest(UsbDevice device);

        void onPermissionResult(UsbDevice device, boolean granted);

        void onConnect(UsbDevice device);

        void onDisconnect(UsbDevice device);

        void onDetach(UsbDevice device);

        void onCancel(UsbDevice device);
    }

    void selectDevice(UsbDevice device);

    void openCamera(Object param);

    void release();

    List<Size> supportedSizes();

    Size currentPreviewSize();

    void setSavedPreviewSize(Size size);

    void applyPreviewSize(Size size);

    void startPreview();

    void stopPreview();

    void addSurface(SurfaceTexture surface, boolean isRecordable);

    void removeSurface(SurfaceTexture surface);

    void takePicture(ImageCapture.CaptureOptions options, ImageCapture.CaptureListener listener);

    boolean isRecording();

    void startRecording(VideoRecorder.EncoderState state, VideoRecorder.EncoderCallback callback);

    void stopRecording();

    UVCControl getUvcControl();

    void setButtonCallback(IButtonCallback callback);

    PlaybackParams getPlaybackParams();

    void setPlaybackParams(PlaybackParams params);

    CaptureParams getCaptureParams();

    void setCaptureParams(CaptureParams params);

    PreviewParams getPreviewParams();

    void setPreviewParams(PreviewParams params);

    CameraSettings getCameraSettings();

    void setCameraSettings(CameraSettings settings);
}
