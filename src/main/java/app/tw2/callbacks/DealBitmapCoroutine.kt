/*
 * Processes the bitmap on the IO dispatcher. Then, on the main thread, it hides the activity's
 * loading indicator and passes the result, which may be null, to the callback. It must be called
 * from a coroutine.
 */
package app.tw2.callbacks

import android.graphics.Bitmap
import app.callback.ResultCallback
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DealBitmapCoroutine(
    private val activity: TW2LocalPictureAcitivity,
    private val bitmap: Bitmap,
    private val callback: ResultCallback<Bitmap>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val out = withContext(Dispatchers.IO) {
            ProcessBitmapCoroutine(activity, bitmap).invoke()
        }

        withContext(Dispatchers.Main) {
            DeliverBitmapCoroutine(activity, callback, out).invoke()
        }
    }
}
