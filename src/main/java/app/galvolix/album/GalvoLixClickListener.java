/*
 * Handles clicks on the local video screen according to mode. Mode 0 closes the activity. Mode 1
 * shows a confirmation dialog that leads to GalvoLixResultCallback mode 0. Any other mode
 * shows a confirmation dialog that leads to GalvoLixResultCallback mode 2.
 */
package app.galvolix.album;

import android.view.View;

import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;

import dialogs.ConfirmDialog;

public final class GalvoLixClickListener implements View.OnClickListener {
    public final int mode;
    public final GalvoLixLocalVideoActivity activity;

    public GalvoLixClickListener(GalvoLixLocalVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                new ConfirmDialog(activity, new GalvoLixResultCallback(activity, 0), 1).show();
                return;
            default:
                new ConfirmDialog(activity, new GalvoLixResultCallback(activity, 2), 0).show();
                return;
        }
    }
}
