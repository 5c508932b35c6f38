/*
 * Glide's GIF frame loader under its R8 name, as far as PlaybackMessageHandler's frame-loader
 * kind uses it: requestManager loads the frames, and onFrameReady takes a frame that is ready.
 * That frame becomes the current one; the one it replaces goes back to the handler as message 2,
 * which clears it through requestManager.
 */
package q2;

import android.os.Handler;

import com.bumptech.glide.RequestManager;

public class GifFrameLoader {
    public final RequestManager requestManager;
    public final Handler handler;
    public DelayTarget current;

    public GifFrameLoader(RequestManager requestManager, Handler handler) {
        this.requestManager = requestManager;
        this.handler = handler;
    }

    public void onFrameReady(DelayTarget frame) {
        DelayTarget previous = current;
        current = frame;
        if (previous != null) {
            handler.obtainMessage(2, previous).sendToTarget();
        }
    }
}
