/*
 * Runs one deferred action picked by the integer type, using two untyped arguments whose real
 * classes depend on that type. run casts first and second to the classes its branch expects, so
 * pairing a type with the wrong objects throws ClassCastException. The branches cover several
 * jobs: refreshing album lists after files are deleted, closing a picture screen, moving a
 * download queue on, passing errors, events and encoder results to their owners, opening a USB
 * camera, and reacting to USB broadcast intents. Each branch reads or changes state held by its
 * target object. The branches that touch adapters or views follow Android's rule that such calls
 * run on the main thread.
 */
package album


import app.event.LiveEventBus
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.devices.CameraSession
import app.devices.DeviceWorker
import app.devices.UsbCameraManager
import app.devices.VideoRecorder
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
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.serenegiant.usb.a_2
import dispatch.ResultDispatcher
import event.DispatchEvent
import log.Logger
import presenter.ProfilePresenter
import app.usb.PreviewSize
import app.album2.TaskRunnable
import app.media.ToastUtil

/**
 * first and second carry the payload for the chosen type. Any type without its own branch reaches
 * else, including 8, negative values and values above 11, and else casts first to a_2.a.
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
                imagefragment.selectedCount = 0

                imagefragment.getString(R.string.all_deleted)
                imagefragment.fileList.removeAll(listPic)
                imagefragment.updateEditView()
                Logger.log("BaseFragment", "setEditView: 啊啊啊啊啊啊啊啊啊啊啊啊2")
                // adapter!! throws NullPointerException when no adapter is set. The adapter is
                // rebound to the shortened list and totalCount follows its size, so 10 files minus
                // 3 deleted gives 7, and then every row is redrawn.
                imagefragment.adapter!!.apply {
                    setNewInstance(imagefragment.fileList)
                    totalCount = imagefragment.fileList.size
                    notifyDataSetChanged()
                }
            }

            1 -> {
                val videofragment: GalvoLixVideoFragment = first as GalvoLixVideoFragment
                val event = second as CommonEvent


                // remove drops only the first equal entry. The cast fails when event.value is null
                // or is not an ALLFile.
                videofragment.videoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                videofragment.adapter!!.apply {
                    setNewInstance(videofragment.videoList)
                    totalCount = videofragment.videoList.size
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
                fragment.files.removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadMedia()
            }

            5 -> {
                val fragment: TW2AlbumPhotoLocalFragment = first as TW2AlbumPhotoLocalFragment
                val event = second as CommonEvent

                // One file is removed by equality, and the photos are reloaded before the adapter
                // redraws.
                fragment.picFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.refreshList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            6 -> {
                val fragment: TW2AlbumVideoFragment = first as TW2AlbumVideoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>
                fragment.selectedCount = 0
                fragment.hideLoading()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, which happens before the list is changed.
                ToastUtil.showToast(fragment.requireActivity(), fragment.getString(R.string.all_deleted))
                fragment.videoFiles.removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadVideos()
            }

            7 -> {
                val holder: ProfilePresenter.ProfileHolder = first as ProfilePresenter.ProfileHolder
                // second may be null, and it reaches onError unchanged.
                val resultNotOK: Exception? = second as Exception?
                holder.presenter.onError(resultNotOK)
            }

            9 -> {
                val entry: ResultDispatcher.Entry = first as ResultDispatcher.Entry
                // A null event is passed on to dispatch as is.
                val event: DispatchEvent? = second as DispatchEvent?
                entry.dispatcher.dispatch(event)
            }

            10 -> {
                val worker: DeviceWorker = first as DeviceWorker
                val previewSize: PreviewSize? = second as PreviewSize?
                val connector = worker.connector
                // Both connector and device must be non-null. A ClassCastException from casting
                // connector is an Exception, so the surrounding catch also ends the branch.
                if (connector != null) {
                    val device = worker.device
                    if (device != null) {
                        try {
                            val session: CameraSession? =
                                (connector as UsbCameraManager.CameraConnector).getSession(device, false)
                            // open the camera only when there is no open session for the device yet
                            if (session == null || !session.isOpen()) {
                                (worker.connector as UsbCameraManager.CameraConnector).openCamera(
                                    worker.device,
                                    previewSize,
                                    worker.stateListener,
                                    worker.errorListener,
                                    worker.frameListener
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            11 -> {
                val task: VideoRecorder.ResultTask = first as VideoRecorder.ResultTask
                // A null result is handed to the callback unchanged.
                val encodedFileResult: VideoRecorder.EncodedFileResult? = second as VideoRecorder.EncodedFileResult?
                task.callback.onResult(encodedFileResult)
            }

            else -> {
                val receiver: a_2.a = first as a_2.a
                val intent: Intent = second as Intent

                // When l on receiver.`this$0` is true, the intent is ignored whatever its action.
                if (receiver.`this$0`.l) {
                    return
                }
                val action: String? = intent.action
                // The action is compared with field a first. Only the two USB attach and detach
                // actions are handled after that, and any other action does nothing.
                if (receiver.`this$0`.a == action) {
                    // The device is read and f or g is called while holding the lock on
                    // receiver.`this$0`. EXTRA_PERMISSION_GRANTED defaults to false, so an intent
                    // without it goes to f.
                    synchronized(receiver.`this$0`) {
                        val device: UsbDevice? = a_2.a(receiver.`this$0`, intent)
                        if (device != null) {
                            val permission: Boolean = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                            if (permission) {
                                receiver.`this$0`.g(device)
                            } else {
                                receiver.`this$0`.f(device)
                            }
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
                    val device: UsbDevice? = a_2.a(receiver.`this$0`, intent)
                    if (device != null) {
                        // k is called first with the device and e(device). l is read again before
                        // posting, and a post to j happens only when g is non-null.
                        receiver.`this$0`.k(device, receiver.`this$0`.e(device))
                        if (!receiver.`this$0`.l && receiver.`this$0`.g != null) {
                            receiver.`this$0`.j.post(cn.jzvd.c_2(receiver.`this$0`, device, 13))
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                    val device: UsbDevice? = a_2.a(receiver.`this$0`, intent)
                    if (device != null) {
                        // The device's entry is removed from b while b's lock is held, and
                        // c(false) runs under the entry's own lock, so the entry lock is taken
                        // inside b's lock. A TaskRunnable of type 9 is posted afterwards under the
                        // same l and g checks as the attach case.
                        synchronized(receiver.`this$0`.b) {
                            val connector: a_2.d_2? = receiver.`this$0`.b.remove(device)
                            if (connector != null) {
                                synchronized(connector) { connector.c(false) }
                            }
                        }
                        if (!receiver.`this$0`.l && receiver.`this$0`.g != null) {
                            receiver.`this$0`.j.post(TaskRunnable(receiver.`this$0`, device, 9))
                        }
                    }
                }

            }
        }

    }
}
