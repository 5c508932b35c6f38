/*
 * Serves SelsaRexActivity as a permission-result callback and as a socket listener. After a
 * permission request, it checks media read access from the newest Android rules to the oldest. On
 * any grant it calls refreshSettings with the inverse of the take-picture icon's selection. Socket
 * data and socket errors are both moved to the UI thread, the first through MediaTaskRunnable with
 * action 4 and the second through SocketDisconnectRunnable.
 */
package app.callback2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import app.ds.listener.SocketDisconnectRunnable
import com.lorvalin.mic.common.utils.MediaTaskRunnable
import kotlin.jvm.internal.Ref
import app.socket.DataListener
import app.socket.ErrorListener
import java.io.IOException

class PermissionResultCallback(private val activity: SelsaRexActivity) :
    ActivityResultCallback<Any?>, ErrorListener, DataListener {
    override fun onActivityResult(map: Any?) {
        // The result map is only cast; the decision rests on fresh permission checks, not on the
        // map's entries.
        map as Map<*, *>?
        with(this@PermissionResultCallback.activity) {
            val sdkInt = Build.VERSION.SDK_INT
            // On Android 13 or later, read access to either images or videos is enough.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                refreshSettings(!binding.ivTakePic.isSelected)
            } else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // This branch runs on Android 14 or later only when neither full media permission
                // is held but access to selected items was granted; that partial grant also
                // triggers the sync.
                com.blankj.utilcode.util.LogUtils.i("权限申请，SDK34 UPSIDE_DOWN_CAKE")
                refreshSettings(!binding.ivTakePic.isSelected)
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // This is the legacy storage read permission, checked on any version once the
                // earlier checks have failed.
                refreshSettings(!binding.ivTakePic.isSelected)
            } else {
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                }
                ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            }
        }
    }

    override fun onDataReceived(data: String?) {
        // A fresh IntRef is created for each data string, and runOnUiThread moves the media work
        // onto the main thread.
        activity.runOnUiThread(
            MediaTaskRunnable(activity, data, 4, Ref.IntRef())
        )
    }

    override fun onError(e: IOException?) {
        activity.runOnUiThread(SocketDisconnectRunnable.INSTANCE)
    }

}
