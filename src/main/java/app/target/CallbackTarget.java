/*
 * Passes the outcome of an image load on to an optional BitmapLoadCallback: a failure calls
 * onLoadFail, a success casts the resource to Bitmap and calls onLoadSuccess, and clearing does
 * nothing.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import imageload.BitmapLoadCallback;
import imagetarget.LoadTarget;

public final class CallbackTarget extends LoadTarget {
    public final BitmapLoadCallback callback;

    public CallbackTarget(BitmapLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // No action when the load is cleared.
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // With a null callback, failures are silently dropped.
        if (callback != null) {
            callback.onLoadFail();
        }
    }

    @Override
    public final void onLoaded(Object resource) {
        // The cast runs before the null check, so a non-Bitmap resource throws ClassCastException
        // even when no callback is set.
        Bitmap loadedImage = (Bitmap) resource;
        if (callback != null) {
            callback.onLoadSuccess(loadedImage);
        }
    }
}
