/*
 * A render callback registered with SurfaceCallback/TextureCallback, written from those callers:
 * it is told when its surface is created (with a DeviceRequest or ApiResult holding the owner and
 * the surface) and when its size changes, and it names the IjkVideoView it draws for.
 */
package app.render;

import com.lorvalin.mic.jieli.video.IjkVideoView;

public abstract class DrawableUtil {
    public IjkVideoView videoView;

    public abstract void onSurfaceCreated(Object holder);

    public abstract void onSurfaceChanged(Object holder, int width, int height);
}
