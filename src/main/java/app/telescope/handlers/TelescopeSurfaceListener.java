/*
 * Connects a TextureView's surface lifecycle to the static USB PlaybackController. When a surface
 * becomes available or is destroyed, a task holding it is posted to the controller's handler.
 * Size-change and frame-update callbacks only check their argument for null. When no controller is
 * set, every callback does nothing.
 */
package app.telescope.handlers;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.devices.CameraPreviewController;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TelescopeSurfaceListener implements TextureView.SurfaceTextureListener {
    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // The controller is read from a static field on each callback; a surface that appears
        // while it is null is skipped, and this class never retries it.
        CameraPreviewController companion = TelescopePlayingUSBActivity.camera;
        if (companion != null) {
            // Posting to the controller's handler runs the work on that handler's thread, in order
            // with its other tasks, instead of on the UI thread calling back.
            companion.addSurface(surfaceTexture, false);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        CameraPreviewController companion = TelescopePlayingUSBActivity.camera;
        if (companion != null) {
            companion.removeSurface(surfaceTexture);
            // Returning false means TextureView does not release the SurfaceTexture itself, so the
            // surface stays valid for the task just posted.
            return false;
        }
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }
}
