/*
 * Click handler for the USB playing screen whose action depends on a mode fixed at construction.
 * Mode 0 hides the bottom button and opens the transparent USB overlay screen, passing the
 * recording flag, the activity's display mode and an isUsb marker as extras. Every other mode
 * finishes the activity.
 */
package app.telescope.handlers;

import android.content.Intent;
import android.view.View;

import app.util.IntentHelper;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TelescopeClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TelescopePlayingUSBActivity activity;

    public TelescopeClickListener2(TelescopePlayingUSBActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TelescopePlayingUSBActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityTelescopePlayingUsbBinding binding = (ActivityTelescopePlayingUsbBinding) activity.getBinding();
                // The button is hidden before the overlay opens; TelescopeUiRunnable's default
                // branch is what makes ivBottomOn visible again.
                binding.ivBottomOn.setVisibility(View.GONE);
                // The recording flag comes from a static field on the activity class, not from
                // this instance, so every screen reads the same value.
                boolean isRecording = TelescopePlayingUSBActivity.recording;
                // displayMode is passed under the key timesClick, so the overlay receives the
                // activity's current display mode.
                int timesClick = activity.previewMode;
                Intent intent = IntentHelper.create(activity, TelescopeTransparentUsbActivity.class);
                intent.putExtra("isRecording", isRecording);
                intent.putExtra("timesClick", timesClick);
                intent.putExtra("isUsb", true);
                activity.startActivity(intent);
                return;
            // Any mode other than 0, for example 1, lands here; there is no separate case for each
            // value.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
