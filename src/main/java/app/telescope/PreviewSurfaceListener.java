/*
 * Ties a TextureView's surface lifecycle to the shared CameraPreviewController stored in
 * TelescopePlayingUSBActivity.camera. The surface is added when it becomes available and removed
 * when it is destroyed. Size changes and frame updates only null-check their argument. If camera
 * is null at either moment the event is dropped, so a surface that appeared before the controller
 * existed is never attached later by this listener.
 */
package app.telescope;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;

import app.devices.CameraPreviewController;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        CameraPreviewController cameraPreviewController = TelescopePlayingUSBActivity.camera;
        if (cameraPreviewController != null) {
            Intrinsics.checkNotNull(cameraPreviewController);
            cameraPreviewController.addSurface(surfaceTexture, false);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        CameraPreviewController cameraPreviewController = TelescopePlayingUSBActivity.camera;
        if (cameraPreviewController != null) {
            Intrinsics.checkNotNull(cameraPreviewController);
            cameraPreviewController.removeSurface(surfaceTexture);
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }
}
