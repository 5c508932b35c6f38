/*
 * Applies one of three connection looks to the device screen: Wi-Fi linked, not linked, or USB
 * linked, chosen by the state number given at construction. As a Runnable it can be posted to run
 * later. Every run sets the same five views: the start button background, the red marker, the
 * Wi-Fi icon, the status text and its colour. Whichever state runs last therefore wins, and no
 * part of an earlier look is left behind.
 */
package telescope.ui;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceProUiUpdater implements Runnable {
    /**
     * 0 means Wi-Fi linked, 1 means no link, and any other value means USB linked.
     */
    public final int state;
    public final TelescopeDeviceProActivity activity;

    public DeviceProUiUpdater(TelescopeDeviceProActivity telescopeDeviceProActivity, int i) {
        this.state = i;
        this.activity = telescopeDeviceProActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.state;
        TelescopeDeviceProActivity telescopeDeviceProActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                telescopeDeviceProActivity.getBinding().tvStart.setBackground(telescopeDeviceProActivity.getDrawable(R.drawable.bg_rectangle_start));
                // 8 is View.GONE and 0 is View.VISIBLE, so the red marker shows only in the
                // unlinked state.
                telescopeDeviceProActivity.getBinding().ivRed.setVisibility(8);
                telescopeDeviceProActivity.getBinding().ivWifiName.setImageDrawable(telescopeDeviceProActivity.getDrawable(R.drawable.ic_tw_wifi_link));
                // ssid is read when the runnable runs, not when it is built, so it must be set on
                // the activity before this point. The label joins it after a full-width colon.
                telescopeDeviceProActivity.getBinding().tvWifiName.setText("WiFi\uff1a" + telescopeDeviceProActivity.ssid);
                telescopeDeviceProActivity.getBinding().tvWifiName.setTextColor(ContextCompat.getColor(telescopeDeviceProActivity, R.color.color_747474));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                // The unlinked state swaps in a different start background, the no-link icon, a
                // prompt string and its own text colour, so every field differs from the linked
                // look.
                telescopeDeviceProActivity.getBinding().tvStart.setBackground(telescopeDeviceProActivity.getDrawable(R.drawable.shape_rectangle_707070));
                telescopeDeviceProActivity.getBinding().ivRed.setVisibility(0);
                telescopeDeviceProActivity.getBinding().ivWifiName.setImageDrawable(telescopeDeviceProActivity.getDrawable(R.drawable.ic_tw_wifi_nolink));
                telescopeDeviceProActivity.getBinding().tvWifiName.setText(telescopeDeviceProActivity.getString(R.string.activity_telescope_device_wifi));
                telescopeDeviceProActivity.getBinding().tvWifiName.setTextColor(ContextCompat.getColor(telescopeDeviceProActivity, R.color.color_47B5E8));
                return;
            default:
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                // The USB state reuses the linked look of case 0, but shows the USB string in
                // place of the network name.
                telescopeDeviceProActivity.getBinding().tvStart.setBackground(telescopeDeviceProActivity.getDrawable(R.drawable.bg_rectangle_start));
                telescopeDeviceProActivity.getBinding().ivRed.setVisibility(8);
                telescopeDeviceProActivity.getBinding().ivWifiName.setImageDrawable(telescopeDeviceProActivity.getDrawable(R.drawable.ic_tw_wifi_link));
                telescopeDeviceProActivity.getBinding().tvWifiName.setText(telescopeDeviceProActivity.getString(R.string.usb_is_connected));
                telescopeDeviceProActivity.getBinding().tvWifiName.setTextColor(ContextCompat.getColor(telescopeDeviceProActivity, R.color.color_747474));
                return;
        }
    }
}
