/*
 * Routes clicks on the telescope device screen to navigation and settings actions. One listener
 * class serves many views, and the integer actionId fixed at construction picks the branch that
 * onClick runs. Most branches first play the click effect on a binding view and then open another
 * screen. The live-view branch reads firmware info from the CameraManager singleton and uses the
 * activity's isProLinked and resumeRedirect flags to choose a screen or a toast. Any actionId
 * outside 0–7 falls to a default branch that looks at the clicked view's id instead.
 */
package app.telescope.handlers;

import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.R;
import app.media.AppUtils;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.tencent.mmkv.MMKV;
import guide.GuideDialog;
import app.util.IntentHelper;

/**
 * Instances are built per bound view with a fixed actionId, so a given view always triggers the
 * same branch; only the default branch looks at the View argument.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final TelescopeDeviceActivity activity;

    public ActionClickListener(TelescopeDeviceActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        TelescopeDeviceActivity activity = this.activity;
        switch (i) {
            case 0:
                {
                    AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).layoutItem1);
                    new GuideDialog(activity).show();
                    return;
                }
            case 1:
                {
                    AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).layoutItem2);
                    activity.startActivity(IntentHelper.createIntent(activity, CelestialBodyActivity.class));
                    return;
                }
            case 2:
                {
                    AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).layoutItem3);
                    DangdangliAlbumActivity.start(activity, "DDL-TW");
                    return;
                }
            case 3:
                {
                    // The effect is played on the binding's tvStart view, not on v, so the
                    // animated view is whatever the binding names here regardless of which view
                    // was tapped.
                    AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).tvStart);
                    activity.startActivity(IntentHelper.createIntent(activity, TelescopeHelpActivity.class));
                    return;
                }
            case 4:
                {
                    // Case 4 only finishes the activity, with no click effect and no other state
                    // change.
                    activity.finish();
                    return;
                }
            case 5:
                {
                    AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).layoutItem4);
                    // A null result means CameraManager has no firmware info; that path shows a
                    // toast and still opens the USB player.
                    CameraFirmInfo deviceFirmInfo = CameraManager.getInstance().getDeviceFirmInfo();
                    if (deviceFirmInfo != null) {
                        // Any product other than the two listed strings opens the USB player. For
                        // the two listed, isProLinked decides: when it is true only a toast is
                        // shown, and when false TelescopePlayingActivity starts with "DDL-TW". For
                        // example, product "AT1" with isProLinked false opens
                        // TelescopePlayingActivity.
                        if (!deviceFirmInfo.getProduct().equals("DDL-TW1A")
                                && !deviceFirmInfo.getProduct().equals("AT1")) {
                            activity.startActivity(IntentHelper.createIntent(activity, TelescopePlayingUSBActivity.class));
                        } else if (activity.highResolution) {
                            activity.showToast(activity.getString(R.string.telescope_linkpro));
                        } else {
                            activity.startActivity(IntentHelper.createIntent(activity, TelescopePlayingActivity.class).putExtra("deviceType", "DDL-TW"));
                        }
                        activity.getTAG();
                        deviceFirmInfo.getFwint();
                        deviceFirmInfo.getVendor();
                        deviceFirmInfo.getProduct();
                    } else {
                        // The toast text depends on resumeRedirect, which UsbCallbackListener in
                        // mode 0 sets true on attach and false on detach or cancel.
                        activity.showToast(activity.getString(activity.attached ? R.string.telescope_transparent_usblink
                                : R.string.telescope_transparent_nolink));
                        activity.startActivity(IntentHelper.createIntent(activity, TelescopePlayingUSBActivity.class));
                    }
                    return;
                }
            case 6:
                {
                    // Cases 6 and 7 both open the system Wi-Fi settings screen through the
                    // platform action string.
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                }
            case 7:
                {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                }
            default:
                {
                    // The default branch acts only for btn_next and tvTip; for any other view id
                    // it has no visible effect.
                    if (v.getId() != R.id.btn_next && v.getId() != R.id.tvTip) {
                        activity.getTAG();
                        v.getId();
                    } else {
                        // KEY_PERMISSION is written as true to the default MMKV store before
                        // permissions are requested. If defaultMMKV returns null, the write is
                        // skipped but requestAllPermission(true) still runs.
                        MMKV mmkv = MMKV.defaultMMKV();
                        if (mmkv != null) {
                            mmkv.encode("KEY_PERMISSION", true);
                        }
                        activity.requestAllPermission(true);
                    }
                    return;
                }
        }
    }
}
