/*
 * Runs one round of a timed conversion test for TelescopeDeviceProActivity. The conversion runs on
 * a background dispatcher while holding the activity's lock, and the round count is then updated
 * on the main thread.
 */
package app.telescope.task

import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity
import com.lorvalin.mic.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TelescopeDeviceProActivity.initProTest(round : Int){
    var map= withContext(Dispatchers.Default) {
        lock.lock()
        val convertTest = MicroscopeApp.instance.galteviaLib.convertTest(placeholderBitmap, true, true, 1)
        lock.unlock()
        convertTest
    }
    withContext(Dispatchers.Main.immediate) {
        // Counting on the main thread keeps rounds that finish together from racing. The ninth
        // completion disables galteviaLib and stores the elapsed time divided by 10 under
        // TELESCOPE_TEXT_BAD, so 4500 ms elapsed stores 450.
        state += 1
        if (state == 9) {
            this@initProTest.pendingCount = System.currentTimeMillis().toInt()
            MicroscopeApp.instance.galteviaLib.enabled = false
            SPUtil.put(
                this@initProTest,
                "TELESCOPE_TEXT_BAD", (pendingCount - startTime) / 10
            )
            com.blankj.utilcode.util.LogUtils.d(
                "处理耗时——" + round + "   " + startTime+ "   " + pendingCount+ "   " +((pendingCount - startTime) / 10)
            )
        }
    }

}
