/*
 * Manages the connected-device screen: it asks for location permission, reads the current Wi-Fi
 * SSID on every resume, and decides whether a camera device is linked. A device counts as linked
 * when the phone's SSID, or the SSID in the camera's firmware info, contains "DDL-S1" or "DZ-S1".
 * That sets deviceLinked, which gates the start button. Firmware info comes from CameraManager
 * either directly or through the OnAcceptFwInfoListener callback. Offline events, registered in
 * onCreate, switch the screen to the unlinked state. Click handlers open the Wi-Fi settings,
 * album, player, about and help screens.
 */
package com.lorvalin.mic.xht.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;


import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityDeviceBinding;
import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver;
import com.tencent.mmkv.MMKV;

import app.media.AppUtils;
import app.media.edit.ActivityClickListener;
import app.dialog3.PlayerDialogListener;
import app.util.IntentHelper;

import com.tbruyelle.rxpermissions3.Permission;

import io.realm.d0_2;

import java.util.Arrays;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

import kotlin.text.StringsKt;

import dialogs.DialogListeners;

import io.reactivex.rxjava3.functions.Consumer;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * 连接设备页面
 */
public final class DeviceActivity extends AppActivity<ActivityDeviceBinding> implements View.OnClickListener, CustomAdapt, CameraEventObserver.OfflineListener, CameraEventObserver.OnAcceptFwInfoListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Current SSID on screen: set from the system in onResume and from the camera in
     * handleFirmInfo, and passed to AboutActivity on the device-icon click.
     */
    public String wifiName;
    /**
     * Set to true only after an SSID match in onResume or handleFirmInfo; while it is false, the
     * start button shows a toast instead of opening the player.
     */
    public boolean deviceLinked;
    /** 权限请求工具 */
    public RxPermissions permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.titleBarMainTitleTv.setText(getString(R.string.mine_device));
        getBinding().rlWifi.setOnClickListener(this);
        getBinding().titleBar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_wifi_my));
        getBinding().titleBar.ivRight.setOnClickListener(this);
        getBinding().titleBar.titleBarBackIv.setOnClickListener(this);
        getBinding().tvPhoto.setOnClickListener(this);
        getBinding().tvStart.setOnClickListener(this);
        getBinding().ivDevice.setOnClickListener(this);
        permissionHelper = new RxPermissions(this);
        // 尚未同意权限说明时，先弹出权限说明对话框
        MMKV mmkv = MMKV.d();
        // The explanation dialog appears while the "KEY_PERMISSION_XHT" lookup still returns
        // false; onResume reads the same key and requests location permission only once it returns
        // true.
        if (mmkv != null && !mmkv.a("KEY_PERMISSION_XHT", false)) {
            BaseDialogFragment dialog = android.support.v4.media.b_2.c(false, false);
            dialog.setOnClickListener(new ActivityClickListener(this, 6));
            dialog.showDialog(getSupportFragmentManager());
        }

        // Registers this activity for camera offline events, which arrive in onOfflineListener.
        CameraManager.getInstance().setOnOfflineListener(this);
    }

    /**
     * requestLocationPermissions clears this on its first call, so later resumes skip the
     * permission request for the life of this activity instance.
     */
    public boolean canRequestPermission = true;
    /**
     * 需要申请的定位权限
     */
    public final String[] locationPermissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
    };

    @Override
    public void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.d();
        if (mmkv != null && mmkv.a("KEY_PERMISSION_XHT", false)) {
            // Runs on every resume, while the canRequestPermission guard keeps it to a single
            // request.
            requestLocationPermissions();
        }
        String PATH = AppUtils.moviesAppDir;
        // 获取网络连接管理器
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // 获取WIFI连接的信息
        NetworkInfo wifiNetWorkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        //判断是否连接了WIFI
        if (wifiNetWorkInfo.isConnected()) {
            String s = AppUtils.getWifiSsid();
            // The replace call gets a double quote as target and an empty replacement, so quote
            // characters in the SSID are removed before it is stored and displayed.
            wifiName = StringsKt.replace(s, "\"", "", false);
            getBinding().tvWifiName.setText(wifiName);
            //查询设备固件信息
            if (CameraManager.getInstance().getDeviceOnlineStatus()) {
                this.onOnlineListener();
            } else {
                if (!StringsKt.contains(AppUtils.getWifiSsid(), String.valueOf(wifiName), false)) {
                    showDeviceUnlinked();
                } else {
                    // Example: an SSID of "DDL-S1_01" or "DZ-S1" marks the device linked, while
                    // "HomeWifi" shows the unlinked state.
                    if (!StringsKt.contains(AppUtils.getWifiSsid(), "DDL-S1", false) && !StringsKt.contains(AppUtils.getWifiSsid(), "DZ-S1", false)) {
                        showDeviceUnlinked();
                    } else {
                        deviceLinked = true;
                        // Same runnable class and argument as the linked branch of handleFirmInfo.
                        runOnUiThread(new androidx.constraintlayout.helper.widget.a_2(this, 6));
                    }
                }
            }
            AppUtils.getWifiSsid();
        } else {
            // With no Wi-Fi connection, the name field shows the unconnected text and deviceLinked
            // is left as it was.
            getBinding().tvWifiName.setText(getString(R.string.unconnection_wifi_name));
        }
    }

    /**
     * 申请定位权限
     */
    public final void requestLocationPermissions() {
        if (!canRequestPermission) {
            return;
        }
        canRequestPermission = false;
        RxPermissions source = permissionHelper;
        // A copy of the array is passed, so the request never holds the locationPermissions field
        // itself.
        String[] permissions = locationPermissions;
        source.requestEach(Arrays.copyOf(permissions, permissions.length))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Permission permissionWrapper = (Permission) o;
                        // Granted results do nothing. A denial with rationale gives a short toast.
                        // A denial without rationale opens a dialog with the shared listener on OK
                        // and PlayerDialogListener on cancel.
                        if (!permissionWrapper.granted) {
                            if (permissionWrapper.shouldShowRequestPermissionRationale) {
                                showToast(getString(R.string.location_permission_denied_tips));
                            } else {
                                new AlertDialog.Builder(DeviceActivity.this)
                                        .setTitle(getString(me.jessyan.autosize.R.string.app_name))
                                        .setMessage(getString(R.string.location_permission_needed_tips))
                                        .setPositiveButton(getString(R.string.ok), DialogListeners.CLICK_LISTENER)
                                        .setNegativeButton(getString(R.string.cancel), new PlayerDialogListener(DeviceActivity.this, 2))
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * 在主线程显示设备未连接状态
     */
    public final void showDeviceUnlinked() {
        // Going through runOnUiThread lets camera callbacks such as onOfflineListener and
        // handleFirmInfo call this from any thread.
        runOnUiThread(new androidx.core.widget.a_2(this, 17));
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf == R.id.iv_right) {
            //跳转到wifi设置
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Any new network chosen in the settings is picked up when onResume runs on return and
            // rereads the SSID.
            startActivityForResult(intent, 100);
        } else if (valueOf != null && valueOf.intValue() == R.id.title_bar_back_iv) {
            finish();
        } else if (valueOf != null && valueOf.intValue() == R.id.tv_photo) {
            //跳转到本地相册
            Intent intent = IntentHelper.createIntent(this, DangdangliAlbumXhtActivity.class);
            // The album and the player always receive the fixed "DDL-S1" name, even when the
            // matched SSID was a DZ-S1 network.
            intent.putExtra("wifiName", "DDL-S1");
            startActivity(intent);
        } else if (valueOf != null && valueOf == R.id.tv_start) {
            if (deviceLinked) {
                Intent intent = IntentHelper.createIntent(this, PlayingActivity.class);
                intent.putExtra("wifiName", "DDL-S1");
                startActivity(intent);
            } else {
                showLongToast(getResources().getString(R.string.unconnection_wifi_name));
            }
        } else if (valueOf != null && valueOf == R.id.iv_device) {
            // 关于设备
            String wifiName = this.wifiName;
            Intent intent = IntentHelper.createIntent(this, AboutActivity.class);
            intent.putExtra("wifiname", wifiName);
            startActivity(intent);
        } else if (valueOf != null && valueOf == R.id.tv_help) {
            Intent intent = IntentHelper.createIntent(this, HelpXhtActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraManager.getInstance().setOnOfflineListener(null);
        d0_2.V().close();
    }

    @Override
    public void onOnlineListener() {
        // Cached firmware info is used when present; a null result calls acceptFwInfo, whose
        // answer comes back through onOnAcceptFwInfoListener.
        CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
        if (deviceFirmInfo != null) {
            handleFirmInfo(deviceFirmInfo);
        } else {
            //数据为空后 再次获取
            CameraManager.getInstance().acceptFwInfo(this);
        }
    }

    /**
     * 相机离线后的回调
     */
    @Override
    public void onOfflineListener() {
        showDeviceUnlinked();
    }

    @Override
    public void onOnAcceptFwInfoListener(boolean b, CameraFirmInfo cameraFirmInfo) {
        Objects.toString(cameraFirmInfo);
        // Failed or empty firmware replies are dropped, leaving the link state and wifiName
        // unchanged.
        if (b && cameraFirmInfo != null) {
            handleFirmInfo(cameraFirmInfo);
        }
    }

    @Override
    public void onConnectingListener() {

    }

    @Override
    public void onUpdataDeviceListener() {

    }

    @Override
    public void onConnectErrorListener(int i) {

    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen against a 735 dp design height, because isBaseOnWidth
        // returns false.
        return 735.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    /**
     * 获取并处理固件信息
     */
    public final void handleFirmInfo(CameraFirmInfo cameraFirmInfo) {
        // The firmware SSID replaces the phone-side name read in onResume, even when the match
        // below fails.
        wifiName = cameraFirmInfo.getssid();
        String wifiSsid = cameraFirmInfo.getssid();
        // Same substring rule as onResume: "DDL-S1" or "DZ-S1" anywhere in the firmware SSID
        // counts as a linked device.
        if (!StringsKt.contains(wifiSsid, "DDL-S1", false) && !StringsKt.contains(cameraFirmInfo.getssid(), "DZ-S1", false)) {
            //wifi不正确
            showDeviceUnlinked();
        } else {
            deviceLinked = true;
            //已连接设备，更新设备信息
            DeviceBean deviceBean = new DeviceBean();
            deviceBean.setLink(true);
            deviceBean.setDevice("11111");
            deviceBean.setDeviceName(getString(R.string.mine_device));
            deviceBean.setDeviceWifi("DDL-S1");
            runOnUiThread(new androidx.core.widget.c_2(deviceBean, 14));
            runOnUiThread(new androidx.constraintlayout.helper.widget.a_2(this, 6));
        }
    }

}
