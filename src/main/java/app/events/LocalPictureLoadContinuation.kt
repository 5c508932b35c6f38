/*
 * Loads the picture bitmap on Dispatchers.Default, stores it in pictureBitmap, then applies the
 * layout on Dispatchers.Main, so the layout step always runs after the bitmap is set.
 */
package app.events

import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPictureLoadContinuation(private val activity: TW2LocalPictureAcitivity) {
    suspend fun load() {
        activity.pictureBitmap = withContext(Dispatchers.Default) { activity.loadPictureBitmapCoroutine() }
        withContext(Dispatchers.Main) { activity.applyPictureLayoutCoroutine() }
    }
}
