/*
 * Decodes the bitmap into preview on the given dispatcher, then starts ShowEditPictureCoroutine on
 * the main thread, so playback begins only after the bitmap has been assigned.
 */
package app.callback2

import android.graphics.Bitmap
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPictureLoader(private val activity: DsLocalPictureAcitivity) {
    suspend fun load() {
        activity.preview = withContext(Dispatchers.Default) { LoadBitmapSuspend(activity, null).invoke(this, null) as Bitmap? }
        withContext(Dispatchers.Main) {
            app.ds.listener.ShowEditPictureCoroutine(activity).invoke()
        }
    }
}
