/*
 * Applies USB device and camera lifecycle events to one of three activities, chosen by mode: 0 for
 * the telescope device screen, 1 for the USB playing screen, and any other value for the pro
 * device screen. Each branch casts the activity field to its own type, so mode and activity must
 * match or a ClassCastException is thrown. The mode 1 branches share static state on
 * TelescopePlayingUSBActivity (camera, usbDevice, cameraOpened and recording). They hand
 * camera work to the camera controller and UI work to runOnUiThread. Attach stores
 * the device that detach and cancel later clear, and camera open sets cameraOpened, which camera
 * close resets.
 */
package app.telescope.handlers;

import android.os.Handler;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbDevice;
import android.text.TextUtils;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.util.SPUtil;
import com.google.gson.Gson;
import com.serenegiant.usb.Size;

import app.helper.CommonUtils;
import kotlin.text.StringsKt;
import app.callback2.CallbackDispatcher;
import app.devices.CameraPreviewController;
import app.telescope.ViewVisibilityTask;
import com.lorvalin.libvideo.ActionDispatchRunnable;
import log.Logger;
import telescope.ui.DeviceProUiUpdater;

import java.util.Iterator;
import java.util.Objects;

public final class UsbCallbackListener implements CameraPreviewController.Listener {
    /**
     * Fixed at construction and checked at the top of every callback: 0, 1, or any other value for
     * the pro screen.
     */
    public final int mode;
    public final AppActivity activity;

    public UsbCallbackListener(AppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only mode 1 reacts. It records whether the maximum resolution is supported, applies the
     * current preview size, starts the preview and updates the UI.
     */
    @Override
    public final void onCameraOpen(UsbDevice device) {
        switch(this.mode) {
            case 0:
                return;
            case 1:
                {
                    String deviceName = device.getDeviceName();
                    CameraPreviewController camera = TelescopePlayingUSBActivity.camera;
                    Size size = null;
                    // String.valueOf turns a missing camera into the text "null", so the log line
                    // cannot fail here.
                    Logger.print("onCameraOpen:device=" + deviceName + String.valueOf(camera != null ? camera.currentPreviewSize() : null));
                    CameraPreviewController cam = TelescopePlayingUSBActivity.camera;
                    if (cam != null) {
                        cam.startPreview();
                    }
                    CameraPreviewController usbCameraa = TelescopePlayingUSBActivity.camera;
                    // The scan writes resolution_view as false for each size that is not 2592x1944
                    // and as true on the first one that is, then stops. For example, sizes
                    // [640x480, 2592x1944] write false and then true. With no match the last write
                    // is false, and an empty list writes nothing.
                    Iterator s1 = usbCameraa.supportedSizes().iterator();

                    while (s1.hasNext()) {
                        Size s = (Size) s1.next();
                        CameraPreviewController usbCamera11 = TelescopePlayingUSBActivity.camera;
                        Size previewSize = usbCamera11.currentPreviewSize();
                        Objects.toString(s);
                        Objects.toString(previewSize);
                        String bb = s.toString();
                        boolean isMaxResolution = StringsKt.contains(bb, "2592x1944", false);
                        TelescopePlayingUSBActivity ctt = (TelescopePlayingUSBActivity) this.activity;
                        if (isMaxResolution) {
                            SPUtil.put(ctt, "resolution_view", Boolean.TRUE);
                            break;
                        }

                        SPUtil.put(ctt, "resolution_view", Boolean.FALSE);
                    }

                    CameraPreviewController usbCamera2 = TelescopePlayingUSBActivity.camera;
                    if (usbCamera2 != null) {
                        size = usbCamera2.currentPreviewSize();
                    }
                    // Throws NullPointerException before applyPreviewSize if usbCamera is null at
                    // this point or reports no preview size.
                    Objects.requireNonNull(size);
                    TelescopePlayingUSBActivity a = (TelescopePlayingUSBActivity) this.activity;

                    a.applyResolution(size);

                    // The preview is started on the camera handler only when the TextureView
                    // already has a surface; otherwise no preview start is posted here.
                    if (((ActivityTelescopePlayingUsbBinding)a.getBinding()).video.getSurfaceTexture() != null) {
                        CameraPreviewController camera2 = TelescopePlayingUSBActivity.camera;
                        if (camera2 != null) {
                            SurfaceTexture surfaceTexture = ((ActivityTelescopePlayingUsbBinding)a.getBinding()).video.getSurfaceTexture();
                            camera2.addSurface(surfaceTexture, false);
                        }
                    }

                    // The flag is set before the UI action is posted, so ActivityAction mode 0
                    // sees the new value when it runs on the UI thread.
                    TelescopePlayingUSBActivity.cameraOpened = true;
                    a.runOnUiThread(new ViewVisibilityTask(a, 0));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onDeviceClose(UsbDevice device) {
        switch (this.mode){
            case 0:
                return;
            case 1:
                Logger.print("onDeviceClose:device=" + device.getDeviceName());
                return;
            default:
                return;
        }

    }

    @Override
    public final void onConnect(UsbDevice device, boolean firstTime) {
        switch (this.mode){
            case 0:
                return;
            case 1:
                {
                    // Restores the last chosen preview size. The key joins the preview_size string
                    // with the device's key from UsbDeviceUtils, and the stored JSON is read from
                    // the activity's private preferences and parsed into a Size.
                    CameraPreviewController camera = TelescopePlayingUSBActivity.camera;

                    if (camera != null) {
                        TelescopePlayingUSBActivity ctt = (TelescopePlayingUSBActivity) this.activity;
                        String key = CommonUtils.concat(ctt.getString(R.string.key_camera_selected_size), com.serenegiant.usb.a_2.c(TelescopePlayingUSBActivity.usbDevice));

                        SharedPreferences preferences = ctt.getPreferences(0);
                        String s = preferences.getString(key,null);// 通过key值找到用户所选择的最后一次预览尺寸.
                        Size size2 = null;
                        if (!TextUtils.isEmpty(s)) {
                            size2 = new Gson().fromJson(s, Size.class);
                        }

                        Size size = size2;
                        // A missing or empty stored value leaves size null, and that null is still
                        // wrapped in SizeCallback and posted as task 19.
                        camera.setSavedPreviewSize(size);
                    }

                    // usbCamera is read again before task 17 is posted with a PlaybackListener in
                    // mode 2. Both tasks go to the same handler, so task 19 is queued ahead of
                    // task 17.
                    camera = TelescopePlayingUSBActivity.camera;
                    if (camera != null) {
                        TelescopePlayingUSBActivity ctt = (TelescopePlayingUSBActivity) this.activity;
                        camera.openCamera(new CallbackDispatcher(ctt, 3));
                    }

                    return;
                }
            default:
                return;
        }


    }

    /**
     * Modes 0 and other clear their activity's flag, drop the shared device and show a
     * disconnected UI; mode 1 only logs and drops the device.
     */
    @Override
    public final void onDetach(UsbDevice device) {
        switch (this.mode){
            case 0:
                {
                    TelescopeDeviceActivity deviceActivity = (TelescopeDeviceActivity) activity;
                    deviceActivity.attached = false;
                    // Objects.equals clears usbDevice only when the detached device is the stored
                    // one, so a different device detaching leaves it in place; it also matches
                    // when both are null.
                    if (Objects.equals(device, TelescopePlayingUSBActivity.usbDevice)) {
                        TelescopePlayingUSBActivity.usbDevice = null;
                    }
                    deviceActivity.refreshDeviceState();
                    return;
                }
            case 1:
                Logger.print("onDetach:device=" + device.getDeviceName());
                if (Objects.equals(device, TelescopePlayingUSBActivity.usbDevice)) {
                    TelescopePlayingUSBActivity.usbDevice = null;
                }

                return;
            default:
                {
                    TelescopeDeviceProActivity proActivity = (TelescopeDeviceProActivity) activity;
                    proActivity.usbAttached = false;
                    if (Objects.equals(device, TelescopePlayingUSBActivity.usbDevice)) {
                        TelescopePlayingUSBActivity.usbDevice = null;
                    }
                    proActivity.refreshStatus();
                    return;
                }
        }



    }

    /**
     * In mode 1 the order is: stop recording, release the preview surface on the camera handler,
     * clear isCameraReady, then refresh the UI.
     */
    @Override
    public final void onCameraClose(UsbDevice device) {
        switch (this.mode){
            case 0:
                return;
            case 1:
                {
                    Logger.print("onCameraClose:device=" + device.getDeviceName());
                    // Recording is switched off through setRecording(false) before the surface
                    // task is posted.
                    if (TelescopePlayingUSBActivity.recording) {
                        TelescopePlayingUSBActivity ctt = (TelescopePlayingUSBActivity) activity;
                        ctt.setRecording(false);
                    }

                    if (TelescopePlayingUSBActivity.camera != null) {
                        TelescopePlayingUSBActivity a = (TelescopePlayingUSBActivity) activity;
                        if (((ActivityTelescopePlayingUsbBinding)a.getBinding()).video.getSurfaceTexture() != null) {
                            CameraPreviewController camera = TelescopePlayingUSBActivity.camera;
                            SurfaceTexture surfaceTexture = ((ActivityTelescopePlayingUsbBinding)a.getBinding()).video.getSurfaceTexture();
                            // Task 16 receives the same SurfaceTexture that camera open passed to
                            // the preview task, and it is posted only when a surface exists.
                            camera.removeSurface(surfaceTexture);
                        }
                    }

                    TelescopePlayingUSBActivity.cameraOpened = false;
                    TelescopePlayingUSBActivity playingActivity = (TelescopePlayingUSBActivity) activity;
                    // The same ActivityAction mode 0 used after camera open runs again, now with
                    // isCameraReady false.
                    playingActivity.runOnUiThread(new ViewVisibilityTask(playingActivity, 0));
                    return;
                }
            default:
                return;
        }

    }

    /**
     * Each mode handles a cancel exactly like onDetach, resetting the same flags and shared
     * device.
     */
    @Override
    public final void onCancel(UsbDevice device) {
        switch (this.mode){
            case 0:
                {
                    TelescopeDeviceActivity deviceActivity = (TelescopeDeviceActivity) activity;
                    deviceActivity.attached = false;
                    if (Objects.equals(device, TelescopePlayingUSBActivity.usbDevice)) {
                        TelescopePlayingUSBActivity.usbDevice = null;
                    }
                    deviceActivity.refreshDeviceState();
                    return;
                }
            case 1:
                Logger.print("onCancel:device=" + device.getDeviceName());
                if (Objects.equals(device, TelescopePlayingUSBActivity.usbDevice)) {
                    TelescopePlayingUSBActivity.usbDevice = null;
                }

                return;
            default:
                {
                    TelescopeDeviceProActivity proActivity = (TelescopeDeviceProActivity) activity;
                    proActivity.usbAttached = false;
                    if (Objects.equals(device, TelescopePlayingUSBActivity.usbDevice)) {
                        TelescopePlayingUSBActivity.usbDevice = null;
                    }
                    proActivity.refreshStatus();
                    return;
                }
        }
    }

    /**
     * Mode 0 sets resumeRedirect true, which ActionClickListener reads to pick its toast text, and
     * then posts DeviceSession mode 2 to the UI thread. The other non-1 mode sets
     * permissionPending true and posts DeviceProUiUpdater mode 2.
     */
    @Override
    public final void onAttach(UsbDevice device) {
        switch (this.mode){
            case 0:
                {
                    TelescopeDeviceActivity ctt = (TelescopeDeviceActivity) activity;
                    ctt.attached = true;
                    ctt.runOnUiThread(new ActionDispatchRunnable(ctt, 10));
                    return;
                }
            case 1:
                {
                    TelescopePlayingUSBActivity ctt1 = (TelescopePlayingUSBActivity) activity;

                    Logger.print("attachNewDevice11111");
                    Logger.print("attachNewDevice");
                    // The static usbDevice is stored before onUsbDeviceAttached runs, so the
                    // activity and the later detach or cancel checks see this device.
                    TelescopePlayingUSBActivity.usbDevice = device;
                    ctt1.getCameraListener().onAttach(device);
                    return;
                }
            default:
                {
                    TelescopeDeviceProActivity proActivity = (TelescopeDeviceProActivity) activity;
                    proActivity.usbAttached = true;
                    proActivity.runOnUiThread(new DeviceProUiUpdater(proActivity, 2));
                    return;
                }
        }
    }

    /**
     * The preview start runs later on the handler's thread, not within this call.
     */
    public static void postTask(CameraPreviewController controller, int value, Handler handler) {
        handler.post(controller::startPreview);
    }
}
