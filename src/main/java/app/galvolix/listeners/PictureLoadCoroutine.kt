/*
 * Loads a local picture in two stages. First, the file is decoded into activity.previewBitmap
 * inside f0_2.a. Then the work switches to tb.g.a to place that bitmap into both image views and
 * size them. The nested classes hold only the activity, and all state passes through its lock,
 * fileInfo, previewBitmap and cachedBitmap fields.
 */
package app.galvolix.listeners

import android.graphics.Bitmap
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PictureLoadCoroutine(
    private val activity: DigitalCamerapLocalPictureAcitivity,
) {

    /**
     * Must be called from a coroutine. Decoding finishes and is stored before the second context
     * switch, because the apply step reads previewBitmap.
     */
    suspend fun invokeSuspend() {
        activity.previewBitmap = withContext(Dispatchers.Default) {
            DecodeBitmapCoroutine(
                activity,
            ).decodeBitmap()
        }
        withContext(Dispatchers.Main) {
            ApplyBitmapCoroutine(
                activity,
            ).applyBitmap()
        }
    }

    class DecodeBitmapCoroutine(
        private val activity: DigitalCamerapLocalPictureAcitivity,
    ) {

        fun decodeBitmap(): Bitmap? {
            // Decoding runs while the activity's lock is held. fileInfo must be set or the !!
            // throws.
            activity.lock.lock()
            try {
                return ImageUtils.getBitmap(activity.fileInfo!!.file.fpath)
            } finally {
                activity.lock.unlock()
            }
        }
    }

    class ApplyBitmapCoroutine(
        private val activity: DigitalCamerapLocalPictureAcitivity,
    ) {

        fun applyBitmap() {
            // cachedBitmap takes the same reference, and the size checks below read it.
            activity.cachedBitmap = activity.previewBitmap
            activity.binding.ivEditPic.setImage(activity.previewBitmap)
            activity.binding.ivEditPic.refresh()
            activity.binding.ivEditPic2.setImage(activity.previewBitmap)
            activity.binding.ivEditPic2.refresh()
            // A file that could not be decoded leaves both views at their current size.
            if (activity.cachedBitmap == null) return
            val layoutParams = activity.binding.ivEditPic.layoutParams
            // Two tests are tried in order, 4 against 3 and then 16 against 9, each comparing
            // helper results on cachedBitmap. On a match, the width comes from a helper on
            // layoutFrame with that pair reversed. Otherwise the width is WRAP_CONTENT (-2).
            // Height is MATCH_PARENT (-1) in all three cases.
            if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.widthTimes(activity.cachedBitmap, 4) == androidx.appcompat.app.NoOpResultCallback.heightTimes(
                    activity.cachedBitmap,
                    3
                )
            ) {
                layoutParams.width = androidx.appcompat.view.a_2.c(
                    activity.binding.layoutFrame,
                    3,
                    4
                )
                layoutParams.height = -1
            } else if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.widthTimes(activity.cachedBitmap, 16) == androidx.appcompat.app.NoOpResultCallback.heightTimes(
                    activity.cachedBitmap, 9
                )
            ) {
                layoutParams.width = androidx.appcompat.view.a_2.c(
                    activity.binding.layoutFrame,
                    9,
                    16
                )
                layoutParams.height = -1
            } else {
                layoutParams.width = -2
                layoutParams.height = -1
            }
            activity.binding.ivEditPic.refresh()
            // Reassigning layoutParams through the setter requests a new layout, so the changed
            // size takes effect.
            activity.binding.ivEditPic.layoutParams = layoutParams
            val layoutParams2 = activity.binding.ivEditPic2.layoutParams
            val bitmap3 = activity.cachedBitmap
            // The second view is sized to the bitmap's exact pixel width and height. cachedBitmap
            // must be non-null or the !! throws.
            layoutParams2.width = bitmap3!!.width
            val bitmap4 = activity.cachedBitmap
            layoutParams2.height = bitmap4!!.height
            activity.binding.ivEditPic2.refresh()
            activity.binding.ivEditPic2.layoutParams = layoutParams2
        }
    }
}
