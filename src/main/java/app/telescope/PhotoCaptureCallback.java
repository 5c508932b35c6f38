/*
 * Records a captured photo once it is saved, and shows capture errors as a short toast. The saved
 * path is resolved, turned into a MediaItem2 with a name and a parsed number, counted in the photo
 * album, passed to com.blankj.utilcode.util.e.e and to the media scanner, and confirmed with a
 * toast.
 */
package app.telescope;

import com.lorvalin.mic.R;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;

import app.devices.ImageCapture;
import app.media.RealmDeviceUtil;
import com.blankj.utilcode.util.UriUtils;
import kotlin.jvm.internal.Intrinsics;
import model.MediaItem2;
import kotlin.text.StringsKt;

public final class PhotoCaptureCallback implements ImageCapture.CaptureListener {
    public final TelescopePlayingUSBActivity activity;

    public PhotoCaptureCallback(TelescopePlayingUSBActivity telescopePlayingUSBActivity) {
        this.activity = telescopePlayingUSBActivity;
    }

    @Override
    public void onError(int code, String message, Throwable cause) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(this.activity, message, 0).show();
    }

    @Override
    public void onCaptureSaved(ImageCapture.CaptureResult captureResult) {
        Intrinsics.checkNotNullParameter(captureResult, "outputFileResults");
        String path = UriUtils.uri2File(captureResult.output).getAbsolutePath();
        // Throws if the output URI resolves to no file, so nothing is saved for an unresolved output.
        Intrinsics.checkNotNull(path);
        String substring = path.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        // Long.parseLong of f_2.t's result on the name throws NumberFormatException if that text
        // isn't a plain decimal number, which skips the album count, scan and toast.
        RealmDeviceUtil.saveFile(new MediaItem2(1, path, substring, 1, Long.parseLong(StringsKt.replace(substring, ".png", "", false)), "DDL-TW"));
        RealmDeviceUtil.incrementAlbumCount("DDL-TWPhoto");
        com.blankj.utilcode.util.FileUtils.getFileByPath(path);
        MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, null);
        TelescopePlayingUSBActivity telescopePlayingUSBActivity = this.activity;
        telescopePlayingUSBActivity.showToast(telescopePlayingUSBActivity.getString(R.string.savesuc));
    }
}
