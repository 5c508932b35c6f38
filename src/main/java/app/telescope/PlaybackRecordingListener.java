/*
 * Handles VideoRecorder encoder events for the playing activity. onStart posts a runnable to the
 * UI thread, shows a zero time and starts a Timer whose ElapsedTimerTask keeps the time text
 * current. onRecordSaved and onError both clear the activity's recording flag. A saved file is
 * copied to the movies directory on API 30 and above, stored as a MediaItem2, counted in the video
 * album and passed to the media scanner.
 */
package app.telescope;

import com.lorvalin.mic.R;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;

import app.devices.CameraPreviewController;
import app.devices.VideoRecorder;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import com.blankj.utilcode.util.UriUtils;
import kotlin.jvm.internal.Intrinsics;
import model.MediaItem2;
import kotlin.text.StringsKt;

import java.util.Objects;
import java.util.Timer;

public final class PlaybackRecordingListener implements VideoRecorder.EncoderCallback {
    public final TelescopePlayingUSBActivity activity;

    public PlaybackRecordingListener(TelescopePlayingUSBActivity telescopePlayingUSBActivity) {
        this.activity = telescopePlayingUSBActivity;
    }

    @Override
    public void onError(int code, String message, Throwable cause) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.activity.setRecording(false);
        // Duration 1 is Toast.LENGTH_LONG, so encoder errors stay on screen longer than the short
        // photo-error toast.
        Toast.makeText(this.activity, message, 1).show();
    }

    @Override
    public void onRecordSaved(VideoRecorder.EncodedFileResult encodedFileResult) {
        Intrinsics.checkNotNullParameter(encodedFileResult, "outputFileResults");
        this.activity.setRecording(false);
        String path = UriUtils.uri2File(encodedFileResult.output).getAbsolutePath();
        // Only API 30 and above get the copy into MediaFileUtils.MOVIES_DIR; the database entry
        // and media scan below still use the original path in both cases.
        if (Build.VERSION.SDK_INT >= 30) {
            this.activity.getTAG();
            MediaFileUtils.copyFileToDirectory(this.activity, MediaFileUtils.MOVIES_DIR, path);
        } else {
            this.activity.getTAG();
        }
        // Throws if FileUtils.getPath returned null, so an unresolved output never reaches the
        // database.
        Intrinsics.checkNotNull(path);
        // The stored name is the text after the index h_2.A returns, plus one; the full path is
        // kept beside it in MediaItem2.
        String substring = path.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        // The long field is Long.parseLong of f_2.t's result on the name; if that isn't a plain
        // decimal number, a NumberFormatException ends the method before the album count, scan and
        // toast.
        RealmDeviceUtil.saveFile(new MediaItem2(2, path, substring, 2, Long.parseLong(StringsKt.replace(substring, ".mp4", "", false)), "DDL-TW"));
        RealmDeviceUtil.incrementAlbumCount("DDL-TWVideo");
        MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, null);
        TelescopePlayingUSBActivity telescopePlayingUSBActivity = this.activity;
        telescopePlayingUSBActivity.showToast(telescopePlayingUSBActivity.getString(R.string.savesuc));
    }

    @Override
    public void onStart() {
        TelescopePlayingUSBActivity telescopePlayingUSBActivity = this.activity;
        CameraPreviewController cameraPreviewController = TelescopePlayingUSBActivity.camera;
        Objects.requireNonNull(telescopePlayingUSBActivity);
        telescopePlayingUSBActivity.runOnUiThread(new androidx.core.widget.b_2(telescopePlayingUSBActivity, 14));
        telescopePlayingUSBActivity.showTimeText(telescopePlayingUSBActivity.formatTime(0));
        // Despite the field name, this holds milliseconds since boot; ElapsedTimerTask subtracts
        // it from later readings and divides by 1000.
        telescopePlayingUSBActivity.recordSeconds = SystemClock.elapsedRealtime();
        Timer timer = telescopePlayingUSBActivity.timer = new Timer();
        // The first tick comes after 250 ms and then every 250 ms on the Timer's own thread, so
        // the shown seconds trail real time by at most about a quarter second.
        timer.scheduleAtFixedRate(new ElapsedTimerTask(telescopePlayingUSBActivity), 250, 250);
    }
}
