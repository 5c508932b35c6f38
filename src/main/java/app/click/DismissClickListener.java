/*
 * Closes the export dialog it was built with whenever the view is clicked, and has no other
 * effect.
 */
package app.click;

import android.view.View;

import com.lorvalin.mic.album.activity.JzVideoActivity;

import app.ui.VideoExportDialog;

/**
 * Closes the video export dialog.
 */
public class DismissClickListener implements View.OnClickListener {
    public final VideoExportDialog dialog;

    public DismissClickListener(JzVideoActivity activity, VideoExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
