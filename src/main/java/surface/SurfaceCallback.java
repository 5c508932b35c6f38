/*
 * Surface callback of YUVImageView. The view keeps no surface state of its own: PlayingActivity
 * locks the holder's canvas for each frame, so the lifecycle events need no action here.
 */
package surface;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
