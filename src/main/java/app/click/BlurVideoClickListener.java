/*
 * Runs FFmpeg to write a box-blurred copy of the activity's current video into the album folder,
 * then closes the export dialog. Start time, progress dialog, output name and a new BlurObserver
 * are written into activity fields before the command starts.
 */
package app.click;

import android.view.View;

import com.lorvalin.mic.album.activity.JzVideoActivity;

import app.media.AppUtils;
import app.ui.VideoExportDialog;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Exports a blurred copy of the current video through FFmpeg.
 */
public class BlurVideoClickListener  implements View.OnClickListener {
    public final JzVideoActivity activity;
    public final VideoExportDialog dialog;

    public BlurVideoClickListener(JzVideoActivity activity, VideoExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        JzVideoActivity activity = this.activity;
        // Set before the file check, so these fields change even when the source file is missing.
        activity.startTime = System.nanoTime();
        activity.progressDialog = AppUtils.showProgressDialog(activity);
        File file = new File(activity.media.getPath());
        activity.media.getPath();
        // A missing source skips the export entirely. The progress dialog is closed here and the
        // export dialog at the end.
        if (!file.exists()) {
            activity.media.getPath();
            activity.progressDialog.dismiss();
        } else {
            activity.fileName = file.getName();
            System.currentTimeMillis();
            // FFmpeg writes mp4, so an .avi source gets an .mp4 output name
            if (file.getName().contains(".avi")) {
                // replaceAll swaps every match, and contains looks anywhere in the name. For
                // example, clip.avi becomes clip.mp4, and a.avi.avi becomes a.mp4.mp4.
                Matcher matcher = Pattern.compile("\\.avi").matcher(file.getName());
                System.out.println(matcher.replaceAll(".mp4"));
                activity.fileName = matcher.replaceAll(".mp4");
            }
            String albumPath = AppUtils.moviesAppDir;
            File dir = new File(albumPath);
            // mkdirs also creates missing parent folders for the output path.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir.exists();
            dir.getPath();
            String inputPath = activity.media.getPath();
            String outputPath = albumPath + "/" + activity.fileName;
            // Arguments in order: the input file, a boxblur filter with radius 5 applied once, the
            // superfast preset, and the output path.
            RxFFmpegCommandList list = new RxFFmpegCommandList();
            list.append("-i");
            list.append(inputPath);
            list.append("-vf");
            list.append("boxblur=5:1");
            list.append("-preset");
            list.append("superfast");
            list.append(outputPath);
            String[] command = list.build();
            // A new observer is created on every click and stored on the activity, replacing any
            // earlier one, before the command starts.
            activity.subscriber = new JzVideoActivity.ConvertSubscriber(activity);
            RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(activity.subscriber);
        }
        this.dialog.dismiss();
    }
}
