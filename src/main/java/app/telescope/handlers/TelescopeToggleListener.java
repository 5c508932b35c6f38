/*
 * Switch listener that, for a user-made change only, posts an event keyed by mode: "IS_QUWU" for
 * mode 0 and "IS_QUMOHU" for any other mode. Both pass the ACTIVITY_FINISH entry from EventBus2,
 * and the checked state is never looked at.
 */
package app.telescope.handlers;


import app.event.LiveEventBus;
import android.widget.CompoundButton;

import app.helper.CommonUtils;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

public final class TelescopeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public TelescopeToggleListener(int i) {
        this.mode = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                int i = TelescopeTransparentActivity.defaultIndex;
                // isPressed is false for changes made in code through setChecked, so only a toggle
                // done by the user posts an event.
                if (!compoundButton.isPressed()) {
                    return;
                }
                CommonUtils.postCommonEvent("IS_QUWU", LiveEventBus.get("ACTIVITY_FINISH"));
                return;
            // Any mode other than 0 posts the second key.
            default:
                if (!compoundButton.isPressed()) {
                    return;
                }
                CommonUtils.postCommonEvent("IS_QUMOHU", LiveEventBus.get("ACTIVITY_FINISH"));
                return;
        }
    }
}
