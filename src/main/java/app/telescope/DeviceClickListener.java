/*
 * Handles two kinds of clicks on the telescope device screen. Kind 0 checks the clicked view id;
 * for two specific ids it records the KEY_PERMISSION flag in MMKV and asks the activity for all
 * permissions. Any other kind picks which playing screen to open from the connected camera's
 * firmware product name. When no firmware info is available, it falls back to the USB screen.
 */
package app.telescope;

import com.lorvalin.mic.R;
import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.tencent.mmkv.MMKV;

import app.media.AppUtils;
import app.util.IntentHelper;

public final class DeviceClickListener implements View.OnClickListener {

    /**
     * 0 selects the permission handler; every other value runs the device-opening branch.
     */
    public final int kind;
    public final TelescopeDeviceActivity activity;

    public DeviceClickListener(TelescopeDeviceActivity telescopeDeviceActivity, int kind) {
        this.kind = kind;
        this.activity = telescopeDeviceActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TelescopeDeviceActivity telescopeDeviceActivity = this.activity;
                // Only views btn_next and tv_tip reach the permission request; every other
                // id takes the first branch.
                if (view.getId() != R.id.btn_next && view.getId() != R.id.tv_tip) {
                    telescopeDeviceActivity.getTAG();
                    view.getId();
                } else {
                    MMKV mmkv = MMKV.d();
                    // MMKV.d() may return null. In that case the flag is not stored, but
                    // permissions are still requested.
                    if (mmkv != null) {
                        mmkv.f("KEY_PERMISSION", true);
                    }
                    telescopeDeviceActivity.requestAllPermission(true);
                }
                return;
            }
            default: {
                TelescopeDeviceActivity telescopeDeviceActivity = this.activity;
                if (AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) telescopeDeviceActivity.getBinding()).layoutItem4)) {
                    return;
                }
                CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
                if (deviceFirmInfo != null) {
                    // Products other than "DDL-TW1A" and "AT1" go straight to
                    // TelescopePlayingUSBActivity, and isBusy is never checked for them.
                    if (!deviceFirmInfo.getProduct().equals("DDL-TW1A")
                            && !deviceFirmInfo.getProduct().equals("AT1")) {
                        telescopeDeviceActivity.startActivity(
                                IntentHelper.createIntent(telescopeDeviceActivity, TelescopePlayingUSBActivity.class));
                    } else if (telescopeDeviceActivity.highResolution) {
                        // For the two listed products, a high-resolution camera (one for the Pro screen) blocks the launch and only a toast
                        // is shown.
                        telescopeDeviceActivity.showToast(telescopeDeviceActivity.getString(R.string.telescope_linkpro));
                    } else {
                        Intent intent = IntentHelper.createIntent(telescopeDeviceActivity, TelescopePlayingActivity.class);
                        intent.putExtra("deviceType", "DDL-TW");
                        telescopeDeviceActivity.startActivity(intent);
                    }
                    telescopeDeviceActivity.getTAG();
                    deviceFirmInfo.getFwint();
                    deviceFirmInfo.getVendor();
                    deviceFirmInfo.getProduct();
                } else {
                    // With no firmware info, the toast text depends on isConnected, and the USB
                    // screen opens in either case.
                    telescopeDeviceActivity.showToast(telescopeDeviceActivity.getString(
                            telescopeDeviceActivity.attached ? R.string.telescope_transparent_usblink : R.string.telescope_transparent_nolink));
                    telescopeDeviceActivity.startActivity(
                            IntentHelper.createIntent(telescopeDeviceActivity, TelescopePlayingUSBActivity.class));
                }
                return;
            }
        }
    }
}
