/*
 * Copies the activity's preview into thumbnail and both edit image views, then sizes them. The
 * first view gets the frame's height at the picture's aspect ratio, and the second gets the
 * bitmap's pixel size. It must run on the main thread after preview is set, since it touches views
 * and treats thumbnail as non-null.
 */
package app.ds.listener

import android.view.ViewGroup
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity

class ShowEditPictureCoroutine(private val activity: DsLocalPictureAcitivity) {

    operator fun invoke() {
        activity.thumbnail = activity.preview
        activity.binding.ivEditPic.setImage(activity.preview)
        activity.binding.ivEditPic.b()
        activity.binding.ivEditPic2.setImage(activity.preview)
        activity.binding.ivEditPic2.b()

        val lServiceRef = activity.binding.ivEditPic.getLayoutParams()
        // 3:4 and 9:16 pictures fill the frame height with the matching width
        if (activity.thumbnail!!.width * 4 == activity.thumbnail!!.height * 3) {
            // A 1600-pixel-high frame gives a width of 1600*3/4 = 1200.
            lServiceRef.width = activity.binding.layoutFrame.height * 3 / 4
            lServiceRef.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (activity.thumbnail!!.width * 16 == activity.thumbnail!!.height * 9) {

            lServiceRef.width = activity.binding.layoutFrame.height * 9 / 16
            lServiceRef.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            lServiceRef.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lServiceRef.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        activity.binding.ivEditPic.b()
        activity.binding.ivEditPic.setLayoutParams(lServiceRef)

        val lServiceRefData = activity.binding.ivEditPic2.getLayoutParams()
        lServiceRefData.width = activity.thumbnail!!.width
        lServiceRefData.height = activity.thumbnail!!.height
        activity.binding.ivEditPic2.b()
        activity.binding.ivEditPic2.setLayoutParams(lServiceRefData)
    }
}
