/*
 * Runs one round of a timed image conversion for TelescopeTextImpActivity. The bitmap is converted
 * with the activity's current demister, resolution and light settings on a background dispatcher
 * while holding its lock, and the result is shown on the main thread.
 */
package app.telescope.task

import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity
import app.lambda.TelescopeTestDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TelescopeTextImpActivity.initTextImpTest(round : Int){
    var map = withContext(Dispatchers.Default) {
        lock.lock()
        val convertWithSize =
            MicroscopeApp.instance.galteviaLib.convertWithSize(
                bitmap,
                demisterEnabled,
                resolutionEnabled,
                lightLevel
            )
        lock.unlock()
        convertWithSize
    }

    withContext(Dispatchers.Main.immediate) {
        // Every round replaces the displayed image. The ninth round closes the loading indicator
        // and opens TestResultDialog with the elapsed milliseconds divided by 10, so 4500 ms gives
        // 450, together with the light level.
        progress += 1
        binding.img.setImageBitmap(map)
        if (progress == 9) {
            loadCount = System.currentTimeMillis().toInt()
            loadingDissmiss()
            TelescopeTestDialog(
                this@initTextImpTest,
                (loadCount - startTime) / 10,
                lightLevel
            ).show()
        }
        com.blankj.utilcode.util.LogUtils.d(
            "处理耗时——" + round + "   " + startTime + "   " + progress
        )
    }
}
