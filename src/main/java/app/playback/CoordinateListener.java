/*
 * Converts a pixel position from onProgress into millimetre coordinates and shows them on the
 * playback activity. Each of i and i2 is multiplied by f, divided by the device's pixels per
 * millimetre, formatted to two decimals, stored on the activity and written into its coordinate
 * text view.
 */
package app.playback;

import android.util.TypedValue;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

import app.ui.listeners.ProgressCallback;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class CoordinateListener implements ProgressCallback {
    public final PlaybackActivity activity;

    public CoordinateListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(float f, int i, int i2) {
        PlaybackActivity playbackActivity = this.activity;
        Intrinsics.checkNotNullParameter(playbackActivity, "context");
        // pixels per millimetre (COMPLEX_UNIT_MM)
        float applyDimension = TypedValue.applyDimension(5, 1.0f, playbackActivity.getResources().getDisplayMetrics());
        // Example: i = 300, f = 2.0 and 12 pixels per millimetre give 300 * 2.0 / 12 = 50, shown
        // as "50.00"; the "#.00" pattern drops a leading zero, so 0.5 becomes ".50".
        String str = new DecimalFormat("#.00").format(Float.valueOf(i * f / applyDimension));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        playbackActivity.pendingWidth = str;
        String str2 = new DecimalFormat("#.00").format(Float.valueOf(i2 * f / applyDimension));
        Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
        playbackActivity.pendingHeight = str2;
        playbackActivity.zoomLabel.setText("X\uff1a" + playbackActivity.pendingWidth + "mm    Y\uff1a" + playbackActivity.pendingHeight + "mm");
    }
}
