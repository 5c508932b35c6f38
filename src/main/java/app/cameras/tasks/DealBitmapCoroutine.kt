/*
 * Runs the app's image processor on a bitmap on a background dispatcher while holding the
 * activity's bitmapLock. Then, on the main thread, it dismisses the loading indicator and passes
 * the result to the callback.
 */
package app.cameras.tasks

import android.graphics.Bitmap
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callback.ResultCallback

class DealBitmapCoroutine constructor(private val activity: DigitalCamerapLocalPictureAcitivity, private val bitmap: Bitmap, private val callback: ResultCallback<in Bitmap?>) {
    suspend fun run() {
        val scaleBitmap = withContext(Dispatchers.Default) {
            activity.lock.lock()
            var bitmap2: Bitmap? = null
            try {
                bitmap2 = MicroscopeApp.instance.galteviaLib.processImage(bitmap, true, false, 1)
            } catch (e2: Exception) {
                // A processing failure is only printed, so the callback receives null instead of
                // an exception.
                e2.printStackTrace()
            } finally {
                activity.lock.unlock()
            }
            bitmap2
        }
        withContext(Dispatchers.Main) {
            activity.loadingDissmiss()
            callback.onResult(scaleBitmap)
        }
    }
}
