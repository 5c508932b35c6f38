/*
 * Final main-thread step: dismisses the loading indicator first, then hands the bitmap, which may
 * be null, to the callback.
 */
package app.tw2.callbacks

import android.graphics.Bitmap
import app.callback.ResultCallback
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity

class DeliverBitmapCoroutine(
    private val activity: TW2LocalPictureAcitivity,
    private val callback: ResultCallback<Bitmap>,
    private val bitmap: Bitmap?
) {
    operator fun invoke() {
        activity.loadingDissmiss()
        callback.onResult(bitmap)
    }
}
