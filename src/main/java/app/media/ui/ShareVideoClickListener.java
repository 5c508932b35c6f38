/*
 * Handles the export dialog's save option. It asks the media scanner to index the video's existing
 * file so the gallery can list it, then toasts the export result text and closes the dialog.
 */
package app.media.ui;

import android.media.MediaScannerConnection;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.VideoExportDialog;

public class ShareVideoClickListener implements View.OnClickListener {

    public final JzVideoWyjActivity activity;
    public final VideoExportDialog dialog;

    public ShareVideoClickListener(JzVideoWyjActivity activity, VideoExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With null MIME types the scanner infers the type from the file extension, and with a
        // null callback nothing waits, so the toast can appear before scanning finishes.
        MediaScannerConnection.scanFile(activity, new String[]{activity.media.getPath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
        ToastUtils.showShort(activity.getString(R.string.export_result));
        dialog.dismiss();
    }
}
