/*
 * Runs the bitmap through the app-wide bitmapProcessor with fixed arguments while holding the
 * activity's lock.
 */
package app.tw2.callbacks

import android.graphics.Bitmap
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity

class ProcessBitmapCoroutine(
    private val activity: TW2LocalPictureAcitivity,
    private val bitmap: Bitmap
) {
    operator fun invoke(): Bitmap? {
        activity.lock.lock()
        // Stays null when processing throws, so callers get null and the exception is only
        // printed.
        var out: Bitmap? = null
        try {
            out = MicroscopeApp.instance.galteviaLib
                .convertWithSize(bitmap, true, false, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            activity.lock.unlock()
        }
        return out

    }
}
