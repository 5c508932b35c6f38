/*
 * Loads the picture bitmap on Dispatchers.Default, stores it in previewBitmap, then applies the
 * layout on Dispatchers.Main, so the layout step always runs after the bitmap is set.
 */
package app.events

import android.graphics.Bitmap
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPictureLoadContinuation(private val activity: TW2LocalPictureAcitivity) {
    suspend fun load() {
        activity.previewBitmap = withContext(Dispatchers.Default) { LoadPictureBitmapCoroutine(activity, null).invoke(this, null) as Bitmap? }
        withContext(Dispatchers.Main) { ApplyPictureLayoutCoroutine(activity, null).invoke(this, null) }
    }
}
