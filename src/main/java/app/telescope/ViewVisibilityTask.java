/*
 * Delayed UI step for the USB playing screen. Variant 0 shows or hides the video view depending on
 * the static cameraOpened flag. Any other variant makes ivBottomOn visible. CommonEventHandler
 * posts variant 1 with a 300 ms delay.
 */
package app.telescope;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;

public final class ViewVisibilityTask implements Runnable {
    public final int variant;
    public final TelescopePlayingUSBActivity activity;

    public ViewVisibilityTask(TelescopePlayingUSBActivity telescopePlayingUSBActivity, int i) {
        this.variant = i;
        this.activity = telescopePlayingUSBActivity;
    }

    @Override
    public final void run() {
        AppActivity it;
        // Only 0 is checked; every other value, such as the 1 used by CommonEventHandler, takes
        // the default branch.
        switch (this.variant) {
            case 0:
                it = this.activity;
                // The flag is read when the task runs, not when it is created, so a delayed post
                // reflects the camera state at that moment. 0 is View.VISIBLE and 8 is View.GONE.
                if (TelescopePlayingUSBActivity.cameraOpened) {
                    ((ActivityTelescopePlayingUsbBinding) it.getBinding()).video.setVisibility(0);
                    return;
                } else {
                    ((ActivityTelescopePlayingUsbBinding) it.getBinding()).video.setVisibility(8);
                    return;
                }
            default:
                it = this.activity;
                ((ActivityTelescopePlayingUsbBinding) it.getBinding()).ivBottomOn.setVisibility(0);
                return;
        }
    }
}
