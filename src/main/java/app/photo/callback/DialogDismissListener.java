/*
 * Click listener that only dismisses the VideoPlayDialog it was built with; VideoActionCallback
 * attaches it to that dialog's cancel button.
 */
package app.photo.callback;

import android.view.View;

import app.ui.VideoPlayDialog;

public final class DialogDismissListener implements View.OnClickListener {

    public final VideoPlayDialog dialog;

    public DialogDismissListener(VideoPlayDialog videoPlayDialog) {
        this.dialog = videoPlayDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
