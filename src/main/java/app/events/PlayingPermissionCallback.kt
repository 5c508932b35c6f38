/*
 * One object serves TW2PlayingActivity as a permission-result callback, a socket error listener
 * and a data listener. Path and error events are forwarded to the UI thread as runnables. A
 * permission result toggles the take-picture mode once any media read permission is found granted.
 */
package app.events

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.socket.DataListener
import app.socket.ErrorListener
import app.tw2.listener.SocketDisconnectTask
import com.lorvalin.mic.common.utils.MediaTaskRunnable
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import kotlin.jvm.internal.Ref

class PlayingPermissionCallback(
    private val activity: TW2PlayingActivity
) : ActivityResultCallback<Any>, ErrorListener, DataListener {

    override fun onDataReceived(path: String) {
        val host = Ref.IntRef()
        // A fresh IntRef is created for each path, so no IntRef value carries over between paths.
        activity.runOnUiThread(MediaTaskRunnable(activity, path, 10, host))
    }

    override fun onError(exception: IOException) {
        // Every IOException gets the same cleanup runnable with code 7; the exception itself is
        // not inspected.
        activity.runOnUiThread(SocketDisconnectTask.INSTANCE)
    }

    override fun onActivityResult(result: Any) {
        // The cast throws ClassCastException if the result is not a Map.
        val data = result as Map<*, *>
        // Checks run in order: full media access on API 33 and up, then partial user-selected
        // access on API 34 and up, then the legacy storage read permission; 0 is
        // PackageManager.PERMISSION_GRANTED. The first granted one sets the mode to the opposite
        // of ivTakePic's selected state, so a selected icon gives applyShootMode(false).
        when {
            Build.VERSION.SDK_INT >= 33 && (
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == 0 ||
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0) -> {
                activity.applyShootMode(!activity.binding.ivTakePic.isSelected)
            }
            Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0 -> {
                LogUtils.i("权限申请，SDK34 UPSIDE_DOWN_CAKE")
                activity.applyShootMode(!activity.binding.ivTakePic.isSelected)
            }
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == 0 -> {
                activity.applyShootMode(!activity.binding.ivTakePic.isSelected)
            }
            else -> {
                if (Build.VERSION.SDK_INT >= 34) {
                    ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                }
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            }
        }
    }
}
