/*
 * Error end of the Taixin RTSP screen's recording timer: logs the error and stops the recording
 * (releasing the encoder and showing the controls again).
 */
package playback;

import android.util.Log;

import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackErrorListener implements Function1<Object, Unit> {
    public final TaixinPlayingRtspActivity activity;

    public PlaybackErrorListener(TaixinPlayingRtspActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object error) {
        Log.e("TaixinPlayingRtsp", "recording timer failed", (Throwable) error);
        activity.stopRecordVideo(false);
        return Unit.INSTANCE;
    }
}
