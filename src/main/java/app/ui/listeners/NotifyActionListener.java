/*
 * Handles a click in the notify dialog by reaching the dialog's listener, a BackPressDismissListener
 * or an ExitConfirmListener, then closing dialogs on the playback activity and going back.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.m2.model.BaseDialogFragment;
import com.lorvalin.mic.jieli.view.NotifyDialog;

import playback.BackPressDismissListener;
import playback.ExitConfirmListener;

public final class NotifyActionListener implements View.OnClickListener {

    public final NotifyDialog dialog;

    public NotifyActionListener(NotifyDialog notifyDialog) {
        this.dialog = notifyDialog;
    }

    @Override
    public void onClick(View v) {

        NotifyDialog.OnActionListener listener = dialog.listener;

        // With no listener set, the click does nothing.
        if (listener != null) {
            int mode = listener instanceof BackPressDismissListener ? 2 : 0;
            // Mode 2 dismisses the notify dialog and goes back. Every other mode dismisses the error
            // dialog only when it is showing and the activity is not destroyed, and always
            // clears the reference so a later click won't touch it again.
            switch (mode) {
                case 2:
                    PlaybackActivity activity2 = ((BackPressDismissListener) listener).activity;
                    activity2.notifyDialog.dismiss();
                    activity2.onBackPressed();
                    break;
                default:
                    PlaybackActivity activity = ((ExitConfirmListener) listener).activity;
                    BaseDialogFragment baseDialog = activity.errorDialog;
                    if (baseDialog != null) {
                        if (baseDialog.isShowing()) {
                            if (!activity.isDestroyed()) {
                                activity.errorDialog.dismiss();
                            }
                        }
                        activity.errorDialog = null;
                    }
                    activity.onBackPressed();
                    break;
            }
        }
    }
}
