/*
 * Decodes the bitmap into rightBitmap on the given dispatcher, then starts PlaybackController on
 * the main thread, so playback begins only after the bitmap has been assigned.
 */
package app.callback2

import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPictureLoader(private val activity: DsLocalPictureAcitivity) {
    suspend fun load() {
        activity.rightBitmap = withContext(Dispatchers.Default) { LoadBitmapSuspend(activity).invoke() }
        withContext(Dispatchers.Main) {
            PlaybackController(activity).invoke()
        }
    }
}
