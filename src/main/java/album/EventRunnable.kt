/*
 * Runs one deferred action picked by the integer type, using two untyped arguments whose real
 * classes depend on that type. run casts first and second to the classes its branch expects, so
 * pairing a type with the wrong objects throws ClassCastException. The branches cover several
 * jobs: refreshing album lists after files are deleted, closing a picture screen and moving a
 * download queue on. Each branch reads or changes state held by its target object. The branches that touch adapters or views follow Android's rule that such calls
 * run on the main thread.
 */
package album


import app.event.LiveEventBus
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.ds.activity.DsDownloadActivity
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import log.Logger
import app.media.ToastUtil

/**
 * first and second carry the payload for the chosen type. Any type without its own branch does
 * nothing.
 */
class EventRunnable(
    val first: Any?,
    val second: Any?,
    val type: Int
) : Runnable {


    override fun run() {
        when (type) {
            0 -> {
                val imagefragment: GalvoLixPhotoFragment = first as GalvoLixPhotoFragment
                // The cast checks only that second is a List. The element type is not checked, and
                // removeAll compares elements with equals.
                val listPic = second as List<M2VideoBean.LIST.ALLFile>

                // The selection count goes back to zero because the selected files are about to
                // leave the list.
                imagefragment.count = 0

                imagefragment.getString(R.string.all_deleted)
                imagefragment.photoFiles.removeAll(listPic)
                imagefragment.toggleSelectMode()
                Logger.log("BaseFragment", "setEditView: 啊啊啊啊啊啊啊啊啊啊啊啊2")
                // photoAdapter!! throws NullPointerException when no adapter is set. The adapter is
                // rebound to the shortened list and totalCount follows its size, so 10 files minus
                // 3 deleted gives 7, and then every row is redrawn.
                imagefragment.photoAdapter!!.apply {
                    setNewInstance(imagefragment.photoFiles)
                    totalCount = imagefragment.photoFiles.size
                    notifyDataSetChanged()
                }
            }

            1 -> {
                val videofragment: GalvoLixVideoFragment = first as GalvoLixVideoFragment
                val event = second as CommonEvent


                // remove drops only the first equal entry. The cast fails when event.value is null
                // or is not an ALLFile.
                videofragment.videoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                videofragment.videoAdapter!!.apply {
                    setNewInstance(videofragment.videoFiles)
                    totalCount = videofragment.videoFiles.size
                    notifyDataSetChanged()
                }
            }

            2 -> {
                val activity: DigitalCamerapPictureAcitivity = first as DigitalCamerapPictureAcitivity
                val event: M2VideoBean.LIST.ALLFile = second as M2VideoBean.LIST.ALLFile

                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.galvolix_deletesuccess))
                // The deleted file is posted on the galvolix_piclist channel before finish(),
                // so observers of that channel receive it while the screen closes.
                LiveEventBus.get("galvolix_piclist")
                    .postValue(CommonEvent("galvolix_pic_delete2", event))
                activity.finish()
            }

            3 -> {
                val activity: DsDownloadActivity = first as DsDownloadActivity
                val taskInfo: DownloadInfo = second as DownloadInfo

                activity.adapter!!.apply {
                    // The finished task leaves the queue. If tasks remain, the new head starts
                    // downloading into FILE_PATH_DS when mediaType is exactly "video" and into
                    // FILE_PATH_Pic_DS otherwise. If none remain, DOWMLOAD_SUC is posted. With a
                    // queue of [A, B], finishing A starts B; with [A], finishing A posts success.
                    activeDownloads.remove(taskInfo)
                    if (activeDownloads.isNotEmpty()) {
                        // When the new head is not in the adapter's data, nothing starts and the
                        // queue keeps that head.
                        if (data.contains(activeDownloads[0])) {
                            val size = data.size
                            val downUrl = activeDownloads[0].url
                            DownloadLimitManager.getInstance()
                                .download(
                                    activeDownloads[0].url,
                                    if (mediaType == "video") Constant.FILE_PATH_DS else Constant.FILE_PATH_Pic_DS
                                )
                            notifyDataSetChanged()
                        }
                    } else {
                        LiveEventBus.get("DOWMLOAD").postValue(CommonEvent("DOWMLOAD_SUC"))
                    }
                }
            }

            4 -> {
                val fragment: DsAlbumPhotoFragment = first as DsAlbumPhotoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>
                // The selection is reset and the removed files are dropped. Edit mode is toggled
                // before loadMedia reloads the view.
                fragment.selectedCount = 0
                fragment.getString(R.string.all_deleted)
                (fragment.files as MutableList<M2VideoBean.LIST.ALLFile>).removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadMedia()
            }

            6 -> {
                val fragment: TW2AlbumVideoFragment = first as TW2AlbumVideoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>
                fragment.selectedCount = 0
                fragment.dismissProgressDialog()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, which happens before the list is changed.
                ToastUtil.showToast(fragment.requireActivity(), fragment.getString(R.string.all_deleted))
                (fragment.videoFiles as MutableList<M2VideoBean.LIST.ALLFile>).removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadVideos()
            }
        }

    }
}
