/*
 * Click handler for the dialog's convert choice. It re-encodes the current video with ffmpeg
 * through RxFFmpeg and writes the result into AppUtils.moviesAppDir, keeping the file name but
 * replacing .avi with .mp4. It stores the start time and a progress dialog on the activity, puts
 * the output name in activity.fileName, and subscribes a ConvertSubscriber, kept in
 * activity.convertSubscriber, to the command's events. The choice dialog is dismissed whether or not the
 * source file exists.
 */
package app.photo.callback;

import android.view.View;

import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity.ConvertSubscriber;
import app.helper.CommonUtils;
import app.ui.VideoPlayDialog;

public final class VideoConvertClickListener implements View.OnClickListener {

    public final JzVideoWyjActivity activity;
    public final VideoPlayDialog dialog;


    public VideoConvertClickListener(JzVideoWyjActivity baseActivity, VideoPlayDialog videoPlayDialog) {
        this.activity = baseActivity;
        this.dialog = videoPlayDialog;
    }

    @Override
    public void onClick(View view) {
        // nanoTime is a monotonic clock, so the stored value suits measuring how long the
        // conversion takes.
        activity.startTime = System.nanoTime();

        File switchFile = new File(activity.media.getPath());
        activity.media.getPath();
        // With no source file, no command is built or run.
        if (!switchFile.exists()) {
            activity.media.getPath();
        } else {
            activity.progressDialog = AppUtils.showProgressDialog(activity);
            activity.fileName = switchFile.getName();
            System.currentTimeMillis();

            if (switchFile.getName().contains(".avi")) {
                // The pattern is used as a regex. For example, clip.avi becomes clip.mp4.
                Pattern compile = Pattern.compile("\\.avi$");
                Matcher matcher = compile.matcher(switchFile.getName());
                System.out.println(matcher.replaceAll(".mp4"));
                activity.fileName = (matcher.replaceAll(".mp4"));
            }

            String moviesDir = AppUtils.moviesAppDir;
            File dir = new File(moviesDir);
            // mkdirs also creates missing parent folders, so the output path below has a directory
            // to write into.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir.exists();
            dir.getPath();

            String str3 = activity.media.getPath();
            // Output is moviesDir, then "/", then lastPath. For example, clip.avi ends up as
            // clip.mp4 inside moviesDir.
            String outPath = CommonUtils.newBuilderFromTwo(moviesDir, "/").append(activity.fileName).toString();
            RxFFmpegCommandList builder = new RxFFmpegCommandList();
            // One token per append: input, the pass-through null video filter, the superfast encoder
            // preset, and the output path last, where ffmpeg expects it.
            builder.append("-i");
            builder.append(str3);
            builder.append("-vf");
            builder.append("null");
            builder.append("-preset");
            builder.append("superfast");
            builder.append(outPath);
            String[] commands = builder.build();

            activity.convertSubscriber = new ConvertSubscriber(activity);
            // Subscribing starts the command; the subscriber kept on the activity receives its
            // progress and completion.
            RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(activity.convertSubscriber);
        }
        dialog.dismiss();
    }
}
