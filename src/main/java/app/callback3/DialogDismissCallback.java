/*
 * Result of the live view's scene dialog: onResult treats target and activity as a
 * BackgroundPickerDialog and a DigitalCamerasPlayingActivity.
 */
package app.callback3;

import app.alert.BackgroundPickerDialog;
import app.dialog.SafeDialog;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import app.callback.ResultCallback;

public final class DialogDismissCallback implements ResultCallback {
    public final int kind;
    public final Object target;
    public final Object activity;

    public DialogDismissCallback(Object target, Object activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        SafeDialog backgroundPickerDialog = (BackgroundPickerDialog) this.target;
        DigitalCamerasPlayingActivity playingActivity = (DigitalCamerasPlayingActivity) this.activity;
        // The dialog is dismissed before observeSettings(false) is called on the activity; obj is
        // ignored.
        backgroundPickerDialog.dismiss();
        playingActivity.observeSettings(false);
    }
}
