/*
 * Loads the selected file's bitmap on a background dispatcher while holding the activity's
 * bitmapLock, then on the main thread shows it in both edit image views and sizes them. The width
 * of ivEditPic is picked by one of three branches, and its height always fills the parent.
 * ivEditPic2 is sized to the bitmap's own pixel dimensions. selectedFile must be set before run is
 * called, since it is read with !!.
 */
package app.tw2.listener

import android.graphics.Bitmap
import android.view.ViewGroup
import com.lorvalin.mic.databinding.ActivityDsPictureBinding
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TW2PictureInitCoroutine constructor(private val activity: TW2LocalPictureAcitivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            previewBitmap = withContext(Dispatchers.Default) {
                // Holding lock makes this read wait for any other code that holds the same
                // lock on the activity.
                lock.lock()
                // The result is nullable, and it is first dereferenced with !! only when
                // ivEditPic2 is sized below.
                try {
                    ImageUtils.getBitmap(currentFile!!.file.FPATH)
                } finally {
                    lock.unlock()
                }
            }
            withContext(Dispatchers.Main) {
                // thumbnailBitmap is assigned before any layout work because every branch below
                // reads it, not previewBitmap.
                thumbnailBitmap = previewBitmap
                (binding as ActivityDsPictureBinding).ivEditPic.setImage(previewBitmap)
                (binding as ActivityDsPictureBinding).ivEditPic.reset()
                (binding as ActivityDsPictureBinding).ivEditPic2.setImage(previewBitmap)
                (binding as ActivityDsPictureBinding).ivEditPic2.reset()
                // A file that could not be decoded leaves both views at their current size.
                if (thumbnailBitmap == null) return@withContext

                val layoutParams = (binding as ActivityDsPictureBinding).ivEditPic.getLayoutParams()
                // The first branch runs when the two calls given 4 and 3 return equal values, and
                // the second when those given 16 and 9 do; each takes its width from layoutFrame
                // with the same number pair.
                if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.widthTimes(thumbnailBitmap, 4) == androidx.appcompat.app.NoOpResultCallback.heightTimes(thumbnailBitmap, 3)) {
                    layoutParams.width=androidx.appcompat.view.a_2.c((binding as ActivityDsPictureBinding).layoutFrame, 3, 4)
                    layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                }else if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.widthTimes(thumbnailBitmap, 16) == androidx.appcompat.app.NoOpResultCallback.heightTimes(thumbnailBitmap, 9)){
                    layoutParams.width=androidx.appcompat.view.a_2.c((binding as ActivityDsPictureBinding).layoutFrame, 9, 16)
                    layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                }else{
                    // When neither pair matches, the width wraps content; the height is
                    // MATCH_PARENT in all three cases.
                    layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                }

                (binding as ActivityDsPictureBinding).ivEditPic.reset()
                (binding as ActivityDsPictureBinding).ivEditPic.setLayoutParams(layoutParams)


                val layoutParams2 = (binding as ActivityDsPictureBinding).ivEditPic2.getLayoutParams()
                // The size is in raw bitmap pixels, so a 4000×3000 bitmap gives a 4000×3000 px
                // layout.
                layoutParams2.width=thumbnailBitmap!!.getWidth()
                layoutParams2.height=thumbnailBitmap!!.getHeight()
                (binding as ActivityDsPictureBinding).ivEditPic2.reset()
                (binding as ActivityDsPictureBinding).ivEditPic2.setLayoutParams(layoutParams2)
            }

        }
    }
}
