/*
 * Recording tick of the Taixin RTSP screen (one tick per 100 ms). Tick 0 opens the shared encoder
 * at the size of the player's current frame; every tick adds the current frame to it and shows
 * the elapsed time as 00:mm:ss. Without a frame the tick only updates the time label.
 */
package playback;

import android.graphics.Bitmap;
import android.os.Environment;

import com.lorvalin.libvideo.VideoEncoder;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;

import java.util.Locale;

import app.stream.VideoEncoderHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackListener implements Function1<Object, Unit> {
    public final TaixinPlayingRtspActivity activity;

    public PlaybackListener(TaixinPlayingRtspActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object tick) {
        long count = (Long) tick;
        Bitmap frame = activity.getBinding().jzVideo.textureView != null ? activity.getBinding().jzVideo.textureView.getBitmap() : null;
        if (frame != null) {
            VideoEncoderHolder holder = VideoEncoderHolder.getInstance();
            if (count == 0) {
                String name = System.currentTimeMillis() + ".mp4";
                String dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                holder.ipAddress = dir + "/" + name;
                holder.deviceId = dir + "/TEMP_" + name;
                holder.encoder = new VideoEncoder(activity.getApplicationContext(), holder.ipAddress, holder.deviceId, true, false, frame.getWidth(), frame.getHeight());
                holder.encoder.startEncode();
            }
            if (holder.encoder != null) {
                holder.encoder.addBitmapSource(frame);
            }
        }
        int seconds = (int) (count * 100 / 1000);
        activity.getBinding().tvVideoTime.setText(String.format(Locale.getDefault(), "00:%02d:%02d", seconds / 60, seconds % 60));
        return Unit.INSTANCE;
    }
}
