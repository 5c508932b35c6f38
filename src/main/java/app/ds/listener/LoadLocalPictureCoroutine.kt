/*
 * Decodes the current file on the IO dispatcher, stores the result as the activity's preview, then
 * lays out the edit views on the main thread.
 */
package app.ds.listener

import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 获取当前图片文件的路径，并转为bitmap
class LoadLocalPictureCoroutine(private val activity: DsLocalPictureAcitivity) {
    suspend operator fun invoke() {
        val bitmap = withContext(Dispatchers.IO) {
            DecodeFileBitmapCoroutine(activity).invoke()
        }

        // Set before the switch to Main because the display step reads preview from the activity,
        // not from a parameter.
        activity.preview = bitmap

        withContext(Dispatchers.Main) {
            ShowEditPictureCoroutine(activity).invoke()
        }
    }
}
