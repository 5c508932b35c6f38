/*
 * Handles picks from a page selector for the telescope's magnification. Type 0 forwards the chosen
 * index to the activity's selectTimes. Any other type maps indices 0 to 3 to zoom factors 1 to 4
 * on the ivTouch view and announces each one on the "ACTIVITY_FINISH" channel as TIME_ONE to
 * TIME_FOUR.
 */
package app.telescope.handlers;


import app.event.LiveEventBus;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import app.helper.CommonUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class TelescopeTimesListener implements OnTabSelectListener {
    public final int type;
    public final TelescopeTransparentUsbActivity activity;

    public TelescopeTimesListener(TelescopeTransparentUsbActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Cancel is ignored, so the current zoom stays as it was.
     */
    @Override
    public final void onTabReselect(int n) {
    }

    @Override
    public final void onTabSelect(int n) {
        switch (this.type) {
            case 0 -> {
                this.activity.showMode(n);
            }
            default -> {
                // Example: n = 1 sends TIME_TWO and calls setTimes(2). Index 0 uses setRestore
                // instead of a factor, and any n outside 0 to 3 does nothing.
                if (n == 0) {
                    LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TIME_ONE"));
                    this.activity.getBinding().ivTouch.setRestore();
                } else if (n == 1) {
                    LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TIME_TWO"));
                    this.activity.getBinding().ivTouch
                            .setTimes(2, this.activity.getBinding().ivTouch);
                } else if (n == 2) {
                    LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TIME_THREE"));
                    this.activity.getBinding().ivTouch
                            .setTimes(3, this.activity.getBinding().ivTouch);
                } else if (n == 3) {
                    // For the fourth level the view is updated before the event is posted, and
                    // postEvent is used rather than setValue.
                    this.activity.getBinding().ivTouch
                            .setTimes(4, this.activity.getBinding().ivTouch);
                    CommonUtils.postCommonEvent("TIME_FOUR", LiveEventBus.get("ACTIVITY_FINISH"));
                }
            }
        }

    }

}
