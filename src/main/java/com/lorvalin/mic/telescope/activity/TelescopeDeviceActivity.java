/*
 * Screen that decides how a connected camera is presented. It follows a USB camera through a
 * device callback and a Wi‑Fi camera through CameraManager's online, firmware and resolution
 * callbacks, then posts numbered runnables to the UI thread. onCreate handles the permission
 * dialog, wires the click handlers, builds the preview controller and, when the native library is
 * registered, launches ten init coroutines. onResume re-registers the listeners, rebuilds the
 * controller and picks a state. The attached flag, set by the USB callbacks, and highResolution,
 * set from the resolution list, decide which runnable is posted.
 */
package com.lorvalin.mic.telescope.activity;

import com.lorvalin.mic.R;
import android.Manifest;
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

import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.util.ContextExtKt;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant;
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver;
import com.jni.WifiCameraInfo.WifiCameraResolution;
import com.tencent.mmkv.MMKV;

import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.click.MultiClickListener;
import app.click.MultiClickListener2;
import app.media.AppUtils;
import kotlinx.coroutines.BuildersKt;
import app.callback2.ClickDispatcher;
import guide.GuideDialog;
import app.telescope.DeviceClickListener;
import app.telescope.InitTestCoroutine;
import app.ui.ActionClickListener;
import app.ui.ClickHandler;
import app.devices.CameraPreviewController;
import usbcamera.CaptureParams;
import app.devices.DeviceWorker;
import usbcamera.PlaybackParams;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import me.jessyan.autosize.internal.CustomAdapt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.tbruyelle.rxpermissions3.RxPermissions;
import io.reactivex.rxjava3.functions.Consumer;

public final class TelescopeDeviceActivity extends AppActivity<ActivityTelescopeDeviceBinding>
        implements CameraEventObserver.OfflineListener, CameraEventObserver.OnAcceptFwInfoListener, CameraEventObserver.OnResolutionListListener,
        WifiHotManger.OnWifiStatusListener, CustomAdapt {
    /**
     * Replaced by initCamera on every create and resume, and set to null in onDestroy.
     */
    public CameraPreviewController cameraClient;
    public Bitmap bitmap;
    public String ssid;
    /**
     * progress and startTime are reset in onCreate when the native library is registered;
     * startTime then holds System.currentTimeMillis() cast to int.
     */
    public int counter, progress, startTime;
    /**
     * Set true only by onAttach and cleared by onDetach and onDisconnect. onResume checks it
     * before the Wi‑Fi online status, so a USB camera takes precedence.
     */
    public boolean attached;//attached:是否有usb插入
    public final static int DEFAULT_MODE = 0;
    /** DEFAULT_MODE under the name the click dispatcher reads. */
    public final static int defaultMode = DEFAULT_MODE;
    /**
     * One listener instance is handed to every new DeviceWorker, so recreating the controller
     * keeps the same callbacks.
     */
    public final CameraPreviewController.DeviceCallback cameraListener = new UsbDeviceListener();
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Requests permissions only when camera or storage is not granted (0 means granted). The toast
     * appears only when the system says a camera rationale should be shown. The answer comes back
     * in onRequestPermissionsResult with request code 0.
     */
    public static void checkCameraPermission(TelescopeDeviceActivity telescopeDeviceActivity, Activity activity) {
        int checkPer1 = PermissionChecker.checkSelfPermission(telescopeDeviceActivity, "android.permission.CAMERA");
        int checkPer2 = PermissionChecker.checkSelfPermission(telescopeDeviceActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!(checkPer1 == 0 && checkPer2 == 0)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(telescopeDeviceActivity, "android.permission.CAMERA")) {
                telescopeDeviceActivity.showToast(telescopeDeviceActivity.getString(R.string.permission_tip));
            }
            // RECORD_AUDIO is requested together with the other two but is not part of the check
            // above, so it is asked for only when camera or storage is missing.
            String[] APP_PERMISSION = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
            ActivityCompat.requestPermissions(telescopeDeviceActivity, APP_PERMISSION, 0);
        }
    }

    @SuppressLint("CheckResult")
    public void requestAllPermission(boolean got) {
        final RxPermissions rxPermissions = new RxPermissions(this);
        final boolean isGuide = got;
        // On API 33 and above, the three READ_MEDIA permissions take the place of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object granted) {
                            TelescopeDeviceActivity.checkCameraPermission(TelescopeDeviceActivity.this, TelescopeDeviceActivity.this);

                            // The preference defaults to true, so the guide keeps showing until
                            // false is stored under that key.
                            if (isGuide && ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                                GuideDialog guideDialog = new GuideDialog(TelescopeDeviceActivity.this);
                                guideDialog.show();
                            }
                        }
                    });
        } else {
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object granted) {
                            TelescopeDeviceActivity.checkCameraPermission(TelescopeDeviceActivity.this, TelescopeDeviceActivity.this);

                            if (isGuide && ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                                GuideDialog guideDialog = new GuideDialog(TelescopeDeviceActivity.this);
                                guideDialog.show();
                            }
                        }
                    });
        }
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    /**
     * Releases any existing controller before creating a new DeviceWorker, so two controllers
     * never exist at once; the callback is attached before the parameters are set.
     */
    public void initCamera() {
        CameraPreviewController cameraPreviewController = cameraClient;
        if (cameraPreviewController != null) {
            cameraPreviewController.release();
            cameraClient = null;
        }
        if (cameraClient == null) {
            DeviceWorker deviceWorker = new DeviceWorker();
            cameraClient = deviceWorker;
            deviceWorker.setDeviceCallback(cameraListener);
            {
                // Each parameter object is read, changed and then explicitly set back on the
                // controller.
                PlaybackParams playbackParam = cameraClient.getPlaybackParams();
                playbackParam.setQuality(100);
                cameraClient.setPlaybackParams(playbackParam);
            }
            {
                CaptureParams captureParam = cameraClient.getCaptureParams();
                // 6553600 is 100 × 65536 bits per second, used together with 25 frames per second
                // and an I-frame interval of 1.
                captureParam.setBitRate(6553600);
                captureParam.setFrameRate(25);
                captureParam.setIFrameInterval(1);
                cameraClient.setCaptureParams(captureParam);
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            if (mmkv.a("KEY_PERMISSION", false)) {
                requestAllPermission(false);
            } else {
                BaseDialogFragment fragment = b_2.c(false, false);
                fragment.setOnClickListener(new DeviceClickListener(TelescopeDeviceActivity.this, 0));
                fragment.showDialog(getSupportFragmentManager());
            }
        }

        // These are static flags, so clearing them also affects any other screen that reads
        // CameraConstant.
        CameraConstant.SAVE_CIRCLE = false;
        CameraConstant.SAVE_PATH_CUSTOMIZE = false;
        CameraManager.getInstance().getDeviceOnlineStatus();
        // Each control gets its own listener class and numeric code; the Wi‑Fi name text and icon
        // share code 17 through two different classes.
        getBinding().layoutItem1.setOnClickListener(new ClickHandler(this, 19));
        getBinding().layoutItem2.setOnClickListener(new ActionClickListener(this, 20));
        getBinding().layoutItem3.setOnClickListener(new MultiClickListener(this, 18));
        getBinding().layoutItem4.setOnClickListener(new ClickDispatcher(this, 21));
        getBinding().titleBarBackIv.setOnClickListener(new MultiClickListener2(this, 22));
        getBinding().tvStart.setOnClickListener(new DeviceClickListener(TelescopeDeviceActivity.this, 1));
        getBinding().tvWifiName.setOnClickListener(new ClickDispatcher2(this, 17));
        getBinding().ivWifiName.setOnClickListener(new ClickDispatcher3(this, 17));

        getBinding().tvTip.setText(AppUtils.buildSizedText(TelescopeDeviceActivity.this.getString(R.string.activity_telescope_device_tip), 0, 5, 14));
        // The controller built here is released and rebuilt by the initCamera call in onResume.
        initCamera();

        bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(R.drawable.bg_deal2);

        // Runs only when the native library is registered. It enables the library, stamps
        // startTime, then launches ten coroutines on the lifecycle scope. Because of that scope
        // they are cancelled when the activity is destroyed.
        if (MicroscopeApp.instance.galteviaRegistered) {
            startTime = progress = 0;
            MicroscopeApp.instance.galteviaLib.enabled = true;
            startTime = (int) System.currentTimeMillis();

            int i = 0;
            while (i < 10) {
                // ii takes the value before the increment, so the coroutines receive indices 0
                // through 9; each launch checks libRegistered again.
                int ii = i++;
                if (MicroscopeApp.instance.galteviaRegistered) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(TelescopeDeviceActivity.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitTestCoroutine(TelescopeDeviceActivity.this, ii).run(continuation));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraClient != null) {
            cameraClient.release();
            cameraClient = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with WifiHotManger.onResume in onResume.
        WifiHotManger.getInstance().onPause(this);
        // onResume registers this screen again.
        CameraManager.getInstance().setOnOfflineListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        switch (i) {
            case 0:
                if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") == -1/*PackageManager.PERMISSION_DENIED*/) {
                    showToast(getString(R.string.permission_tip));
                    return;
                }
                return;
            case 1:
                if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    showToast(getString(R.string.permission_tip));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Stays false until onAcceptResolutionList finds a width of at least 2560. The online and
     * firmware handlers read it to choose between refreshDeviceState and the SSID runnable.
     */
    public boolean highResolution;

    @Override
    public void onResume() {
        super.onResume();
        CameraManager.getInstance().setOnOfflineListener(this);
        CameraManager.getInstance().acceptCurrentResolution(this);
        CameraManager.getInstance().acceptResolutionList(this);
        initCamera();

        WifiHotManger.getInstance().onResume(this, this);

        this.ssid = AppUtils.getWifiSsid();
        // Removes every double quote, so "\"CAM\"" becomes CAM.
        this.ssid = this.ssid.replace("\"", "");
        if (attached) {
            runOnUiThread(new ActionDispatchRunnable(this, 10));
        } else {
            if (!CameraManager.getInstance().getDeviceOnlineStatus()) {
                refreshDeviceState();
            } else {
                onOnlineListener();
            }
        }
    }

    /**
     * Common entry that posts runnable code 14. It is used on offline, USB detach or disconnect,
     * other products, and high resolution.
     */
    public void refreshDeviceState() {
        runOnUiThread(new androidx.core.widget.a_2(this, 14));
    }

    @Override
    public void onOnlineListener() {
        CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
        if (deviceFirmInfo != null) {
            if (deviceFirmInfo.getProduct().equals("DDL-TW1A") || deviceFirmInfo.getProduct().equals("AT1")) {
                if (highResolution) {
                    refreshDeviceState();
                } else {
                    this.ssid = deviceFirmInfo.getssid();
                    runOnUiThread(new androidx.appcompat.widget.DispatchRunnable(this, 15));
                }
            } else {
                refreshDeviceState();
            }
        } else {
            CameraManager.getInstance().acceptFwInfo(this);
        }
    }

    @Override
    public void onConnectingListener() {}

    @Override
    public void onConnected(String ssid, String str2, int i) {
        if (ssid != null) {
            CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
            String ssid1 = deviceFirmInfo != null ? deviceFirmInfo.getssid() : ssid;
            TextView textView = getBinding().tvWifiName;
            if (ssid.startsWith("DDL-TW") || (deviceFirmInfo != null)) {
                ssid1 = androidx.appcompat.view.a_2.h("WiFi：", ssid1);
            } else {
                ssid1 = getString(R.string.activity_telescope_device_wifi);
            }
            textView.setText(ssid1);
        }
    }

    @Override
    public void onConnectErrorListener(int i) {}

    @Override
    public void onOfflineListener() {
        refreshDeviceState();
    }

    @Override
    public void onUpdataDeviceListener() {}

    @Override
    public void onOnAcceptFwInfoListener(boolean z, CameraFirmInfo cameraFirmInfo) {
        if (z && cameraFirmInfo != null) {
            if (cameraFirmInfo.getProduct().equals("DDL-TW1A") || cameraFirmInfo.getProduct().equals("AT1")) {
                if (highResolution) {
                    refreshDeviceState();
                } else {
                    this.ssid = cameraFirmInfo.getssid();
                    runOnUiThread(new androidx.appcompat.widget.DispatchRunnable(this, 15));
                }
            } else {
                refreshDeviceState();
            }
        }
    }

    @Override
    public void onAcceptResolutionList(List<WifiCameraResolution> list) {
        if (list != null) {
            Iterator<WifiCameraResolution> iterator = list.iterator();
            while (iterator.hasNext()) {
                WifiCameraResolution resolution = iterator.next();
                com.blankj.utilcode.util.LogUtils.d("分辨率bbbb" + resolution.wWidth + "   " + resolution.wHeight + "   " + resolution.bFrameIndex + list.size());
                if (resolution.wWidth < 2592 && resolution.wWidth < 2560) {
                    highResolution = false;
                } else {
                    highResolution = true;
                    return;
                }
            }
        }
    }

    @Override
    public void onAcceptCurrentResolution(WifiCameraResolution wifiCameraResolution) {}

    @Override
    public void resolutionSet(boolean z) {}

    @Override
    public void onScanResults(List<AccessPoint> list) {}

    @Override
    public void onWifiState(boolean z) {}

    /**
     * Detach and disconnect clear attached, clear TelescopePlayingUSBActivity's static device when
     * it is the same device, and refresh. Attach sets attached and posts code 10, the same
     * runnable onResume posts while attached.
     */
    public final class UsbDeviceListener implements CameraPreviewController.DeviceCallback {
        @Override
        public void onDeviceFound(UsbDevice usbDevice) {
        }

        @Override
        public void onDetach(UsbDevice usbDevice) {
            TelescopeDeviceActivity activity = TelescopeDeviceActivity.this;
            activity.attached = false;
            // Objects.equals accepts null on either side, so a missing stored device does not
            // throw.
            if (Objects.equals(usbDevice, TelescopePlayingUSBActivity.usbDevice)) {
                TelescopePlayingUSBActivity.usbDevice = null;
            }
            refreshDeviceState();
        }

        @Override
        public void onConnect(UsbDevice usbDevice) {
        }

        @Override
        public void onCancel(UsbDevice usbDevice) {
        }

        @Override
        public void onPermissionResult(UsbDevice usbDevice, boolean z) {
        }

        @Override
        public void onDisconnect(UsbDevice usbDevice) {
            TelescopeDeviceActivity activity = TelescopeDeviceActivity.this;
            activity.attached = false;
            if (Objects.equals(usbDevice, TelescopePlayingUSBActivity.usbDevice)) {
                TelescopePlayingUSBActivity.usbDevice = null;
            }
            refreshDeviceState();
        }

        @Override
        public void onAttach(UsbDevice usbDevice) {
            TelescopeDeviceActivity activity = TelescopeDeviceActivity.this;
            activity.attached = true;
            activity.runOnUiThread(new ActionDispatchRunnable(activity, 10));
        }
    }

}
