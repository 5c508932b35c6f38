/*
 * Loads a bitmap on the IO dispatcher, then runs TelescopeTimingJob on the main thread.
 */
package app.telescope.handlers

import android.graphics.Bitmap
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmap(activity: TelescopeDeviceActivity, displayMode: Int) {
    var latesrBitmap: Bitmap = withContext(
        Dispatchers.IO,
        BitmapLoadJob(activity)
    )

    // This starts only after the load returns. Main.immediate skips re-dispatch when already on
    // the main thread.
    withContext(
        Dispatchers.Main.immediate,
        TelescopeTimingJob(activity, displayMode)
    )
}
