/*
 * Glide's GIF frame loader under its R8 name, as far as PlaybackMessageHandler's frame-loader
 * kind uses it: d is the RequestManager that loads the frames, and b takes a frame that is ready.
 * That frame becomes the current one; the one it replaces goes back to the handler as message 2,
 * which clears it through d.
 */
package q2;

import android.os.Handler;

import com.bumptech.glide.RequestManager;

public class f_2 {
    public final RequestManager d;
    public final Handler handler;
    public d_2 current;

    public f_2(RequestManager d, Handler handler) {
        this.d = d;
        this.handler = handler;
    }

    public void b(d_2 frame) {
        d_2 previous = current;
        current = frame;
        if (previous != null) {
            handler.obtainMessage(2, previous).sendToTarget();
        }
    }
}
