/*
 * A single click listener class covers eight controls of MicDeviceM2Activity. The kind fixed at
 * construction chooses which static handler gets the activity and the clicked view on each click.
 */
package com.lorvalin.mic.dashcam;

import android.view.View;

public final class DeviceClickListener implements View.OnClickListener {
    public final MicDeviceM2Activity activity;

    public final int  kind;

    public DeviceClickListener(MicDeviceM2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Kinds 0 to 6 have their own handlers. Kind 7 and every other value, out-of-range ones
        // included, fall through to onPersonPicClicked.
        switch (kind) {
            case 0:MicDeviceM2Activity.onPermissionNextClicked(activity, view);break;
            case 1:MicDeviceM2Activity.onBackClicked(activity, view);break;
            case 2:MicDeviceM2Activity.onWifiIconClicked(activity, view);break;
            case 3:MicDeviceM2Activity.onVideoClicked(activity, view);break;
            case 4:MicDeviceM2Activity.onWifiLookClicked(activity, view);break;
            case 5:MicDeviceM2Activity.onWifiTextClicked(activity, view);break;
            case 6:MicDeviceM2Activity.onSysPicClicked(activity, view);break;
            default:MicDeviceM2Activity.onPersonPicClicked(activity, view);break;
        }
    }
}
