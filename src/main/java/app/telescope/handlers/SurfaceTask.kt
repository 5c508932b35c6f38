/*
 * Runs one of many small UI and download jobs, picked by an integer kind and two untyped arguments
 * that each branch casts to the types it expects. A caller builds the task with the kind and the
 * matching pair of objects, then hands it to an executor or handler, and run() does that single
 * job. The class keeps no state of its own: every branch reads and writes fields of the objects it
 * was given.
 */
package app.telescope.handlers


import app.event.LiveEventBus
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.fragment.app.Fragment
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2VideoActivity
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment

/**
 * The kind decides how primary and secondary are read. Passing the wrong pair for a kind fails
 * with ClassCastException inside run(), not when the task is built.
 */
class SurfaceTask(val kind: Int, val primary: Any?, val secondary: Any?) : Runnable {

    /**
     * Puts the event in primary and the fragment in secondary, the order that the album branches 3
     * to 12 cast them back in.
     */
    constructor(fragment: Fragment, event: CommonEvent, kind: Int) : this(kind, event, fragment)

    override fun run() {
        // Any value outside 0..12 has no branch and does nothing.
        when (kind) {
            0 -> {
                val event = primary as CommonEvent
                val tran = secondary as TelescopeTransparentUsbActivity
                val bitmap = event.value as Bitmap
                // The touch offset is stored on the activity before the overlay image changes, so
                // anything that positions the image reads the new offset.
                tran.touchPoint = event.valueOther as PointF
                (tran.binding as ActivityTelescopeTransparentBinding).ivTouch.setImageBitmap(bitmap)
            }

            1 -> {
                val activity = primary as TW2DownloadActivity
                val info = secondary as DownloadInfo
                val adapter = activity.adapter!!
                // apply returns the adapter's own queue, so this removal changes the live queue
                // and does not work on a copy. Removing an entry that is not in the queue leaves
                // the queue as it was.
                val data = adapter.taskList.apply {
                    remove(info)
                }
                // While entries remain, only the head is started, and only if the adapter still
                // lists it. If the head is no longer listed, nothing starts and the queue keeps
                // it. An empty queue posts the completion event instead.
                if (data.size > 0) {
                    if (adapter.data.contains(data[0])) {
                        adapter.data.size
                        data[0].url
                        // The destination folder depends on the adapter's file type. "video"
                        // selects the video folder and every other value selects the picture
                        // folder.
                        DownloadLimitManager.getInstance().download(
                            data[0].url,
                            if (adapter.fileType.equals("video"))
                                Constant.FILE_PATH_TW2
                            else
                                Constant.FILE_PATH_Pic_TW2
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // Observers must subscribe to exactly this key and check this payload string,
                    // because both are matched as literal text.
                    LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").postValue(
                        CommonEvent(
                            "DOWMLOAD_SUC"
                        )
                    )
                }
            }

            2 -> {
                val activity = primary as TW2VideoActivity
                val fileInfo = secondary as M2VideoBean.LIST.ALLFile
                // Order matters: the loading dialog closes and the toast shows while the activity
                // is alive, the list screen hears of the deleted file, and then the activity
                // finishes.
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.jumprope_title_del_suc))
                // The deleted file travels in the event so that the list observing this key can
                // drop the matching entry.
                LiveEventBus.getChannel<CommonEvent>("ds_video_list")
                    .postValue(CommonEvent("ds_video_delete2", fileInfo))
                activity.finish()
            }

            3 -> {
                val fragment = secondary as TW2AlbumPhotoFragment
                val event = primary as CommonEvent
                // remove matches by equals, so the event must carry an entry equal to one in
                // picFiles. If none matches, the list stays the same and only the refresh and
                // redraw run.
                fragment.picFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                // The list is rebuilt after the removal, so the adapter is notified only once its
                // data reflects the change.
                fragment.refreshList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            4 -> {
                val fragment = secondary as TW2AlbumPhotoLocalFragment
                val event = primary as CommonEvent
                // Same removal as the branch above, applied to the local photo fragment's own
                // list.
                fragment.picFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.refreshList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            5 -> {
                val fragment = secondary as TW2AlbumVideoFragment
                val event = primary as CommonEvent
                // Video variant: the entry is removed from videoFiles before loadVideos rebuilds
                // the list, then the adapter redraws.
                (fragment.videoFiles as MutableList<M2VideoBean.LIST.ALLFile>).remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.loadVideos()
                fragment.adapter!!.notifyDataSetChanged()
            }

            6 -> {
                val fragment = secondary as TW2AlbumVideoLocalFragment
                val event = primary as CommonEvent
                // Same pattern for the local video fragment, which has a separate videoFiles list.
                (fragment.videoFiles as MutableList<M2VideoBean.LIST.ALLFile>).remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.loadVideos()
                fragment.adapter!!.notifyDataSetChanged()
            }

            7 -> {
                val activity = primary as TW2PictureAcitivity
                // This branch mirrors branch 2 for pictures, with a different success string,
                // event key and payload.
                val fileInfo = secondary as M2VideoBean.LIST.ALLFile
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.DS_del_success))
                LiveEventBus.getChannel<CommonEvent>("ds_piclist").postValue(
                    CommonEvent(
                        "ds_pic_delete2", fileInfo
                    )
                )
                activity.finish()
            }

            8 -> {
                val activity = primary as MXDownloadActivity
                val info = secondary as DownloadInfo
                // Same queue handling as branch 1, using the adapter's downloadQueue and mediaType
                // fields instead.
                val adapter = activity.adapter!!
                val data = adapter.activeDownloads.apply {
                    remove(info)
                }
                if (data.size > 0) {
                    if (adapter.data.contains(data[0])) {
                        adapter.data.size
                        data[0].url
                        // Here the folder choice keys on mediaType: "video" selects the video
                        // folder and anything else selects the picture folder.
                        DownloadLimitManager.getInstance().download(
                            data[0].url,
                            if (adapter.type.equals("video"))
                                Constant.FILE_PATH_MX
                            else
                                Constant.FILE_PATH_Pic_MX
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").postValue(
                        CommonEvent(
                            "DOWMLOAD_SUC"
                        )
                    )
                }
            }

            9 -> {
                val fragment = secondary as MXAlbumPhotoFragment
                val event = primary as CommonEvent
                // Removal by equality, then requestImageList, then redraw. A payload matching no
                // entry only triggers the reload.
                fragment.pictureFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.requestImageList()
                fragment.photoAdapter!!.notifyDataSetChanged()
            }

            10 -> {
                val fragment = secondary as MXAlbumPhotoLocalFragment
                val event = primary as CommonEvent
                // Local photo list: remove the entry, rebuild with loadLocalItems, then notify the
                // adapter.
                fragment.allFiles -= event.value as M2VideoBean.LIST.ALLFile
                fragment.buildMediaList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            11 -> {
                val fragment = secondary as MXAlbumVideoFragment
                val event = primary as CommonEvent
                // Remote video list: remove the entry, then reload with loadVideoList before the
                // adapter redraws.
                fragment.allFiles -= event.value as M2VideoBean.LIST.ALLFile
                fragment.buildVideoList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            12 -> {
                val fragment = secondary as MXAlbumVideoLocalFragment
                val event = primary as CommonEvent
                // Local video list: remove the entry, then buildMediaItems rebuilds the rows
                // before notify.
                fragment.localFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.buildDisplayList()
                fragment.videoAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
