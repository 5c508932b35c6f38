/*
 * Written from its caller, a mode 2 android.support.v4.media.MediaMessageHandler: the master
 * SurfaceTexture's frame-available listener. It marks a frame available on the handler's renderer
 * and queues a draw (message 2) on the handler.
 */
package renderer;

import android.graphics.SurfaceTexture;
import android.support.v4.media.MediaMessageHandler;

public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final MediaMessageHandler handler;

    public FrameListener(MediaMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        ((VideoRenderer) handler.target).frameAvailable = true;
        handler.sendEmptyMessage(2);
    }
}
