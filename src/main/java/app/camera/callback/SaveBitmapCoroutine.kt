/*
 * Runs a bitmap decoding step on the IO dispatcher, then hands its Bitmap result, the activity and
 * the listener to a step on the main dispatcher.
 */
package app.camera.callback

import android.graphics.Bitmap
import app.callback.ResultCallback
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapCoroutine(private val bitmap: Bitmap, private val activity: DigitalCamerapLocalPictureAcitivity, private val listener: ResultCallback) {

    suspend fun run() {
        // The cast throws if the IO step returns null.
        val result = withContext(Dispatchers.IO, DecodeBitmapContinuation(activity, bitmap)) as Bitmap

        withContext(Dispatchers.Main, PictureLoadContinuation(result, activity, listener))
    }

}
