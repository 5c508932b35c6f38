/*
 * Runs two steps in a fixed order: the first step runs on the IO dispatcher with the activity and
 * the original bitmap. Its result then goes to the display step on the Main dispatcher.
 */
package app.photo.callback

import android.graphics.Bitmap
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicturePipelineCoroutine(
    private val activity: DangdangliPictureActivity,
    private val original: Bitmap
) {
    /**
     * Each withContext suspends until its block finishes, so the display step never starts before
     * the first step's result exists.
     */
    suspend fun run() {
        val blurred = withContext(
            Dispatchers.IO,
            PictureBlurCoroutine(activity, original, null) as suspend CoroutineScope.() -> Bitmap
        )
        withContext(
            Dispatchers.Main,
            PictureDisplayCoroutine(activity, blurred, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
