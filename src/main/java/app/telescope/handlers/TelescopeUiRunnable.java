/*
 * Runnable that applies one UI change to the USB playing screen, chosen by a mode fixed at
 * construction; callers post it through runOnUiThread, as TelescopeRecordCallback does, so view
 * changes happen on the main thread. Mode 0 shows or hides the video view from the camera-ready
 * flag. Mode 1 shows the date label and disables the back icon. Any other mode shows the bottom
 * button.
 */
package app.telescope.handlers;

import android.view.View;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TelescopeUiRunnable implements Runnable {
    public final int mode;
    public final TelescopePlayingUSBActivity activity;

    public TelescopeUiRunnable(TelescopePlayingUSBActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        AppActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // cameraReady is static and is read when the runnable runs, not when it is
                // created, so a state change made after posting is still seen.
                if (TelescopePlayingUSBActivity.cameraOpened) {
                    ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setVisibility(View.GONE);
                    return;
                }
            // TelescopeRecordCallback.onStart posts this mode when recording begins; the back icon
            // stays disabled because nothing shown re-enables it.
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).tvDate.setVisibility(View.VISIBLE);
                ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).titleBarBackIv.setEnabled(false);
                return;
            // Every mode other than 0 and 1 reaches here, undoing the hide done by
            // TelescopeClickListener2 mode 0.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).ivBottomOn.setVisibility(View.VISIBLE);
                return;
        }
    }
}
