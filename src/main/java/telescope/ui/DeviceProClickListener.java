/*
 * Dispatches every click on the device screen through one listener class: the action number fixed
 * at construction picks the branch. The branches open the guide dialog, the celestial body list,
 * the album or help, close the screen, start the live view, open Wi-Fi settings, or request
 * permissions. Each branch reads its state from the activity passed in, such as wifiConnected and
 * permissionPending, and most branches first pass the tapped view to AppUtils.throttleClick. The
 * listener keeps no state beyond the action and the activity, so each view gets its own instance
 * with a fixed action.
 */
package telescope.ui;

import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.R;
import app.media.AppUtils;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.tencent.mmkv.MMKV;

import app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;
import guide.GuideDialog;

public final class DeviceProClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 7 have their own cases, and any other
     * value falls to the permission branch.
     */
    public final int action;
    /**
     * Screen whose binding, flags and navigation each branch uses; it is held for as long as the
     * listener stays attached to a view.
     */
    public final TelescopeDeviceProActivity activity;

    public DeviceProClickListener(TelescopeDeviceProActivity telescopeDeviceProActivity, int i) {
        this.action = i;
        this.activity = telescopeDeviceProActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TelescopeDeviceProActivity telescopeDeviceProActivity = this.activity;
        switch (i) {
            case 0:
                // Throws if the activity reference is null, before any of its members are touched;
                // the same check opens every branch.
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                // The matching view goes to AppUtils.isRapidClick before the action runs; cases
                // 4, 6 and 7 skip this step.
                AppUtils.isRapidClick(telescopeDeviceProActivity.getBinding().layoutItem1);
                new GuideDialog(telescopeDeviceProActivity).show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                AppUtils.isRapidClick(telescopeDeviceProActivity.getBinding().layoutItem2);
                IntentHelper.startActivity(telescopeDeviceProActivity, CelestialBodyActivity.class);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                AppUtils.isRapidClick(telescopeDeviceProActivity.getBinding().layoutItem3);
                DangdangliAlbumActivity.launch(telescopeDeviceProActivity, "DDL-TW1 Pro");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                AppUtils.isRapidClick(telescopeDeviceProActivity.getBinding().tvStart);
                IntentHelper.startActivity(telescopeDeviceProActivity, TelescopeHelpActivity.class);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                telescopeDeviceProActivity.finish();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                AppUtils.isRapidClick(telescopeDeviceProActivity.getBinding().layoutItem4);
                // Firmware info is null when no camera has reported in. The code below then
                // explains why with a toast, but it still opens the USB live view.
                CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
                if (deviceFirmInfo != null) {
                    // Only these products are played over Wi-Fi; the rest go through USB
                    if (deviceFirmInfo.getProduct().equals("DDL-TW1A") || deviceFirmInfo.getProduct().equals("AT1")) {
                        // Wi-Fi products need an active Wi-Fi link. Without one, only a toast is
                        // shown and no screen opens.
                        if (telescopeDeviceProActivity.hasHighResolution) {
                            Intent intent = IntentHelper.createIntent(telescopeDeviceProActivity, TelescopePlayingActivity.class);
                            intent.putExtra("deviceType", "DDL-TW1 Pro");
                            telescopeDeviceProActivity.startActivity(intent);
                        } else {
                            telescopeDeviceProActivity.showToast(telescopeDeviceProActivity.getString(R.string.telescope_link));
                        }
                    } else {
                        // Any other product reported by the camera goes to the USB live view
                        // without checking the connection flags.
                        IntentHelper.startActivity(telescopeDeviceProActivity, TelescopePlayingUSBActivity.class);
                    }
                    telescopeDeviceProActivity.getTAG();
                    deviceFirmInfo.getFwint();
                    deviceFirmInfo.getVendor();
                    deviceFirmInfo.getProduct();
                    return;
                }
                // permissionPending picks the toast text: one text when a USB link is waiting on
                // permission, another when nothing is linked.
                if (telescopeDeviceProActivity.usbAttached) {
                    telescopeDeviceProActivity.showToast(telescopeDeviceProActivity.getString(R.string.telescope_transparent_usblink));
                } else {
                    telescopeDeviceProActivity.showToast(telescopeDeviceProActivity.getString(R.string.telescope_transparent_nolink));
                }
                IntentHelper.startActivity(telescopeDeviceProActivity, TelescopePlayingUSBActivity.class);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                // Cases 6 and 7 do the same thing: they open the system Wi-Fi settings so the user
                // can join the device network.
                telescopeDeviceProActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                telescopeDeviceProActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            default:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                // Only the next button and the tip text reach the permission request. A click on
                // any other view with an unmatched action does nothing visible.
                if (view.getId() == R.id.btn_next || view.getId() == R.id.tvTip) {
                    MMKV mmkv = MMKV.d();
                    if (mmkv != null) {
                        // Writes KEY_PERMISSION as true to the default MMKV store, and skips the
                        // write if no store is returned. requestAllPermission runs either way.
                        mmkv.f("KEY_PERMISSION", true);
                    }
                    telescopeDeviceProActivity.requestAllPermission(true);
                    return;
                }
                telescopeDeviceProActivity.getTAG();
                view.getId();
                return;
        }
    }
}
