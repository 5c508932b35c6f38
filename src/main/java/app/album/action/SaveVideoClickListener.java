/*
 * Click handler for the dialog's avi button. It copies the current video unchanged into
 * moviesAppDir under its own file name and asks MediaScannerConnection to index the target. It
 * then shows the savesuc toast and dismisses the dialog, and this last step runs even when the
 * path is empty or the source is missing.
 */
package app.album.action;

import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;

import app.helper.CommonUtils;
import app.ui.VideoPlayDialog;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.common.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 将原视频文件复制到影片目录并通知媒体库
 */
public final class SaveVideoClickListener implements View.OnClickListener {


    public final JzVideoActivity activity;
    public final VideoPlayDialog dialog;


    public SaveVideoClickListener(JzVideoActivity activity, VideoPlayDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        JzVideoActivity a = activity;
        String path = a.media.getPath();
        String moviesDir = AppUtils.moviesAppDir;
        if (!TextUtils.isEmpty(path)) {
            File source = new File(path);
            if (source.exists()) {
                File file1 = new File(AppUtils.moviesAppDir);
                if (!file1.exists()) {
                    try {
                        file1.mkdirs();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                File target = new File(CommonUtils.concatThree(AppUtils.moviesAppDir, "/", source.getName()));
                // Comparing absolute paths skips the copy when the video already lives in
                // moviesAppDir, since opening the output stream would empty the very file being
                // read.
                if (!source.getAbsolutePath().equals(target.getAbsolutePath())) {
                    try {
                        inputStream = new FileInputStream(source);
                        fileOutputStream = new FileOutputStream(target);
                        // The copy runs in 1024-byte chunks until read returns -1.
                        byte[] b = new byte[1024];
                        int i = 0;
                        while ((i = inputStream.read(b)) >= 0) {
                            fileOutputStream.write(b, 0, i);
                        }
                        inputStream.close();
                        fileOutputStream.close();
                    }
                    catch (IOException e1) {
                        // An IOException during the copy is printed and skips the scan and the
                        // success message.
                        e1.printStackTrace();
                        dialog.dismiss();
                        return;
                    }
                    finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                        catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        }
                        catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                source.getName();
                target.getName();
                MediaScannerConnection.scanFile(a, (new String[]{target.getPath()}), null, null);
            }
        }
        String message = a.getString(R.string.savesuc);
        a.showToast(message);
        dialog.dismiss();
    }
}
