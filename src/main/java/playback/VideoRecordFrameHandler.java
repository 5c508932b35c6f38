/*
 * Records the texture view as video, one tick at a time. Each tick grabs the current frame, crops
 * and rescales it when zoomed, and feeds it to the shared VideoEncoderHolder encoder. Tick 0 first
 * creates the output paths, the media record and the encoder. Every tick also refreshes
 * tvVideoTime, so tick 0 must come first.
 */
package playback;

import android.graphics.Bitmap;
import android.os.Environment;

import com.lorvalin.libvideo.VideoEncoder;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.stream.VideoEncoderHolder;
import app.util.BitmapScaler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoRecordFrameHandler extends Lambda implements Function1 {
    public final TaixinPlayingRtspActivity activity;

    public VideoRecordFrameHandler(TaixinPlayingRtspActivity a) {
        super(1);
        this.activity = a;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes any Number to a long and returns za.k_2.a once the work is done.
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    private void invoke(long tick) {
        // Each tick counts as 100 ms, so tick 25 gives 2500 ms.
        int millis = ((int) tick) * 100;

        Bitmap bitmap = ((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap();

        // A zoom above 1 keeps only the centre 1/zoomScale of the frame: 1280x720 at zoom 2 crops
        // to 640x360.
        if (bitmap != null && this.activity.zoomScale > 1.0f) {
            // 应用裁剪后再进行缩放等其他处理...
            int targetWidth =
                    (int) (bitmap.getWidth() / this.activity.zoomScale);
            int targetHeight =
                    (int) (bitmap.getHeight() / this.activity.zoomScale);
            bitmap.getWidth();
            bitmap.getHeight();
            Bitmap croppedBitmap =
                    this.activity.cropBitmapCenter(((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap(), targetWidth, targetHeight);
            croppedBitmap.getWidth();
            croppedBitmap.getHeight();

            // Scaling back to the texture size keeps every frame the same size as the encoder set
            // up at tick 0.
            Bitmap scaledBitmap = BitmapScaler.scaleBitmap(croppedBitmap, ((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap().getWidth(), ((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap().getHeight());
            scaledBitmap.getWidth();
            int halfHeight = (scaledBitmap.getHeight() / 2);
            bitmap = scaledBitmap;
        }

        // A null bitmap skips encoding, but the time text below is still updated.
        if (bitmap != null) {
            // Tick 0 starts a new recording, so the file name comes from the current time, for
            // example 1234.mp4.
            if (tick == 0) {
                VideoEncoderHolder holder = VideoEncoderHolder.getInstance();
                int width = ((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap().getWidth();
                int height = ((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap().getHeight();
                // 确定mp4文件的名字
                String wifiSsid = this.activity.wifiSsid;
                Objects.requireNonNull(holder);
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(currentTimeMillis);
                nameBuilder.append(".mp4");
                String fileName = nameBuilder.toString();
                StringBuilder pathBuilder = new StringBuilder();
                TaixinPlayingRtspActivity taixinPlayingRtspActivity = this.activity;
                String absolutePath = taixinPlayingRtspActivity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                pathBuilder.append(absolutePath);
                pathBuilder.append("/");
                pathBuilder.append(fileName);
                String filePath = pathBuilder.toString();
                // Both the final file and its TEMP_ sibling sit in the app's external Movies
                // folder, and both paths are kept on the holder.
                holder.ipAddress = filePath;
                holder.deviceId = absolutePath + "/" + "TEMP_" + fileName;
                // The media record is inserted before encoding starts, with the final path, the
                // file name and the start time.
                DBManager.getInstance().insertNewMedia(new MediaEntity(1, holder.ipAddress, fileName, 2, currentTimeMillis));
                // The encoder is sized from a fresh texture grab, the same size that zoomed frames
                // are scaled to above.
                holder.encoder = new VideoEncoder(taixinPlayingRtspActivity.getApplicationContext(), holder.ipAddress, holder.deviceId, true, false, width, height);
                VideoEncoder videoEncoder = holder.encoder;
                if (videoEncoder != null) {
                    videoEncoder.startEncode();
                }
            }
            // Every tick, tick 0 included, adds the frame to the holder's current encoder if there
            // is one.
            VideoEncoder videoEncoder2 = VideoEncoderHolder.getInstance().encoder;
            if (videoEncoder2 != null) {
                videoEncoder2.addBitmapSource(bitmap);
            }
        }
        // Hours, minutes and seconds: tick 750 is 75000 ms, or 75 s, and shows as 00:01:15.
        int totalSeconds = millis / 1000;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(totalSeconds / 3600);
        objArr[1] = Integer.valueOf(minutes);
        objArr[2] = Integer.valueOf(seconds);
        String format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
        ((ActivityPlaybackTaixinRtspBinding) this.activity.getBinding()).tvVideoTime.setText(format);
    }
}
