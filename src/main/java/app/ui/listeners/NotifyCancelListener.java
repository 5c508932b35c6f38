/*
 * Click listener for a notify dialog that on click reads only the default value and the dialog's
 * class.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvalin.mic.jieli.view.NotifyDialog;

public final class NotifyCancelListener implements View.OnClickListener {

    public final NotifyDialog dialog;

    public NotifyCancelListener(NotifyDialog notifyDialog) {
        this.dialog = notifyDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getClass();
    }
}
