/*
 * Runs PictureBitmapLoader with the given bitmap on the IO dispatcher, then passes its result to
 * LocalPictureLoader on the main thread.
 */
package app.camera

import android.graphics.Bitmap
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import app.callback.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLocalPicture(bitmap: Bitmap, loader: ResultCallback<*>, activity: TW2LocalPictureAcitivity) {
    val resultBitmap = withContext(Dispatchers.IO) { PictureBitmapLoader(activity, bitmap, null).invokeSuspend(Unit) as Bitmap? }
    return withContext(Dispatchers.Main) { LocalPictureLoader(resultBitmap, loader, activity, null).invokeSuspend(Unit) }
}
