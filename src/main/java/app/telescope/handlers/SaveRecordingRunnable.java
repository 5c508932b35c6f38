/*
 * Finishes a capture on the playing screen. It registers the saved photo or video as a media
 * entry, reports success or failure with a toast, stops any ongoing recording, and posts a
 * RECORDING_SAVE event. Mode 1 handles a PNG photo and mode 2 an MP4 video. Any other mode skips
 * registration but still runs the reporting steps. The long stored in each entry is parsed from
 * the file name itself.
 */
package app.telescope.handlers;


import app.event.LiveEventBus;
import android.media.MediaScannerConnection;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.bumptech.glide.d_2;

import app.helper.CommonUtils;
import model.MediaItem2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveRecordingRunnable implements Runnable {
    public final String filePath;
    public final TelescopePlayingActivity activity;
    public final int mode;
    /**
     * Chooses the success or failure path only. It has no effect on whether the media entry is
     * registered above.
     */
    public final boolean saveSucceeded;

    public SaveRecordingRunnable(int mode, String filePath, TelescopePlayingActivity telescopePlayingActivity, boolean saveSucceeded) {
        this.mode = mode;
        this.filePath = filePath;
        this.activity = telescopePlayingActivity;
        this.saveSucceeded = saveSucceeded;
    }

    @Override
    public final void run() {
        TelescopePlayingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int mode = this.mode;
        String filePath = this.filePath;
        if (mode != 1) {
            if (mode == 2) {
                try {
                    Intrinsics.checkNotNull(filePath);
                    // The name starts just after the index StringsKt.lastIndexOf returns for "/". The number
                    // comes from that name after removeSuffix(".mp4") and then removePrefix("Mov_"). If
                    // the remainder is not a long, parseLong throws, and the catch below lets the
                    // reporting steps still run.
                    String substring = filePath.substring(StringsKt.lastIndexOf(filePath, "/", StringsKt.getLastIndex(filePath), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    long parseLong = Long.parseLong(StringsKt.removePrefix(StringsKt.removeSuffix(substring, ".mp4"), "Mov_"));
                    d_2.insertWifiEntry(new MediaItem2(2, filePath, substring, 2, parseLong, activity.deviceType));
                    d_2.incrementAlbumCount(activity.deviceType + "Video");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Photo parsing mirrors the video branch with ".PNG" and "Pic_" but has no try/catch.
            // A NumberFormatException here therefore leaves run before the toast, the media scan
            // and the event.
            Intrinsics.checkNotNull(filePath);
            String substring2 = filePath.substring(StringsKt.lastIndexOf(filePath, "/", StringsKt.getLastIndex(filePath), false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            long parseLong2 = Long.parseLong(StringsKt.removePrefix(StringsKt.removeSuffix(substring2, ".PNG"), "Pic_"));
            d_2.insertWifiEntry(new MediaItem2(1, filePath, substring2, 1, parseLong2, activity.deviceType));
            d_2.incrementAlbumCount(activity.deviceType + "Photo");
        }
        // On success, recording stops before the toast, and the file is passed to
        // MediaScannerConnection.scanFile so the system media store can index it. On failure, the
        // toast comes first and no scan is requested.
        if (this.saveSucceeded) {
            if (activity.recording) {
                activity.stopRecording();
            }
            activity.showToast(activity.getString(R.string.savesuc));
            MediaScannerConnection.scanFile(activity, new String[]{filePath}, null, null);
        } else {
            activity.showToast(activity.getString(R.string.app_video_save_fail));
            if (activity.recording) {
                activity.stopRecording();
            }
        }
        // Posted on both the success and failure paths, and only after the outcome has been shown
        // to the user.
        CommonUtils.postCommonEvent("RECORDING_SAVE", LiveEventBus.get("RECORDING_START"));
    }
}
