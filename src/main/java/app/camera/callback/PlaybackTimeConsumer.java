/*
 * Shows elapsed playback time. Each value it accepts is a count of seconds, shifted up by one and
 * written into the time view as HH:mm:ss. Every 600 seconds the same value also restarts the
 * model's record timer, which gets the same four views.
 */
package app.camera.callback;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class PlaybackTimeConsumer implements Consumer {
    public final GalvoLixPlayingModel thisa;
    public final ImageView ivCancleLockVideo;
    public final ImageView ivLockVideo;
    public final ImageView ivDelVideo;
    public final TextView tvPlayVideoTime;
    public PlaybackTimeConsumer(GalvoLixPlayingModel model, ImageView cancelLockView, ImageView lockView, ImageView deleteView, TextView timeView) {
        thisa = model;
        ivCancleLockVideo = cancelLockView;
        ivLockVideo = lockView;
        ivDelVideo = deleteView;
        tvPlayVideoTime = timeView;
    }

    public void accept(Object value) {
        // 每满600秒（10分钟）重新调用一次
        long time = ((Number) value).longValue()+1 ;
        if (time%600==0) {
            thisa.startRecordingTimer(ivCancleLockVideo,ivLockVideo,ivDelVideo,tvPlayVideoTime);
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            // Fixed to GMT so the seconds are formatted as a duration and not shifted by the
            // device's time zone; HH wraps after 24 hours, so 86400 shows "00:00:00".
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String time1 = timeFormat.format(time * 1000);
        tvPlayVideoTime.setText(time1);
    }
}
