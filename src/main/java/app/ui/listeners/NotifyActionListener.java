/*
 * Handles a click in the notify dialog by reaching the dialog's listener, which is cast to
 * PlaybackCallback, then closing dialogs on the playback activity and going back.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.m2.model.BaseDialogFragment;
import com.lorvalin.mic.jieli.view.NotifyDialog;

import app.playback.PlaybackCallback;

public final class NotifyActionListener implements View.OnClickListener {

    public final NotifyDialog dialog;

    public NotifyActionListener(NotifyDialog notifyDialog) {
        this.dialog = notifyDialog;
    }

    @Override
    public void onClick(View v) {

        StatusListener listener = dialog.listener;

        // With no listener set, the click does nothing.
        if (listener != null) {
            PlaybackCallback callback = (PlaybackCallback) listener;
            // Mode 2 dismisses the about dialog and goes back. Every other mode dismisses the base
            // dialog only when it allows dismissal and the activity is not destroyed, and always
            // clears the reference so a later click won't touch it again.
            switch (callback.mode) {
                case 2:
                    PlaybackActivity activity2 = callback.activity;
                    activity2.aboutDialog.dismiss();
                    activity2.onBackPressed();
                    break;
                default:
                    PlaybackActivity activity = callback.activity;
                    BaseDialogFragment baseDialog = activity.baseDialog;
                    if (baseDialog != null) {
                        if (baseDialog.dismissable) {
                            if (!activity.isDestroyed()) {
                                activity.baseDialog.dismiss();
                            }
                        }
                        activity.baseDialog = null;
                    }
                    activity.onBackPressed();
                    break;
            }
        }
    }
}
