/*
 * Forwards image load outcomes to an optional LoadCallback: f reports failure, e casts the result
 * to Bitmap and reports success, and k ignores clearing.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import loader.LoadCallback;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageTarget extends CustomTarget<Object> {
    public final LoadCallback callback;

    public ImageTarget(ImageTargetPool pool, LoadCallback loadCallback) {

        this.callback = loadCallback;
    }

    // Called when loading fails
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (callback != null) {
            callback.onLoadFail();
        }
    }

    // Called with the loaded bitmap
    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable Transition<? super Object> transition) {
        // The result must be a Bitmap; any other type throws ClassCastException before the
        // callback runs.
        Bitmap resource = (Bitmap) obj;
        if (callback != null) {
            callback.onLoadSuccess(resource);
        }
    }

    // Called when the target is cleared
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }


}
