/*
 * Maps touch-count indexes 0 to 3 onto ivTouch states and ACTIVITY_FINISH bus messages. Index 0
 * sends TIME_ONE and calls setRestore. Indexes 1 to 3 send TIME_TWO through TIME_FOUR and call
 * setTimes with the index plus one. Reset notifications and any other index are ignored.
 */
package app.telescope;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import app.event.LiveEventBus;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class TouchTimesCallback implements OnTabSelectListener {
    public final TelescopeTransparentUsbActivity activity;

    public TouchTimesCallback(TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public void onTabReselect(int index) {
    }

    @Override
    public void onTabSelect(int index) {
        // Index 0 restores the view instead of calling setTimes, so setTimes only ever receives 2,
        // 3 or 4 from here.
        if (index == 0) {
            androidx.appcompat.view.a_2.j("TIME_ONE", LiveEventBus.get("ACTIVITY_FINISH"));
            ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setRestore();
        } else if (index == 1) {
            // For example, index 1 passes 2 to setTimes, along with the ivTouch view itself as the
            // second argument.
            androidx.appcompat.view.a_2.j("TIME_TWO", LiveEventBus.get("ACTIVITY_FINISH"));
            ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(2, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
        } else if (index == 2) {
            androidx.appcompat.view.a_2.j("TIME_THREE", LiveEventBus.get("ACTIVITY_FINISH"));
            ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(3, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
        } else if (index == 3) {
            ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(4, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
            // For index 3 the view is updated before the message is sent, which is the reverse of
            // the other branches.
            androidx.appcompat.view.a_2.j("TIME_FOUR", LiveEventBus.get("ACTIVITY_FINISH"));
        }
    }
}
