/*
 * Bundles many small deferred actions into one Runnable: the constructor captures a selector and
 * two untyped arguments, and run() casts those arguments to the types that selector expects before
 * acting on them. The actions advance download queues and finish screens after a deletion, showing
 * a toast and broadcasting the removed file. They also prune photo and video lists and refresh
 * their adapters, parse recording replies, insert media records, and forward to player, download,
 * connection and model helpers. Instances share no state; each runnable touches only the objects
 * handed to it. A caller must therefore pair the selector with arguments of the matching types, or
 * the cast fails when the runnable runs.
 */
package androidx.constraintlayout.motion.widget


import app.event.LiveEventBus
import app.callback.ResultCallback
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment
import com.lorvalin.mic.ds.activity.DsDownloadActivity
import com.lorvalin.mic.ds.activity.DsPictureAcitivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.ds.activity.DsVideoActivity
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity

/**
 * Runs one of several deferred tasks, selected by [d], on the two captured arguments [g] and [h].
 */
class MediaUiTaskRunnable(
    @JvmField val d: Int,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
) : Runnable {
    /**
     * Only d chooses the branch, and g and h are cast without checks, so a mismatched pair throws
     * ClassCastException at run time rather than at construction. Any d outside 0 to 28, including
     * negatives, lands in the final else branch.
     */
    override fun run() {
        when (d) {
            2 -> {
                val activity = g as GalvoLixDownloadActivity
                val info = h as DownloadInfo
                val adapter = activity.adapter!!
                val waitingList = adapter.activeDownloads
                // The finished item leaves the waiting queue first, so waitingList[0] afterwards
                // is the next pending item. Example: with the queue [A, B] and A finished, the
                // queue becomes [B] and B's url is started next.
                waitingList.remove(info)
                if (waitingList.size > 0) {
                    // If the new head is no longer among the adapter's data, nothing is started
                    // and no completion event is posted, even though the queue is not empty.
                    if (adapter.data.contains(waitingList[0])) {
                        adapter.data.size
                        waitingList[0].url
                        // The destination folder depends on adapter.mediaType: exactly "video" picks
                        // FILE_PATH_Digital, and any other value, null included, picks
                        // FILE_PATH_Pic_Digital.
                        DownloadLimitManager.getInstance().download(
                            waitingList[0].url,
                            if (adapter.mediaType == "video") Constant.FILE_PATH_Digital else Constant.FILE_PATH_Pic_Digital,
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // Only an empty queue posts the completion event, once, on the "DOWMLOAD"
                    // channel with the "DOWMLOAD_SUC" key.
                    LiveEventBus.get("DOWMLOAD").postValue(CommonEvent("DOWMLOAD_SUC"))
                }
            }

            3 -> {
                val activity = g as GalvoLixVideoActivity
                val fileInfo = h as M2VideoBean.LIST.ALLFile
                // The loading indicator is dismissed and the toast shown before the deletion is
                // broadcast and the screen finishes. The deleted file bean travels as the event
                // value, the same shape that the list-pruning branches below unpack.
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.jumprope_title_del_suc))
                LiveEventBus.get("galvolix_video_list")
                    .postValue(CommonEvent("galvolix_video_delete", fileInfo))
                activity.finish()
            }

            5 -> {
                val photoFragment = g as GalvoLixPhotoFragment
                val event = h as CommonEvent
                // remove matches by equals, so an entry that is absent leaves the list unchanged,
                // yet the adapter is still reset and refreshed. event.value must be an ALLFile or
                // the cast throws.
                photoFragment.photoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                // Resetting the instance and then totalCount keeps the adapter's stored count equal
                // to the list length, for example five photos minus one gives four.
                photoFragment.photoAdapter!!.setNewInstance(photoFragment.photoFiles)
                photoFragment.photoAdapter!!.totalCount = photoFragment.photoFiles.size
                photoFragment.photoAdapter!!.notifyDataSetChanged()
            }

            6 -> {
                val videoFragment = g as GalvoLixVideoFragment
                val event = h as CommonEvent
                // Same steps as the photo branch, applied to the remote video list.
                videoFragment.videoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                videoFragment.videoAdapter!!.setNewInstance(videoFragment.videoFiles)
                videoFragment.videoAdapter!!.totalCount = videoFragment.videoFiles.size
                videoFragment.videoAdapter!!.notifyDataSetChanged()
            }

            7 -> {
                val photoFragment = g as GalvoLixPhotoLocalFragment
                val event = h as CommonEvent
                // Same steps again, for the locally stored photo list.
                photoFragment.photoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                photoFragment.photoAdapter!!.setNewInstance(photoFragment.photoFiles)
                photoFragment.photoAdapter!!.totalCount = photoFragment.photoFiles.size
                photoFragment.photoAdapter!!.notifyDataSetChanged()
            }

            8 -> {
                val videoFragment = g as GalvoLixVideoLocalFragment
                val event = h as CommonEvent
                // Same steps again, for the locally stored video list.
                videoFragment.videoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                videoFragment.videoAdapter!!.setNewInstance(videoFragment.videoList as MutableList<M2VideoBean.LIST.ALLFile>)
                videoFragment.videoAdapter!!.totalCount = videoFragment.videoList.size
                videoFragment.videoAdapter!!.notifyDataSetChanged()
            }

            9 -> {
                val activity = g as DigitalCamerapPictureAcitivity
                val fileInfo = h as M2VideoBean.LIST.ALLFile
                // Follows the video-deletion pattern, but broadcasts on "galvolix_piclist"
                // with the "galvolix_pic_delete2" key and uses the DS_del_success text.
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.DS_del_success))
                LiveEventBus.get("galvolix_piclist")
                    .postValue(CommonEvent("galvolix_pic_delete2", fileInfo))
                activity.finish()
            }

            10 -> {
                val activity = g as DigitalCamerasPlayingActivity
                val listener = h as ResultCallback<Any?>
                // The loading indicator is closed before the listener hears "nofile", so the
                // caller's reaction starts with the indicator already gone.
                activity.loadingDissmiss()
                com.bumptech.glide.c.o(activity, activity.getString(R.string.takepic_m2_fail))
                listener.onResult("nofile")
            }

            11 -> {
                val activity = g as DsDownloadActivity
                val info = h as DownloadInfo
                val adapter = activity.adapter!!
                val waitingList = adapter.activeDownloads
                // Mirrors the digital-camera queue branch: the next head is downloaded into
                // FILE_PATH_DS when adapter.type is "video" and into FILE_PATH_Pic_DS otherwise.
                // An empty queue posts the same "DOWMLOAD_SUC" event.
                waitingList.remove(info)
                if (waitingList.size > 0) {
                    if (adapter.data.contains(waitingList[0])) {
                        adapter.data.size
                        waitingList[0].url
                        DownloadLimitManager.getInstance().download(
                            waitingList[0].url,
                            if (adapter.mediaType == "video") Constant.FILE_PATH_DS else Constant.FILE_PATH_Pic_DS,
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    LiveEventBus.get("DOWMLOAD").postValue(CommonEvent("DOWMLOAD_SUC"))
                }
            }

            12 -> {
                val activity = g as DsVideoActivity
                val fileInfo = h as M2VideoBean.LIST.ALLFile
                // Same dismiss, toast, broadcast and finish order, on the "ds_video_list" channel
                // with the "ds_video_delete2" key.
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.jumprope_title_del_suc))
                LiveEventBus.get("ds_video_list").postValue(CommonEvent("ds_video_delete2", fileInfo))
                activity.finish()
            }

            17 -> {
                val activity = g as DsPictureAcitivity
                val fileInfo = h as M2VideoBean.LIST.ALLFile
                // Broadcasts on "ds_piclist" with the "ds_pic_delete2" key before the screen
                // finishes.
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.DS_del_success))
                LiveEventBus.get("ds_piclist").postValue(CommonEvent("ds_pic_delete2", fileInfo))
                activity.finish()
            }

            18 -> {
                val activity = g as SelsaRexActivity
                val listener = h as ResultCallback<Any?>
                // Same failure handling as the digital-camera capture branch, but reported through
                // a DsResultListener.
                activity.loadingDissmiss()
                com.bumptech.glide.c.o(activity, activity.getString(R.string.takepic_m2_fail))
                listener.onResult("nofile")
            }

            28 -> {
                val activity = g as TelescopePlayingUSBActivity
                // This assigns view text, and Android views may only be touched on the thread that
                // created them, so this runnable must run on the UI thread.
                val timeText = h as String
                (activity.binding as ActivityTelescopePlayingUsbBinding).tvDate.text = timeText
            }

            else -> {
                // Here g is the event and h the activity. event.value must be a Bitmap and
                // event.valueOther a PointF, and the touch point is stored before the image is
                // shown.
                val event = g as CommonEvent
                val activity = h as TelescopeTransparentActivity
                val bitmap = event.value as Bitmap
                activity.touchPoint = event.valueOther as PointF
                (activity.binding as ActivityTelescopeTransparentBinding).ivTouch.setImageBitmap(bitmap)
            }
        }
    }
}
