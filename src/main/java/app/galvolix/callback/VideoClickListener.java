/*
 * Handles clicks on the digital camera video screen, with the action fixed at construction picking
 * the response. Action 0 closes the activity. Every other action opens a ConfirmDialog whose
 * confirmation goes to a VideoDownloadCallback, so the real work runs only after the user
 * confirms.
 */
package app.galvolix.callback;

import android.view.View;

import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;

import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {

    public final int action;

    public final GalvoLixVideoActivity ctx;

    @Override
    public final void onClick(final View view) {
        final GalvoLixVideoActivity reference = this.ctx;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                reference.finish();
                return;
            }
            // Action 1 pairs callback action 0, the M2DownloadActivity download, with dialog
            // argument 1.
            case 1: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                new ConfirmDialog(reference, new VideoDownloadCallback(reference, 0), 1).show();
                return;
            }
            // Action 2 pairs callback action 2, the remote command request, with dialog argument
            // 0.
            case 2: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                new ConfirmDialog(reference, new VideoDownloadCallback(reference, 2), 0).show();
                return;
            }
            // Any other action pairs callback action 1, the GalvoLixDownloadActivity
            // download, with dialog argument 1.
            default: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                new ConfirmDialog(reference, new VideoDownloadCallback(reference, 1), 1).show();
                return;
            }
        }
    }

    public VideoClickListener(final GalvoLixVideoActivity ctx, final int action) {
        this.action = action;
        this.ctx = ctx;
    }
}
