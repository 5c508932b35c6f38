/*
 * Keeps the live video view showing the activity's latest bitmap, and on a setup message starts
 * camera setup on a worker thread and stretches the video view to the screen. It runs on the main
 * looper and holds the activity only weakly. Message 1000 either builds a bitmap off the main
 * thread and hands it back to the main thread, or shows latestBitmap directly, or shows a toast.
 * Message 1001 starts setup and resizes the view.
 */
package app.telescope.handlers

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import app.media.DensityUtils
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelescopePlayingHandler(activity: TelescopePlayingActivity) :
    Handler(Looper.getMainLooper()) {

    /**
     * A weak reference means a queued message does not keep the activity alive; once it has been
     * collected, handleMessage returns without doing anything.
     */
    private val activityRef = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        val activity = activityRef.get() ?: return
        when (msg.what) {
            // The order of checks sets the case. With enhancement on and either flag set, the
            // async path runs. Otherwise a present bitmap with both flags clear is shown.
            // Otherwise, with enhancement off and a bitmap present, set flags are cleared and the
            // bitmap is shown. Anything else only shows a toast. Example: enhancement off,
            // isPhotoBusy true, bitmap present: toast, both switches unchecked, both flags
            // cleared, bitmap shown.
            1000 -> {
                // 1. enhanceLibEnabled 且相关状态为 true 时走异步逻辑
                if (MicroscopeApp.instance.galteviaRegistered &&
                    (activity.defogOn || activity.deblurOn)
                ) {
                    // Tied to the activity's lifecycleScope, so the work is cancelled when that
                    // lifecycle is destroyed. SnapshotCoroutine runs on the Default dispatcher,
                    // and its result goes to VideoFrameCoroutine on Main.
                    activity.lifecycleScope.launch {
                        // 切到后台线程
                        val bitmap = withContext(Dispatchers.Default) {
                            SnapshotCoroutine(activity, null).invoke(this, null) as Bitmap
                        }

                        // 回到主线程
                        withContext(Dispatchers.Main) {
                            VideoFrameCoroutine(activity, bitmap, null).invoke(this, null)
                        }
                    }
                } else {
                    // 2. 普通逻辑
                    if (activity.latestBitmap != null &&
                        !activity.defogOn &&
                        !activity.deblurOn
                    ) {
                        activity.binding.video.setImageBitmap(activity.latestBitmap)
                    } else if (
                        !MicroscopeApp.instance.galteviaRegistered &&
                        activity.latestBitmap != null
                    ) {
                        // Clearing both flags and unchecking their switches lets the next 1000
                        // message take the plain display path.
                        if (activity.deblurOn || activity.defogOn) {
                            activity.showToast(activity.getString(R.string.telescope_deal_mode))
                            activity.binding.layoutImprove.sbResolution.isChecked = false
                            activity.binding.layoutImprove.sbDemister.isChecked = false
                            activity.deblurOn = false
                            activity.defogOn = false
                        }
                        activity.binding.video.setImageBitmap(activity.latestBitmap)
                    } else {
                        activity.showToast(activity.getString(R.string.telescope_deal_mode))
                    }
                }
            }

            1001 -> {
                // Setup runs on its own thread, and the resize below goes on at once on the main
                // thread without waiting for it.
                Thread(CameraSetupRunnable(activity, 0)).start()
                // 设置视频显示尺寸
                val h = DensityUtils.screenHeight()
                val w = DensityUtils.screenWidth()
                // This cast needs the video view's parent to be a CoordinatorLayout; any other
                // parent throws ClassCastException.
                val vlp = activity.binding.video.layoutParams as CoordinatorLayout.LayoutParams
                vlp.width = w
                vlp.height = h
                activity.binding.video.layoutParams = vlp
                val vw = activity.binding.video.width
                val vh = activity.binding.video.height
            }
        }
    }
}
