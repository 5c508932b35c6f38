/*
 * Thumbnail loading for the album lists and the live-view album button. load fetches a picture,
 * or the frame at one second of a video, as a Bitmap through Glide and reports it to a
 * LoadCallback; loadThumbnail runs a caller's own load only while its context can still take one
 * (not a finishing or destroyed activity).
 */
package loader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ThumbnailLoader {
    @JvmStatic
    fun loadThumbnail(context: Context, url: String, load: () -> Unit) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        load()
    }

    @JvmStatic
    fun load(context: Context, url: String, callback: LoadCallback<Bitmap>) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        Glide.with(context).asBitmap().load(com.lorvalin.mic.util.DeviceHost.url(url)).apply(RequestOptions().frame(1000000L))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onLoadSuccess(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onLoadFail()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
