/*
 * Decodes the bitmap at the activity's current file path while holding fileLock, which serialises
 * this read against any other code that takes that lock.
 */
package app.ds.listener

import android.graphics.Bitmap
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity
import com.blankj.utilcode.util.ImageUtils

class DecodeFileBitmapCoroutine(private val activity: DsLocalPictureAcitivity) {

    operator fun invoke(): Bitmap? {
        activity.fileLock.lock()
        val currentFile = activity.currentFile!!
        val filePath = currentFile.file.fpath
        val decodeFile = ImageUtils.getBitmap(filePath)
        activity.fileLock.unlock()
        return decodeFile
    }
}
