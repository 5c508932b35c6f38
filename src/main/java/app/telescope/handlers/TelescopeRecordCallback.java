/*
 * Receives recording events from the USB recorder and keeps the playing activity in step. onStart
 * updates the UI through posted runnables, stores a start time and starts a 250 ms polling timer.
 * onRecordingSaved clears the recording flag, turns the output Uri into a path, registers the file
 * and triggers a media scan. onError clears the flag and shows the message as a toast.
 */
package app.telescope.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

import model.MediaItem2;
import com.blankj.utilcode.util.UriUtils;
import app.devices.VideoRecorder;
import kotlin.text.StringsKt;
import app.telescope.ElapsedTimerTask;
import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.bumptech.glide.d_2;
import androidx.constraintlayout.motion.widget.MediaUiTaskRunnable;

import java.util.Timer;

public final class TelescopeRecordCallback implements VideoRecorder.EncoderCallback {
    public final TelescopePlayingUSBActivity activity;

    public TelescopeRecordCallback(TelescopePlayingUSBActivity activity) {
        this.activity = activity;
    }

    @Override // app.usb.RecordCallback
    public void onError(int i, String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "message");
        TelescopePlayingUSBActivity activity = this.activity;
        // Both end paths, error and save, clear the recording flag before anything else.
        activity.setRecording(false);
        Toast.makeText(activity, str, 1).show();
    }

    @Override // app.usb.RecordCallback
    public void onRecordSaved(VideoRecorder.EncodedFileResult taskDispatcher) {
        Intrinsics.checkNotNullParameter(taskDispatcher, "outputFileResults");
        TelescopePlayingUSBActivity activity = this.activity;
        activity.setRecording(false);
        // The path found for the saved Uri must be non-null and end in .mp4; the steps below rely
        // on both.
        String resolve = UriUtils.uri2File(taskDispatcher.output).getAbsolutePath();
        // From API 30 the video is also inserted under FileUtils.VIDEO_DIR; on every version the
        // file is then scanned below.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getTAG();
            FileUtils.insertVideo(activity, FileUtils.VIDEO_DIR, resolve);
        } else {
            activity.getTAG();
        }
        Intrinsics.checkNotNull(resolve);
        // The text after the slash located by StringsKt.lastIndexOf becomes the file name. With .mp4
        // stripped it must be all digits: 12345.mp4 yields 12345, and any other text makes
        // Long.parseLong throw NumberFormatException.
        String substring = resolve.substring(StringsKt.lastIndexOf(resolve, "/", StringsKt.getLastIndex(resolve), false) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        long parseLong = Long.parseLong(StringsKt.removeSuffix(substring, ".mp4"));
        d_2.insertWifiEntryCopy(new MediaItem2(2, resolve, substring, 2, parseLong, "DDL-TW"));
        d_2.incrementAlbumCount("DDL-TWVideo");
        // The scan lists the new file in MediaStore; both callback arguments are null, so no
        // completion is reported.
        MediaScannerConnection.scanFile(activity, new String[]{resolve}, null, null);
        activity.showToast(activity.getString(R.string.savesuc));
    }

    @Override // app.usb.RecordCallback
    public void onStart() {
        TelescopePlayingUSBActivity activity = this.activity;
        activity.getClass();
        // TelescopeUiRunnable mode 1 shows the date label and disables the back icon.
        activity.runOnUiThread(new TelescopeUiRunnable(activity, 1));
        // The elapsed-time text starts as formatDuration gives it for zero milliseconds.
        String formatted = activity.formatTime(0L);
        activity.runOnUiThread(new MediaUiTaskRunnable(28, activity, formatted));
        // The elapsedRealtime clock ignores wall-clock changes, so an elapsed time measured from
        // this start value is not thrown off by a clock adjustment.
        activity.recordSeconds = SystemClock.elapsedRealtime();
        Timer timer = new Timer();
        activity.timer = timer;
        // The first tick comes after 250 ms and then every 250 ms, about four per second, on the
        // Timer's own thread. A new Timer replaces any Timer reference stored before.
        timer.scheduleAtFixedRate(new ElapsedTimerTask(activity), 250L, 250L);
    }
}
