/*
 * Tracks the state of a SurfaceHolder surface and passes its lifecycle on to every registered
 * DrawableUtil callback. surfaceCreated and surfaceChanged wrap the holder and the owner in a
 * DeviceRequest and hand it to each callback. surfaceDestroyed takes each callback's IjkVideoView
 * and detaches the surface and player display from it, but only when that view's renderCallback is
 * this owner.
 */
package app.render;

import android.view.SurfaceHolder;

import com.lorvalin.mic.jieli.video.IjkVideoView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import log.Logger;
import app.request.DeviceRequest;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/*
 * Forwards SurfaceHolder events to the registered render callbacks.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public int height;
    public boolean ready;
    /**
     * Held weakly so that this callback does not keep the owner alive. get() may return null, and
     * that null then goes as is into the DeviceRequest and into the destroy comparison.
     */
    public final WeakReference owner;
    public int width;
    /**
     * Only the keys are read, each cast to DrawableUtil. Iteration over a ConcurrentHashMap key
     * set does not throw if callbacks are added or removed during an event loop.
     */
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    public SurfaceCallback(SurfaceOwner surfaceOwner) {
        this.owner = new WeakReference(surfaceOwner);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.holder = surfaceHolder;
        // Only a size change marks the surface ready. A new surface has no size yet, so
        // surfaceCreated keeps ready false and the size at 0.
        this.ready = true;
        this.width = width;
        this.height = height;
        DeviceRequest request = new DeviceRequest(5, (SurfaceOwner) owner.get(), this.holder);
        for (Object key : this.callbacks.keySet()) {
            ((DrawableUtil) key).onSurfaceChanged(request, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.holder = surfaceHolder;
        this.ready = false;
        this.width = 0;
        this.height = 0;
        DeviceRequest request = new DeviceRequest(5, (SurfaceOwner) owner.get(), this.holder);
        for (Object key : this.callbacks.keySet()) {
            ((DrawableUtil) key).onSurfaceCreated(request);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.holder = null;
        this.ready = false;
        this.width = 0;
        this.height = 0;
        SurfaceOwner surfaceOwner = (SurfaceOwner) owner.get();
        Iterator iterator = this.callbacks.keySet().iterator();
        while (iterator.hasNext()) {
            IjkVideoView ijkVideoView = ((DrawableUtil) iterator.next()).videoView;
            String tag = ijkVideoView.tag;
            Logger.print("onSurface：onSurfaceDestroyed: 开销毁");
            // Only a view whose renderCallback is this owner loses its surface and player display;
            // other views are only logged.
            if (surfaceOwner != ijkVideoView.renderCallback) {
                Logger.print("onSurfaceDestroyed: unmatched render callback\n");
            } else {
                ijkVideoView.surface = null;
                IMediaPlayer iMediaPlayer = ijkVideoView.mediaPlayer;
                if (iMediaPlayer != null) {
                    iMediaPlayer.setDisplay(null);
                }
            }
        }
    }
}
