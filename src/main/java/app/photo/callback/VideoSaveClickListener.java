/*
 * Click handler for keeping the video in its original format. It asks the media scanner to index
 * the file at its current path, shows the save-success text, and closes the dialog. The file is
 * neither copied nor converted.
 */
package app.photo.callback;

import android.media.MediaScannerConnection;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.VideoPlayDialog;

public final class VideoSaveClickListener implements View.OnClickListener {

    public final JzVideoWyjActivity activity;
    public final VideoPlayDialog dialog;

    public VideoSaveClickListener(JzVideoWyjActivity baseActivity, VideoPlayDialog videoPlayDialog) {
        this.activity = baseActivity;
        this.dialog = videoPlayDialog;
    }

    @Override
    public void onClick(View view) {
        // With null MIME types and a null callback, the scanner infers the type from the file and
        // gives no completion notice.
        MediaScannerConnection.scanFile(activity, new String[]{activity.media.getPath()}, null, null);
        String message = activity.getString(R.string.savesuc);
        // A null or empty resource string is replaced by fixed text before it is passed on.
        if (message == null) {
            message = "toast null";
        } else if (message.length() == 0) {
            message = "toast nothing";
        }
        ToastUtils.showShort(message);
        dialog.dismiss();
    }
}
