/*
 * Applies one of three connection states to the views of a TelescopeDeviceActivity, selected by
 * the action given at construction. Action 0 shows the unlinked look: the shape_rectangle_707070
 * start background, a visible red marker, the no-link WiFi icon and the default WiFi prompt in
 * color_47B5E8. Action 1 shows a WiFi link labelled with the activity's wifiSsid. Any other action
 * shows the same linked look labelled with the USB-connected string. Both linked states share the
 * bg_rectangle_start background, hidden marker, link icon and color_747474 text.
 */
package app.telescope.handlers;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;

public final class TelescopeDeviceStateUpdater implements Runnable {
    public final int action;
    public final TelescopeDeviceActivity activity;

    public TelescopeDeviceStateUpdater(TelescopeDeviceActivity telescopeDeviceActivity, int i) {
        this.action = i;
        this.activity = telescopeDeviceActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Every branch sets all five views, so whichever state ran last fully decides the
            // screen; leaving one out would let the previous state's look linger.
            case 0:
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvStart.setBackground(this.activity.getDrawable(R.drawable.shape_rectangle_707070));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).ivRed.setVisibility(View.VISIBLE);
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).ivWifiName.setImageDrawable(this.activity.getDrawable(R.drawable.ic_tw_wifi_nolink));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvWifiName.setText(this.activity.getString(R.string.activity_telescope_device_wifi));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvWifiName.setTextColor(ContextCompat.getColor(this.activity, R.color.color_47B5E8));
                return;
            // wifiSsid is read when run() executes, not when this runnable is built; if it is null
            // the label reads "WiFi：null". The colon in the literal is full-width.
            case 1:
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvStart.setBackground(this.activity.getDrawable(R.drawable.bg_rectangle_start));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).ivRed.setVisibility(View.GONE);
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).ivWifiName.setImageDrawable(this.activity.getDrawable(R.drawable.ic_tw_wifi_link));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvWifiName.setText("WiFi：" + this.activity.ssid);
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvWifiName.setTextColor(ContextCompat.getColor(this.activity, R.color.color_747474));
                return;
            // Any action other than 0 or 1 is treated as the USB case.
            default:
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvStart.setBackground(this.activity.getDrawable(R.drawable.bg_rectangle_start));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).ivRed.setVisibility(View.GONE);
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).ivWifiName.setImageDrawable(this.activity.getDrawable(R.drawable.ic_tw_wifi_link));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvWifiName.setText(this.activity.getString(R.string.usb_is_connected));
                ((ActivityTelescopeDeviceBinding) this.activity.getBinding()).tvWifiName.setTextColor(ContextCompat.getColor(this.activity, R.color.color_747474));
                return;
        }
    }
}
