/*
 * Passes the outcome of a Glide image load on to an optional LoadCallback: a failure calls
 * onLoadFail, a success casts the resource to Bitmap and calls onLoadSuccess, and clearing does
 * nothing.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import loader.LoadCallback;

public final class CallbackTarget extends CustomTarget {
    public final LoadCallback callback;

    public CallbackTarget(LoadCallback callback) {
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
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast runs before the null check, so a non-Bitmap resource throws ClassCastException
        // even when no callback is set.
        Bitmap loadedImage = (Bitmap) resource;
        if (callback != null) {
            callback.onLoadSuccess(loadedImage);
        }
    }
}
