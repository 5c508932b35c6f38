/*
 * Forwards each touch-times index unchanged to the activity's setTouchTimes and ignores reset
 * notifications; unlike TouchTimesCallback, it publishes nothing on the event bus.
 */
package app.telescope;

import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class UsbTouchCallback implements OnTabSelectListener {
    public final TelescopeTransparentUsbActivity activity;

    public UsbTouchCallback(TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public void onTabReselect(int index) {
    }

    @Override
    public void onTabSelect(int index) {
        this.activity.showMode(index);
    }
}
