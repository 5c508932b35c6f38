/*
 * Loads the picture bitmap on the IO dispatcher, stores it on the activity, then switches to Main
 * so the layout adjuster sees it.
 */
package app.galvolix.album

import android.graphics.Bitmap
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class LoadBitmapCoroutine(private val activity: DigitalCamerapLocalPictureAcitivity) {

    suspend fun run() {

        val bitmap = withContext(Dispatchers.IO, LoadPictureBitmapCoroutine(activity, Continuation<Any?>(EmptyCoroutineContext) {}))

        // The cast throws if the loader returns null or a non-Bitmap value.
        activity.editedBitmap = bitmap as Bitmap

        withContext(Dispatchers.Main, PictureLayoutAdjuster(activity))

    }

}
