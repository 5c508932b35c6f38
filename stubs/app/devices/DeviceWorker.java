// Stand-in for the UVC camera helper library's controller (native libUVCCamera, not served): no USB camera is reached here.
package app.devices;

import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.serenegiant.usb.IButtonCallback;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCControl;

import java.util.ArrayList;
import java.util.List;

import devices.CameraSettings;
import devices.PreviewParams;
import usbcamera.CaptureParams;
import usbcamera.PlaybackParams;

/**
 * Keeps the listeners and settings it is given. Without the native UVC driver no camera is ever
 * opened: a selected device is reported as cancelled, captures and recordings report an error.
 */
public class DeviceWorker implements CameraPreviewController {
    private static final String TAG = "DeviceWorker";
    /**
     * The library's open connection and selected device; with no USB camera driver here both stay
     * null, so work that needs them (MediaCopyTask's recording start) is skipped.
     */
    public Object connection;
    public UsbDevice usbDevice;
    private Listener listener;
    private DeviceCallback deviceCallback;
    private DeviceListener deviceListener;
    private PlaybackParams playbackParams = new PlaybackParams();
    private CaptureParams captureParams = new CaptureParams();
    private PreviewParams previewParams = new PreviewParams();
    private CameraSettings cameraSettings = new CameraSettings();
    private Size savedPreviewSize;
    private final UVCControl control = new UVCControl();

    public DeviceWorker() {
        Log.i(TAG, "no USB camera driver here; no camera will open");
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDeviceCallback(DeviceCallback callback) {
        this.deviceCallback = callback;
    }

    public void setDeviceListener(DeviceListener listener) {
        this.deviceListener = listener;
    }

    public PlaybackParams captureConfig() {
        return playbackParams;
    }

    public void setCaptureConfig(PlaybackParams params) {
        this.playbackParams = params;
    }

    public CaptureParams encoderConfig() {
        return captureParams;
    }

    public void setEncoderConfig(CaptureParams params) {
        this.captureParams = params;
    }

    @Override
    public void selectDevice(UsbDevice device) {
        Log.i(TAG, "cannot open " + device.getDeviceName() + ": no USB camera driver");
        if (listener != null) {
            listener.onCancel(device);
        }
        if (deviceCallback != null) {
            deviceCallback.onCancel(device);
        }
        if (deviceListener != null) {
            deviceListener.onCancel(device);
        }
    }

    @Override
    public void openCamera(Object param) {
        Log.i(TAG, "no USB camera to open");
    }

    @Override
    public void release() {
        listener = null;
        deviceCallback = null;
        deviceListener = null;
    }

    @Override
    public List<Size> supportedSizes() {
        return new ArrayList<>();
    }

    @Override
    public Size currentPreviewSize() {
        return savedPreviewSize;
    }

    @Override
    public void setSavedPreviewSize(Size size) {
        this.savedPreviewSize = size;
    }

    @Override
    public void applyPreviewSize(Size size) {
        this.savedPreviewSize = size;
    }

    @Override
    public void startPreview() {
    }

    @Override
    public void stopPreview() {
    }

    @Override
    public void addSurface(SurfaceTexture surface, boolean isRecordable) {
    }

    @Override
    public void removeSurface(SurfaceTexture surface) {
    }

    @Override
    public void takePicture(ImageCapture.CaptureOptions options, ImageCapture.CaptureListener callback) {
        callback.onError(-1, "no USB camera", null);
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void startRecording(VideoRecorder.EncoderState state, VideoRecorder.EncoderCallback callback) {
        callback.onError(-1, "no USB camera", null);
    }

    @Override
    public void stopRecording() {
    }

    @Override
    public UVCControl getUvcControl() {
        return control;
    }

    @Override
    public void setButtonCallback(IButtonCallback callback) {
    }

    @Override
    public PlaybackParams getPlaybackParams() {
        return playbackParams;
    }

    @Override
    public void setPlaybackParams(PlaybackParams params) {
        this.playbackParams = params;
    }

    @Override
    public CaptureParams getCaptureParams() {
        return captureParams;
    }

    @Override
    public void setCaptureParams(CaptureParams params) {
        this.captureParams = params;
    }

    @Override
    public PreviewParams getPreviewParams() {
        return previewParams;
    }

    @Override
    public void setPreviewParams(PreviewParams params) {
        this.previewParams = params;
    }

    @Override
    public CameraSettings getCameraSettings() {
        return cameraSettings;
    }

    @Override
    public void setCameraSettings(CameraSettings settings) {
        this.cameraSettings = settings;
    }
}
