/*
 * Forwards each touch-times index unchanged to the activity's setTouchTimes and ignores reset
 * notifications; unlike TouchTimesCallback, it publishes nothing on the event bus.
 */
package app.telescope;

import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import touch.TouchTimesListener;

public final class UsbTouchCallback implements TouchTimesListener {
    public final TelescopeTransparentUsbActivity activity;

    public UsbTouchCallback(TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public void onTimeReset(int index) {
    }

    @Override
    public void onTouchTimes(int index) {
        this.activity.setTouchTimes(index);
    }
}
