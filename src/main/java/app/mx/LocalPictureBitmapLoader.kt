/*
 * Loads a bitmap on the IO dispatcher and stores it as the activity's editedBitmap, so
 * ApplyPictureBitmap sees it when it then runs on the main thread.
 */
package app.mx

import android.graphics.Bitmap
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLocalPictureBitmap(activity: MXLocalPictureAcitivity) {
    activity.bitmap2 = withContext(Dispatchers.IO) { LoadPictureBitmap(activity, null).invokeSuspend(Unit) as Bitmap? }
    return withContext(Dispatchers.Main) { ApplyPictureBitmap(activity, null).invokeSuspend(Unit) }
}
