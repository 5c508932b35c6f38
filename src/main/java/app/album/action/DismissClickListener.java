/*
 * Click handler that dismisses the VideoPlayDialog passed to it; VideoActionCallback wires it to
 * that dialog's cancel button.
 */
package app.album.action;

import android.view.View;

import app.ui.VideoPlayDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final VideoPlayDialog dialog;

    public DismissClickListener(VideoPlayDialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
