/*
 * Copies the activity's current video into the album folder under the same file name and asks the
 * media scanner to index the copy. It then shows a toast and closes the export dialog. The toast
 * and the dismissal run on every path, including an empty path or a missing source.
 */
package app.click;

import com.lorvalin.mic.R;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;

import com.lorvalin.mic.album.activity.JzVideoActivity;

import app.media.AppUtils;
import app.ui.VideoExportDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the current video into the album folder and registers it with the media scanner.
 */
public class SaveVideoClickListener implements View.OnClickListener {
    public final JzVideoActivity activity;
    public final VideoExportDialog dialog;

    public SaveVideoClickListener(JzVideoActivity activity, VideoExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        JzVideoActivity activity = this.activity;
        String path = activity.media.getPath();
        // A null or empty path skips straight to the toast.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                File dir = new File(AppUtils.moviesAppDir);
                if (!dir.exists()) {
                    try {
                        dir.mkdirs();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String name = file.getName();
                File target = new File(AppUtils.moviesAppDir + "/" + name);
                // Copying is skipped when the source already sits at the target path. Opening a
                // FileOutputStream on that file would truncate it before it could be read.
                if (!file.getAbsolutePath().equals(target.getAbsolutePath())) {
                    try (InputStream input = new FileInputStream(file);
                         FileOutputStream output = new FileOutputStream(target)) {
                        // Copies in 1024-byte chunks until read returns -1. For example, a
                        // 2500-byte file is written as 1024, 1024 and then 452 bytes.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                file.getName();
                target.getName();
                // The scan runs even when the copy was skipped or failed. It passes no MIME type
                // and no completion callback.
                MediaScannerConnection.scanFile(activity, new String[]{target.getPath()}, null, null);
            }
        }
        JzVideoActivity current = this.activity;
        current.showToast(current.getString(R.string.savesuc));
        this.dialog.dismiss();
    }
}
