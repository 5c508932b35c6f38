/*
 * For kinds other than 0, decodes one frame and draws it on the activity's MJPEGView. The zoom
 * level picks a centred source window, and the frame is scaled to the view's height. Kind 0 only
 * invokes a function.
 */
package playback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.observe.widget.MJPEGView;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class MjpegFrameConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public MjpegFrameConsumer(Object f0, int id) {
        this.kind = id;
        this.target = f0;

    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            default:

                BaseActivity activity = (DangdangliObserveActivity) this.target;
                byte[] frame = (byte[]) obj;
                int initialState = DangdangliObserveActivity.INITIAL_STATE;
                Objects.requireNonNull(activity);
                // decodeByteArray gives null for bytes it can't decode, and then nothing is drawn.
                Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.length);
                MJPEGView videoView = ((ActivityObserveTwoBinding) activity.bindView).videoView;
                Objects.requireNonNull(videoView);

                // A recycled bitmap or a destroyed view skips the frame.
                if (bitmap != null && !bitmap.isRecycled() && !videoView.destroyed) {
                    videoView.cacheBitmap = bitmap;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();

                    // Pick the part of the frame to show for the current zoom level.
                    int zoom = videoView.zoom;
                    // dstRect is the source window later passed to drawBitmap. Zoom 10 takes a
                    // fixed 120 by 80 centre, so a 640x480 frame gives (260, 200, 380, 280).
                    if (zoom == 10) {
                        videoView.dstRect.set((width / 2) - 60, (height / 2) - 40, (width / 2) + 60, (height / 2) + 40);
                    } else if (zoom == 0) {
                        videoView.dstRect.set(0, 0, width, height);
                    } else {
                        // Other levels shrink the window by 52 px in width and 34 px in height per
                        // step and keep it centred: zoom 5 on 640x480 gives (130, 85, 510, 395).
                        videoView.dstRect.set((width / 2) - ((width - ((zoom * 52))) / 2), (height / 2) - ((height - (zoom * 34)) / 2), (width / 2) + ((width - ((zoom * 52))) / 2), (height / 2) + ((height - (zoom * 34)) / 2));
                    }
                    // Fits the frame height to the view height: a 480-high frame in a 720-high
                    // view gives a scale of 1.5.
                    float scale = (videoView.getHeight() * 1.0f) / ((float) height);
                    float centerX = videoView.getWidth() / 2.0f;
                    float f = ((float) width) * scale;
                    // frameRect is the destination, centred horizontally at full height: in a
                    // 1080-wide view, the 960-wide scaled frame spans 60 to 1020.
                    videoView.frameRect.set((float) ((int) (centerX - (f / 2.0f))), 0.0f, (float) ((int) (centerX + (f / 2.0f))), (float) videoView.getHeight());
                    videoView.cacheRect.set((int) videoView.frameRect.left, (int) videoView.frameRect.top, (int) videoView.frameRect.right, (int) videoView.frameRect.bottom);
                    // Only the cacheRect area is locked. A null canvas skips this frame, and every
                    // locked canvas is posted back.
                    Canvas canvas = videoView.holder.lockCanvas(videoView.cacheRect);
                    if (canvas != null) {
                        canvas.drawBitmap(videoView.cacheBitmap, videoView.dstRect, videoView.frameRect, null);
                        videoView.holder.unlockCanvasAndPost(canvas);
                        return;
                    }
                }
        }
    }
}
