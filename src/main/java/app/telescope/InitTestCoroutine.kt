/*
 * Runs one image-processing pass on an IO thread and then counts finished passes on the main
 * thread. The activity's lock keeps runs from using the placeholder bitmap at the same time. The
 * ninth completion turns off the processor's testing flag and stores an averaged elapsed time.
 */
package app.telescope

import android.graphics.Bitmap
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity
import com.lorvalin.mic.util.SPUtil
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitTestCoroutine(private val activity: TelescopeDeviceActivity, private val index: Int) {

    suspend fun run() {
        val copy: Bitmap? = withContext(Dispatchers.IO) {
            activity.lock.lock()
            val bitmap = MicroscopeApp.instance.galteviaLib.convertTest(activity.bitmap, true, true, 1)
            activity.lock.unlock()
            bitmap
        }
        withContext(Dispatchers.Main) {
            activity.progress++
            if (activity.progress == 9) {
                activity.counter = System.currentTimeMillis().toInt()
                MicroscopeApp.instance.galteviaLib.enabled = false
                // For example, startTime 1000 and counter 1500 give (1500 - 1000) / 10 = 50, which
                // is saved under TELESCOPE_TEXT_BAD.
                val time = (activity.counter - activity.startTime) / 10
                SPUtil.put(activity, "TELESCOPE_TEXT_BAD", time)
                LogUtils.d("处理耗时——" + index + "   " + activity.startTime + "   " + activity.counter + "   " + ((activity.counter - activity.startTime) / 10))
            }
        }
    }
}
