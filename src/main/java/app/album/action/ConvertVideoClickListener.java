/*
 * Click handler for the dialog's mp4 button that runs an FFmpeg command on the current video, with
 * output in the app's movies directory. It records a start time, opens a progress dialog on the
 * activity and stores the derived output name in pendingPath. It then runs the command through
 * RxFFmpegInvoke with a ConvertSubscriber, also kept on the activity as dialogHelper. The choice
 * dialog is dismissed in every case.
 */
package app.album.action;

import android.view.View;

import app.helper.CommonUtils;
import app.ui.VideoPlayDialog;

import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.common.utils.AppUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 用 FFmpeg 处理视频并输出为 mp4
 */
public final class ConvertVideoClickListener implements View.OnClickListener {

    public final JzVideoActivity activity;
    public final VideoPlayDialog dialog;


    public ConvertVideoClickListener(JzVideoActivity a, VideoPlayDialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        int i = JzVideoActivity.DEFAULT_INDEX;
        JzVideoActivity a = activity;
        a.startTime = System.nanoTime();
        a.progressDialog = AppUtils.showProgressDialog(a);
        File file = new File(a.media.getPath());
        a.media.getPath();

        if (!file.exists()) {
            a.media.getPath();
        }
        else {
            // pendingPath holds only a file name, with every .avi occurrence replaced by .mp4, so
            // trip.avi becomes trip.mp4. ConvertSubscriber later joins it to moviesAppDir to
            // locate the output.
            a.fileName = file.getName();
            System.currentTimeMillis();
            if (file.getName().contains(".avi")) {
                Pattern pattern = Pattern.compile("\\.avi");
                System.out.println(pattern.matcher(file.getName()).replaceAll(".mp4"));
                a.fileName = pattern.matcher(file.getName()).replaceAll(".mp4");
            }

            File file1 = new File(AppUtils.moviesAppDir);
            if (!file1.exists()) {
                file1.mkdirs();
            }
            file1.exists();
            file1.getPath();
            String sourcePath = a.media.getPath();
            String outputPath = CommonUtils.newBuilderFromTwo(AppUtils.moviesAppDir, "/").append(a.fileName).toString();
            RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
            rxFFmpegCommandList.append("-i");
            rxFFmpegCommandList.append(sourcePath);
            rxFFmpegCommandList.append("-vf");
            // The arguments apply a boxblur=5:1 video filter and the superfast preset; FFmpeg
            // picks the output container from the extension of outputPath.
            rxFFmpegCommandList.append("boxblur=5:1");
            rxFFmpegCommandList.append("-preset");
            rxFFmpegCommandList.append("superfast");
            rxFFmpegCommandList.append(outputPath);
            String[] args = rxFFmpegCommandList.build();
            a.subscriber = new JzVideoActivity.ConvertSubscriber(a);
            RxFFmpegInvoke.getInstance().runCommandRxJava(args).subscribe(a.subscriber);
        }

        dialog.dismiss();
    }
}
