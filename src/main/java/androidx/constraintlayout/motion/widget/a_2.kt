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
import android.graphics.Bitmap
import android.graphics.PointF
import android.media.MediaPlayer
import android.os.HandlerThread
import android.view.View
import callbacks.ResultCallbacks
import cameralistener.CameraResultListener
import cn.jzvd.JZMediaSystem
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.db.DBManager
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding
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
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel
import com.lorvalin.mic.ds.activity.DsDownloadActivity
import com.lorvalin.mic.ds.activity.DsPictureAcitivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.ds.activity.DsVideoActivity
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity
import com.lorvalin.mic.jieli.util.JZMediaIjk
import com.lorvalin.mic.m2.JZMediaIjk as M2JZMediaIjk
import com.lorvalin.mic.dashcam.JZMediaIjkTaixin
import com.lorvalin.mic.dashcam.M2DownloadActivity
import com.lorvalin.mic.dashcam.M2JzVideoActivity
import com.lorvalin.mic.dashcam.M2PictureActivity
import com.lorvalin.mic.dashcam.M2VideoActivity
import com.lorvalin.mic.dashcam.MicDeviceM2Activity
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2TakePicBean
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.model.`M2JzVideoPlayModel$requestTakePic$1`
import com.lorvalin.mic.m2.model.`M2PictureModel$requestDelPic$1`
import com.lorvalin.mic.m2.model.`M2VideoModel$requestDelVideo$1`
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import dslistener.DsResultListener
import app.helper.CommonUtils
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Runs one of several deferred tasks, selected by [d], on the two captured arguments [g] and [h].
 */
class a_2(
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
            // Hands the transition and view array straight to a static helper; the Array<View>
            // cast is unchecked for its element type, so a wrong array only fails later, inside
            // the helper.
            0 -> ViewTransition.a(g as ViewTransition, h as Array<View>)
            // Passes the player and its handler thread unchanged to a static helper of the player
            // class.
            1 -> JZMediaSystem.c(
                g as MediaPlayer,
                h as HandlerThread,
            )

            2 -> {
                val activity = g as GalvoLixDownloadActivity
                val info = h as DownloadInfo
                val adapter = activity.adapter!!
                val waitingList = adapter.waitingList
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
                        // The destination folder depends on adapter.type: exactly "video" picks
                        // FILE_PATH_Digital, and any other value, null included, picks
                        // FILE_PATH_Pic_Digital.
                        DownloadLimitManager.getInstance().download(
                            waitingList[0].url,
                            if (adapter.type == "video") Constant.FILE_PATH_Digital else Constant.FILE_PATH_Pic_Digital,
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

            4 -> {
                val activity = g as DigitalCamerasPlayingActivity
                val result = h as String?
                val model = activity.playingModel
                // A null reply throws here, before any view or flag is touched.
                val response = result!!
                val ivBack = (activity.binding as ActivityDigtalcameraPlayingBinding).ivBack
                val ivModePic = (activity.binding as ActivityDigtalcameraPlayingBinding).ivModePic
                val ivAlbum = (activity.binding as ActivityDigtalcameraPlayingBinding).ivAlbum
                val tvTime = (activity.binding as ActivityDigtalcameraPlayingBinding).tvTime
                // Every outcome below reports through this one callback, passing a status code
                // string or "err".
                val resultCallback = ResultCallbacks(activity, 21)
                // The reply text is parsed and written back to a string, and that string is what
                // gets bound to M2TakePicBean.
                val json = a9.b_2.b_3(response).a().toString()
                val bean = com.bumptech.glide.c.l(M2TakePicBean::class.java, json) as M2TakePicBean
                // The flag is raised before the reply is inspected and cleared only for statuses
                // 1, 2, 11, 12 and 14 of command "3020". Status 13, status 15, any other status
                // and any other command all leave it true.
                activity.isWaitingResult = true
                // Example: command "3020" with status "1" sets recordState to "0", switches to the
                // recording layout and reports "1"; status "2" sets recordState to "1" and
                // restores the idle layout.
                if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "1")) {
                    activity.isWaitingResult = false
                    activity.recordState = "0"
                    model.showRecordingUi(ivBack, ivModePic, ivAlbum, tvTime)
                    com.bumptech.glide.c.o(activity, activity.getString(R.string.start_record))
                    resultCallback.onResult("1")
                } else if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "2")) {
                    activity.isWaitingResult = false
                    activity.recordState = "1"
                    model.showIdleUi(ivBack, ivModePic, ivAlbum, tvTime)
                    com.bumptech.glide.c.o(activity, activity.getString(R.string.record_suc))
                    // A stop reply without a file still restores the idle layout and reports
                    // "err". When a file is present, its name drives the album thumbnail and "2"
                    // is reported.
                    if (bean.function.file == null) {
                        model.showIdleUi(ivBack, ivModePic, ivAlbum, tvTime)
                        com.bumptech.glide.c.n(activity, activity.getString(R.string.galvolix_err_usb))
                        resultCallback.onResult("err")
                    } else {
                        val name: String = bean.function.file.name
                        GalvoLixPlayingModel.loadAlbumThumbnail(activity, name, ivAlbum)
                        resultCallback.onResult("2")
                    }
                } else if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "11")) {
                    activity.isWaitingResult = false
                    // Status 11 only clears the flag and reports back, with no file check.
                    com.bumptech.glide.c.o(activity, activity.getString(R.string.galvolix_linktake_srart))
                    resultCallback.onResult("11")
                } else if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "12")) {
                    activity.isWaitingResult = false
                    com.bumptech.glide.c.o(activity, activity.getString(R.string.galvolix_linktake_end))
                    // As with status 2, a missing file turns the result into "err" instead of
                    // "12".
                    if (bean.function.file == null) {
                        com.bumptech.glide.c.n(activity, activity.getString(R.string.galvolix_err_usb))
                        resultCallback.onResult("err")
                    } else {
                        val name: String = bean.function.file.name
                        GalvoLixPlayingModel.loadAlbumThumbnail(activity, name, ivAlbum)
                        resultCallback.onResult("12")
                    }
                } else if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "13")) {
                    // Unlike the other statuses, 13 keeps the flag raised and shows the loading
                    // indicator instead of dismissing it.
                    com.bumptech.glide.c.o(activity, activity.getString(R.string.galvolix_linktake_srart2))
                    activity.loadingShow()
                    resultCallback.onResult("13")
                } else if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "14")) {
                    activity.isWaitingResult = false
                    com.bumptech.glide.c.o(activity, activity.getString(R.string.galvolix_linktake_end2))
                    // Status 14 follows the same file check as 12, reporting "14" on success.
                    if (bean.function.file == null) {
                        com.bumptech.glide.c.n(activity, activity.getString(R.string.galvolix_err_usb))
                        resultCallback.onResult("err")
                    } else {
                        val name: String = bean.function.file.name
                        GalvoLixPlayingModel.loadAlbumThumbnail(activity, name, ivAlbum)
                        resultCallback.onResult("14")
                    }
                } else if (CommonUtils.isFunctionCmd(bean, "3020") && CommonUtils.isFunctionStatus(bean, "15")) {
                    // Status 15 only forwards its code, with no view change and no flag change.
                    resultCallback.onResult("15")
                }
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
                videoFragment.videoAdapter!!.setNewInstance(videoFragment.videoList)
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
                val listener = h as CameraResultListener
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
                val waitingList = adapter.waitingList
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
                            if (adapter.type == "video") Constant.FILE_PATH_DS else Constant.FILE_PATH_Pic_DS,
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

            13 -> {
                val photoFragment = g as DsAlbumPhotoFragment
                val event = h as CommonEvent
                photoFragment.photoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                // These fragments call updateView and then notify the adapter, rather than
                // resetting the adapter instance and dataSize as the digital-camera branches do.
                photoFragment.updateView()
                photoFragment.adapter!!.notifyDataSetChanged()
            }

            14 -> {
                val photoFragment = g as DsAlbumPhotoLocalFragment
                val event = h as CommonEvent
                photoFragment.photoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                // Same removal and refresh, for the local DS photo list.
                photoFragment.updateView()
                photoFragment.adapter!!.notifyDataSetChanged()
            }

            15 -> {
                val videoFragment = g as DsAlbumVideoFragment
                val event = h as CommonEvent
                videoFragment.videoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                // Same removal and refresh, for the remote DS video list.
                videoFragment.updateView()
                videoFragment.adapter!!.notifyDataSetChanged()
            }

            16 -> {
                val videoFragment = g as DsAlbumVideoLocalFragment
                val event = h as CommonEvent
                videoFragment.videoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                // Same removal and refresh, for the local DS video list.
                videoFragment.updateView()
                videoFragment.adapter!!.notifyDataSetChanged()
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
                val listener = h as DsResultListener
                // Same failure handling as the digital-camera capture branch, but reported through
                // a DsResultListener.
                activity.loadingDissmiss()
                com.bumptech.glide.c.o(activity, activity.getString(R.string.takepic_m2_fail))
                listener.onResult("nofile")
            }

            19 -> {
                // The argument order is reversed here: g is the image directory path and h is the
                // activity.
                val imgPath = g as String
                val activity = h as TaixinPlayingRtspActivity
                val entity = MediaEntity(
                    1,
                    CommonUtils.concat(imgPath, activity.mediaName),
                    activity.mediaName,
                    1,
                    activity.deviceType,
                )
                // The stored entity carries the path joined with the media name, plus the bare
                // name and the activity's device type, and is inserted through the DBManager
                // singleton.
                DBManager.getInstance().insertNewMedia(entity)
            }

            // The three player branches look alike but call three distinct classes. The import
            // alias M2JZMediaIjk keeps the second class apart from the first, which has the same
            // simple name.
            20 -> JZMediaIjk.invokeOnVideoSizeChanged(
                g as JZMediaIjk,
                h as IMediaPlayer,
            )

            21 -> M2JZMediaIjk.invokeOnVideoSizeChanged(
                g as M2JZMediaIjk,
                h as IMediaPlayer,
            )

            22 -> JZMediaIjkTaixin.invokeOnVideoSizeChanged(
                g as JZMediaIjkTaixin,
                h as IMediaPlayer,
            )

            // Delegates queue removal to the activity's own static helper.
            23 -> M2DownloadActivity.removeDownload(
                g as M2DownloadActivity,
                h as DownloadInfo,
            )

            // The runnable comes first and the activity second, the reverse of most other
            // delegating branches.
            24 -> MicDeviceM2Activity.ConnectGPWifiDeviceRunnable.onConnectResult(
                g as MicDeviceM2Activity.ConnectGPWifiDeviceRunnable,
                h as MicDeviceM2Activity,
            )

            // Hands the activity and the capture reply bean to the model's static helper.
            25 -> `M2JzVideoPlayModel$requestTakePic$1`.showTakePicResult(
                g as M2JzVideoActivity,
                h as M2CommonBean,
            )

            // Picture and video deletion success are both handed to their models' static helpers,
            // with the deleted file bean.
            26 -> `M2PictureModel$requestDelPic$1`.runSuccessOnUi(
                g as M2PictureActivity,
                h as M2VideoBean.LIST.ALLFile,
            )

            27 -> `M2VideoModel$requestDelVideo$1`.runSuccessOnUi(
                g as M2VideoActivity,
                h as M2VideoBean.LIST.ALLFile,
            )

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
