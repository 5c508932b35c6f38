/*
 * Closes the video export dialog and does nothing else.
 */
package app.media.ui;

import android.view.View;

import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;

import app.ui.VideoExportDialog;

public class DismissClickListener implements View.OnClickListener {

    public final VideoExportDialog dialog;

    /**
     * The activity argument is ignored; only the dialog is kept.
     */
    public DismissClickListener(JzVideoWyjActivity activity, VideoExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
