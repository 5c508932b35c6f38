/*
 * The image helper the album and download lists call as BitmapLoader.loadBitmap: Glide decodes the
 * picture at the address as a bitmap and hands it to the LoadCallback, or reports the failure.
 */
package reflection.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import loader.LoadCallback;

public final class BitmapLoader {

    public static void loadBitmap(Context context, String url, LoadCallback callback) {
        Glide.with(context).asBitmap().load(com.lorvalin.mic.util.DeviceHost.url(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onLoadSuccess(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFail();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
