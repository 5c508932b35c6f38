/*
 * Glide's GIF delay target under its R8 name (Glide keeps its own package-private): one frame,
 * loaded through Glide. The ready bitmap is kept and handed to the frame loader's handler as
 * message 1 at the frame's time; PlaybackMessageHandler's frame-loader kind passes it on to GifFrameLoader.onFrameReady.
 */
package q2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class DelayTarget extends CustomTarget<Bitmap> {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public DelayTarget(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), targetTime);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.resource = null;
    }
}
