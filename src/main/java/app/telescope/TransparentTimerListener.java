/*
 * Maps the zoom selector on the transparent screen to four fixed levels. Index 0 restores ivTouch,
 * and indices 1 to 3 call setTimes with 2, 3 or 4. Each index also calls
 * androidx.appcompat.view.a_2.j with a key "TIME_ONE" through "TIME_FOUR". CommonEventHandler
 * handles the same strings by calling setPreviewScale(1) through setPreviewScale(4).
 */
package app.telescope;

import app.event.LiveEventBus;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class TransparentTimerListener implements OnTabSelectListener {
    public final TelescopeTransparentActivity activity;

    public TransparentTimerListener(TelescopeTransparentActivity telescopeTransparentActivity) {
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public void onTabReselect(int times) {
    }

    @Override
    public void onTabSelect(int times) {
        // The level passed to setTimes is the index plus one, so index 2 gives setTimes(3,
        // ivTouch). Indices above 3 or below 0 are ignored.
        switch (times) {
            case 0:
                androidx.appcompat.view.a_2.j("TIME_ONE", LiveEventBus.get("ACTIVITY_FINISH"));
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setRestore();
                return;
            case 1:
                androidx.appcompat.view.a_2.j("TIME_TWO", LiveEventBus.get("ACTIVITY_FINISH"));
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(2, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
                return;
            case 2:
                androidx.appcompat.view.a_2.j("TIME_THREE", LiveEventBus.get("ACTIVITY_FINISH"));
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(3, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
                return;
            // In this case setTimes runs before the key is sent; in the other cases the key is
            // sent first.
            case 3:
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(4, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
                androidx.appcompat.view.a_2.j("TIME_FOUR", LiveEventBus.get("ACTIVITY_FINISH"));
                return;
            default:
                return;
        }
    }
}
