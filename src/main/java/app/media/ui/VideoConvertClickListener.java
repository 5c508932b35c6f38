/*
 * Handles the export dialog's confirm button. It records a start time, shows a progress dialog,
 * and runs FFmpeg through RxFFmpeg to write an unfiltered MP4 copy of the current video into the app's
 * movies folder. Results go to a new ConvertSubscriber stored on the activity, and the export
 * dialog is always dismissed at the end.
 */
package app.media.ui;

import android.view.View;

import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;
import app.media.AppUtils;
import app.ui.VideoExportDialog;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 使用 FFmpeg 将视频转换为 MP4 并导出
 */
public class VideoConvertClickListener implements View.OnClickListener {

    public final JzVideoWyjActivity activity;
    public final VideoExportDialog dialog;

    public VideoConvertClickListener(JzVideoWyjActivity activity, VideoExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // nanoTime is monotonic, so only differences from this stored value are meaningful.
        activity.startTime = System.nanoTime();
        File name = new File(activity.media.getFilePath());
        activity.media.getFilePath();
        // When the source file is missing, no command is built or run.
        if (!name.exists()) {
            activity.media.getFilePath();
        } else {
            activity.progressDialog = AppUtils.showProgressDialog(activity);
            activity.fileName = name.getName();
            System.currentTimeMillis();
            // Output names ending in .avi become .mp4, for example clip.avi becomes clip.mp4. The
            // dot in the pattern is literal and the match is anchored to the end of the name.
            if (name.getName().contains(".avi")) {
                Matcher matcher = Pattern.compile("\\.avi$").matcher(name.getName());
                System.out.println(matcher.replaceAll(".mp4"));
                activity.fileName = matcher.replaceAll(".mp4");
            }
            File folder = new File(AppUtils.moviesAppDir);
            // mkdirs creates any missing parent directories, so FFmpeg has a folder to write into.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            folder.exists();
            folder.getPath();
            String filePath = activity.media.getFilePath();
            String output = AppUtils.moviesAppDir + "/" + activity.fileName;
            String[] commands;
            // Builds -i input -vf null -preset superfast output: the null filter passes the frames
            // unchanged, using the superfast encoder preset that favours speed.
            RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
            rxFFmpegCommandList.append("-i");
            rxFFmpegCommandList.append(filePath);
            rxFFmpegCommandList.append("-vf");
            rxFFmpegCommandList.append("null");
            rxFFmpegCommandList.append("-preset");
            rxFFmpegCommandList.append("superfast");
            rxFFmpegCommandList.append(output);
            commands = rxFFmpegCommandList.build();
            activity.convertSubscriber = new JzVideoWyjActivity.ConvertSubscriber(activity);
            RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(activity.convertSubscriber);
        }
        dialog.dismiss();
    }
}
