/*
 * Click listener bound to a notify dialog; on click it only reads the default value and the
 * dialog's class, changing no state.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvalin.mic.jieli.view.NotifyDialog;

public final class NotifyDismissListener implements View.OnClickListener {

    public final NotifyDialog dialog;

    public NotifyDismissListener(NotifyDialog notifyDialog) {
        this.dialog = notifyDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getClass();
    }
}
