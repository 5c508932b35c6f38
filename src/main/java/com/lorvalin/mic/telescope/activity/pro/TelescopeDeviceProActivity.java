/*
 * Runs the device screen: it handles the permission prompts, builds a USB camera controller, and
 * works out whether a camera is reachable over USB or Wi-Fi. onCreate and onResume both rebuild
 * the controller through initCamera, and onResume registers this activity with the CameraManager
 * singleton and WifiHotManger for offline, firmware, resolution and Wi-Fi callbacks. The USB
 * listener and the camera callbacks write the shared fields usbAttached, hasHighResolution and
 * ssid. Each then either posts a runnable or calls refreshStatus, so every status change reaches
 * the views through runOnUiThread rather than directly.
 */
package com.lorvalin.mic.telescope.activity.pro;

import com.lorvalin.mic.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.ActionClickListener;
import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.util.ContextExtKt;
import com.blankj.utilcode.util.ImageUtils;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant;
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver;
import com.jni.WifiCameraInfo.WifiCameraResolution;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.BuildersKt;
import app.devices.CameraPreviewController;
import devices.CameraSettings;
import app.devices.DeviceWorker;
import devices.PreviewParams;
import app.callback2.ClickDispatcher;
import guide.GuideDialog;
import app.click.MultiClickListener;
import telescope.ui.DeviceProClickListener;
import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.ui.ClickHandler;
import app.click.ClickRouter;
import app.click.MultiClickListener2;
import app.media.AppUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import kotlin.jvm.internal.Intrinsics;
import app.telescope.task.ProInitTestCoroutineKt;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import me.jessyan.autosize.internal.CustomAdapt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.rxjava3.functions.Consumer;

public final class TelescopeDeviceProActivity extends AppActivity<ActivityTelescopeDeviceBinding>
        implements CameraEventObserver.OfflineListener, CameraEventObserver.OnAcceptFwInfoListener,
        CameraEventObserver.OnResolutionListListener, WifiHotManger.OnWifiStatusListener,CustomAdapt {
    /**
     * Single listener instance handed to every controller that initCamera creates, so USB events
     * from any rebuilt controller update this activity's fields.
     */
    public final CameraPreviewController.DeviceListener usbListener = new UsbListener();

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Current controller: replaced on each initCamera call and released and nulled in onDestroy,
     * so at most one is live at a time.
     */
    public CameraPreviewController cameraDevice;

    /**
     * Set true by onConnect and false by onDetach or onDisconnect; onResume checks it first, so an
     * attached USB camera takes priority over the Wi-Fi online check.
     */
    public boolean usbAttached;

    /**
     * Holds the current Wi-Fi name with quotes removed in onResume; it is overwritten with the
     * firmware-reported SSID when a matching product with a high-resolution mode comes online.
     */
    public String ssid;

    /**
     * Outcome of the last non-empty resolution list scan; it starts false, so if firmware info
     * arrives before any list, matching products only get refreshStatus.
     */
    public boolean hasHighResolution;

    public Bitmap placeholderBitmap;

    /**
     * Receives a narrowing cast of the millisecond clock, so only its low 32 bits are kept.
     */
    public int startTime;

    public int state;

    public int pendingCount;

    /**
     * Assigned 0 in the static initializer and copied into state just before the init tasks
     * launch.
     */
    public static final int defaultCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission flow runs only when this key-value store instance is non-null. An absent
        // or false KEY_PERMISSION flag shows a dialog first; otherwise permissions are requested
        // at once, with the guide dialog disabled.
        MMKV kv = MMKV.d();
        if (kv != null) {
            if (!kv.a("KEY_PERMISSION", false)) {
                BaseDialogFragment dialog = b_2.c(false, false);
                dialog.setOnClickListener(new DeviceProClickListener(this, 8));
                dialog.showDialog(getSupportFragmentManager());
            } else {
                requestAllPermission(false);
            }
        }
        // Both flags are static on CameraConstant, so clearing them here affects every user of the
        // camera library, not only this screen.
        CameraConstant.SAVE_PATH_CUSTOMIZE = false;
        CameraConstant.SAVE_CIRCLE = false;
        CameraManager.getInstance().getDeviceOnlineStatus();
        ((ActivityTelescopeDeviceBinding)getBinding()).layoutItem1.setOnClickListener(new ClickDispatcher2(this, 20));
        ((ActivityTelescopeDeviceBinding)getBinding()).layoutItem2.setOnClickListener(new ClickDispatcher3(this, 19));
        ((ActivityTelescopeDeviceBinding)getBinding()).layoutItem3.setOnClickListener(new ClickRouter(this, 27));
        ((ActivityTelescopeDeviceBinding)getBinding()).layoutItem4.setOnClickListener(new ClickHandler(this, 23));
        ((ActivityTelescopeDeviceBinding)getBinding()).titleBarBackIv.setOnClickListener(new ActionClickListener(this, 25));
        ((ActivityTelescopeDeviceBinding)getBinding()).tvStart.setOnClickListener(new MultiClickListener(this, 22));
        ((ActivityTelescopeDeviceBinding)getBinding()).tvWifiName.setOnClickListener(new ClickDispatcher(this, 25));
        ((ActivityTelescopeDeviceBinding)getBinding()).ivWifiName.setOnClickListener(new MultiClickListener2(this, 26));
        TextView textView = ((ActivityTelescopeDeviceBinding)getBinding()).tvTip;
        String languaByResId = getString(R.string.activity_telescope_device_tip);
        textView.setText(AppUtils.buildSizedText(languaByResId, 0, 5,14));
        // onResume calls initCamera again, so the controller built here is released and replaced
        // on the first resume.
        initCamera();
        placeholderBitmap = ImageUtils.getBitmap(R.drawable.bg_deal2);
        // State, the library's enabled flag and the start time are all set before the first
        // task launches.
        if (MicroscopeApp.instance.galteviaRegistered) {
            state = defaultCode;
            MicroscopeApp.instance.galteviaLib.enabled = true;
            startTime = (int)System.currentTimeMillis();
            // Starts ten init test tasks while the SDK stays registered
            for (int i2 = 0; i2 < 10; i2++) {
                if (MicroscopeApp.instance.galteviaRegistered) {
                    int round = i2;
                    // Each task receives this activity and its loop index from 0 to 9, and is
                    // launched with the activity's lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProInitTestCoroutineKt.initProTest(this, round, continuation));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraManager.getInstance().setOnOfflineListener(null);
        // Nulling the field after release keeps a later initCamera from releasing the same
        // controller a second time.
        CameraPreviewController cameraPreviewController = cameraDevice;
        if (cameraPreviewController != null) {
            cameraPreviewController.release();
            cameraDevice = null;
        }
    }

    @Override
    public void onOfflineListener() {
        // Going offline changes no fields here; it only schedules the status redraw.
        refreshStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the WifiHotManger.onResume registration made in onResume.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions,"permissions");
        Intrinsics.checkNotNullParameter(grantResults,"grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the code used by requestCameraPermissions and is judged only on the camera
        // permission; code 1 is judged on storage; any other code is ignored. A value of -1 means
        // the permission is denied, and it triggers the same toast in both branches.
        if (requestCode != 0) {
            if (requestCode == 1 && PermissionChecker.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                String string = getString(R.string.permission_tip);
                showToast(string);
            }
        } else if (PermissionChecker.checkSelfPermission(this,
                "android.permission.CAMERA") == -1) {
            String string = getString(R.string.permission_tip);
            showToast(string);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The callback registrations are made again on every resume, pairing with the
        // WifiHotManger unregistration in onPause.
        CameraManager.getInstance().setOnOfflineListener(this);
        CameraManager.getInstance().acceptCurrentResolution(this);
        CameraManager.getInstance().acceptResolutionList(this);
        initCamera();
        WifiHotManger.getInstance().onResume(this, this);
        String wiFiSsid = AppUtils.getWifiSsid();
        Intrinsics.checkNotNullExpressionValue(wiFiSsid,"getWiFiSsid()");
        // Removes every double quote from the reported SSID, so a value written with surrounding
        // quotes, such as "Cam", becomes Cam.
        ssid = StringsKt.replace(wiFiSsid, "\"", "", false);
        if (this.usbAttached) {
            // This posts the same runnable that UsbListener.onConnect posts. Priority order: an
            // attached USB camera first, then an online Wi-Fi camera through onOnlineListener, and
            // otherwise a plain status refresh.
            runOnUiThread(new androidx.appcompat.widget.DispatchRunnable(this, 17));
        } else if (CameraManager.getInstance().getDeviceOnlineStatus()) {
            onOnlineListener();
        } else {
            refreshStatus();
        }
    }


    static {
        defaultCode = 0;
    }

    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    /**
     * Only detach, disconnect and connect change state; the other callbacks merely check that the
     * device argument is not null.
     */
    public final class UsbListener implements CameraPreviewController.DeviceListener {
        @Override
        public void onAttach(UsbDevice device) {
            Intrinsics.checkNotNullParameter(device,"device");
        }

        @Override
        public void onDetach(UsbDevice device) {
            Intrinsics.checkNotNullParameter(device,"device");
            usbAttached = false;
            // Clears the shared static device in TelescopePlayingUSBActivity only when it is the
            // device that went away, so a reference to a different device survives.
            if(Intrinsics.areEqual(device, TelescopePlayingUSBActivity.usbDevice)){
                TelescopePlayingUSBActivity.usbDevice=null;
            }
            refreshStatus();
        }

        @Override
        public void onCancel(UsbDevice device) {
            Intrinsics.checkNotNullParameter(device,"device");
        }

        @Override
        public void onPermissionRequest(UsbDevice device) {
            Intrinsics.checkNotNullParameter(device,"device");

        }

        @Override
        public void onPermissionResult(UsbDevice device, boolean isGranted) {
            Intrinsics.checkNotNullParameter(device,"device");

        }

        @Override
        public void onDisconnect(UsbDevice device) {
            Intrinsics.checkNotNullParameter(device,"device");
            // Does the same work as onDetach, so either event leaves usbAttached false and redraws
            // the status.
            usbAttached = false;
            if(Intrinsics.areEqual(device, TelescopePlayingUSBActivity.usbDevice)){
                TelescopePlayingUSBActivity.usbDevice=null;
            }
            refreshStatus();
        }

        @Override
        public void onConnect(UsbDevice device) {
            Intrinsics.checkNotNullParameter(device,"device");
            usbAttached = true;
            // Posted rather than run directly, so the status handling runs on the UI thread; it is
            // the same runnable onResume uses when usbAttached is true.
            runOnUiThread(new androidx.appcompat.widget.DispatchRunnable(TelescopeDeviceProActivity.this, 17));
        }

    }

    @SuppressLint("CheckResult")
    public final void requestAllPermission(boolean isOpenGuide) {
        RxPermissions permissionRequester = new RxPermissions(this);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            permissionRequester.request(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.CAMERA",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            ).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    // The result object is ignored, so this follow-up runs whether or not the
                    // permissions were granted.
                    requestCameraPermissions(TelescopeDeviceProActivity.this, TelescopeDeviceProActivity.this);
                    if (isOpenGuide) {
                        if (ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                            final GuideDialog guideDialog = new GuideDialog(TelescopeDeviceProActivity.this);
                            guideDialog.show();
                        }
                    }
                }
            });
        } else {
            permissionRequester.request(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            ).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    // Same follow-up as the API 33 branch: the second permission pass, then the
                    // guide dialog when both conditions hold.
                    requestCameraPermissions(TelescopeDeviceProActivity.this, TelescopeDeviceProActivity.this);
                    if (isOpenGuide) {
                        if (ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                            final GuideDialog guideDialog = new GuideDialog(TelescopeDeviceProActivity.this);
                            guideDialog.show();
                        }
                    }
                }
            });
        }
    }

    public final void initCamera() {
        // Releasing the old controller first keeps only one alive; after this block the field is
        // always null, so the following check always passes.
        if (cameraDevice != null) {
            CameraPreviewController currentCamera = cameraDevice;
            currentCamera.release();
            cameraDevice = null;
        }
        if (cameraDevice == null) {
            DeviceWorker cameraDevice = new DeviceWorker();
            this.cameraDevice = cameraDevice;
            cameraDevice.setDeviceListener(this.usbListener);
            CameraPreviewController currentDevice = cameraDevice;
            Intrinsics.checkNotNull(currentDevice);
            CameraPreviewController currentDevice2 = cameraDevice;
            Intrinsics.checkNotNull(currentDevice2);
            // Preview parameters and camera settings are each fetched, changed and written back
            // through their setters, with the zoom set to 100.
            PreviewParams currentZoomParams = currentDevice2.getPreviewParams();
            currentZoomParams.setZoom(100);
            currentDevice.setPreviewParams(currentZoomParams);
            CameraPreviewController currentDevice3 = cameraDevice;
            Intrinsics.checkNotNull(currentDevice3);
            CameraPreviewController currentDevice4 = cameraDevice;
            Intrinsics.checkNotNull(currentDevice4);
            CameraSettings currentCameraSettings = currentDevice4.getCameraSettings();
            // Fixed values for bit rate, frame rate and I-frame interval are applied to every
            // controller this method builds.
            currentCameraSettings.setBitRate(6553600);
            currentCameraSettings.setFrameRate(25);
            currentCameraSettings.setIFrameInterval(1);
            currentDevice3.setCameraSettings(currentCameraSettings);
        }
    }

    public final void refreshStatus() {
        // Safe to call from any callback: runOnUiThread runs the runnable at once on the main
        // thread and posts it from any other thread.
        runOnUiThread(new androidx.core.widget.a_2(this, 15));
    }

    public static final void requestCameraPermissions(TelescopeDeviceProActivity activity, Activity owner) {
        Objects.requireNonNull(activity);
        int hasCameraPermission = PermissionChecker.checkSelfPermission(activity, "android.permission.CAMERA");
        int hasStoragePermission = PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Nothing happens when both the camera and storage permissions are already granted.
        // Otherwise the request also asks for RECORD_AUDIO under code 0, and
        // onRequestPermissionsResult handles the answer. The toast appears only when the system
        // says a rationale should be shown for the camera.
        if (hasCameraPermission != 0 || hasStoragePermission != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                String string = activity.getString(R.string.permission_tip);
                activity.showToast(string);
            }
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"},
                    0);
        }
    }

    @Override
    public void onConnectErrorListener(int code) {

    }

    @Override
    public void onConnectingListener() {
    }

    @Override
    public void onAcceptCurrentResolution(WifiCameraResolution resolution) {
        com.blankj.utilcode.util.LogUtils.d(new Object[]{"TAG", "分辨率: ccc" + resolution.wHeight + "    " + resolution.wWidth+"   "+resolution.bFrameIndex});
    }

    @Override
    public void onAcceptResolutionList(List<WifiCameraResolution> list) {
        // A null or empty list leaves the flag unchanged. For widths 1920 then 2592, the flag
        // becomes false after the first entry and true at the second, where the loop stops. For
        // widths 1280 then 1920, it ends false.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                WifiCameraResolution temp = (WifiCameraResolution) it.next();
                com.blankj.utilcode.util.LogUtils.d("分辨率bbbb" + temp.wWidth+"   "+temp.wHeight+"   "+temp.bFrameIndex+list.size());
                // Stops at the first resolution of at least 2560 pixels in width
                if (temp.wWidth >= 2592 || temp.wWidth >= 2560) {
                    hasHighResolution = true;

                    break;
                }
                hasHighResolution= false;
            }
        }
    }

    @Override
    public void onConnected(String ssid, String password, int code) {
        // A null SSID leaves the label unchanged. The firmware SSID is preferred whenever firmware
        // info exists. The fixed resource text is shown only when the SSID lacks the checked
        // prefix and there is no firmware info; in every other case, the label is built from the
        // WiFi： text and the chosen name.
        if (ssid != null) {
            CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
            String name = deviceFirmInfo != null ? deviceFirmInfo.getssid() : ssid;
            TextView textView = ((ActivityTelescopeDeviceBinding)getBinding()).tvWifiName;
            String lastName;
            if (!StringsKt.startsWith(ssid, "DDL-TW", false) && deviceFirmInfo == null) {
                lastName = getString(R.string.activity_telescope_device_wifi);
            } else {
                String content = name;
                lastName = androidx.appcompat.view.a_2.h("WiFi：", content);
            }
            textView.setText(lastName);
        }
    }

    @Override
    public void onOnAcceptFwInfoListener(boolean isSuccess, CameraFirmInfo info) {
        // Follows the same decision as onOnlineListener; a failed request or null info changes
        // nothing and schedules no refresh.
        if (isSuccess) {
            if (info != null) {
                // Only the two listed product strings can take the runnable path, and only when a
                // high-resolution mode was seen; every other case just refreshes the status.
                if (info.getProduct().equals("DDL-TW1A") || info.getProduct().equals("AT1")) {
                    if (hasHighResolution) {
                        ssid = info.getssid();
                        runOnUiThread(new ActionDispatchRunnable(this, 12));
                    } else {
                        refreshStatus();
                        return;
                    }
                    return;
                }
                refreshStatus();
                return;
            }
        }
    }

    @Override
    public void onOnlineListener() {
        CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
        if (deviceFirmInfo != null) {
            String product = deviceFirmInfo.getProduct();
            if (product.equals("DDL-TW1A") || product.equals("AT1")) {
                if (hasHighResolution) {
                    ssid = deviceFirmInfo.getssid();
                    runOnUiThread(new ActionDispatchRunnable(this, 12));
                } else {
                    refreshStatus();
                }
            } else {
                refreshStatus();
            }
        } else {
            // With no firmware info yet, it is requested here, and the answer returns through
            // onOnAcceptFwInfoListener, which repeats the same product check.
            CameraManager.getInstance().acceptFwInfo(this);
        }
    }

    @Override
    public void onScanResults(List<AccessPoint> list) {

    }

    @Override
    public void onUpdataDeviceListener() {
    }

    @Override
    public void onWifiState(boolean enabled) {
    }

    @Override
    public void resolutionSet(boolean isSuccess) {
        // Only logs the outcome; the flag and the status are not touched.
        com.blankj.utilcode.util.LogUtils.d("onAcceptResolutionList"+isSuccess);
    }
}
