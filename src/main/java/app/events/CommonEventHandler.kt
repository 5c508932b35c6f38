/*
 * Routes CommonEvent messages to one of eighteen screens, chosen by the branch number, with target
 * holding the activity or fragment that branch casts to. The untyped invoke lets an instance serve
 * as a function value: branches 0 to 17 cast the argument to CommonEvent and forward it to the
 * typed invoke. That overload matches the message string, then updates views, shows toasts,
 * finishes the screen, or hands work to EventDispatchTask or TaskEngine. Download branches read a
 * DownloadInfo from the event value, react to its downloadStatus string, and register finished
 * files with the media scanner. The branch and the target's real type must agree, or the cast in
 * the matching branch throws.
 */
package app.events

import android.media.MediaScannerConnection
import android.view.View
import app.telescope.handlers.SurfaceTask
import log.Logger
import com.lorvalin.mic.R
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.common.bean.CommonEvent
import app.media.AppUtils
import com.lorvalin.mic.m2.util.TaskEngine
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.lorvalin.mic.tw2.activity.TW2VideoActivity
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment

/**
 * branch is fixed at construction and picks both the messages handled and the type target is cast
 * to. target is stored as Any, so a wrong pairing only fails with a ClassCastException once a
 * matching message arrives.
 */
class CommonEventHandler(val branch: Int, val target: Any) : (Any?) -> Any? {
    /**
     * Returns Unit for branches 0 to 17, since the typed invoke returns nothing. Any other branch
     * never casts and returns a string instead: "(this Collection)" when the argument is target
     * itself, otherwise its toString, which gives "null" for a null argument.
     */
    override operator fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // The cast makes Kotlin pick the CommonEvent overload rather than recursing into this
            // one. A null or non-CommonEvent argument throws here, and the same holds for every
            // numbered branch below.
            this.invoke(p1 as CommonEvent)
        }

        1 -> {
            this.invoke(p1 as CommonEvent)
        }

        2 -> {
            this.invoke(p1 as CommonEvent)
        }

        3 -> {
            this.invoke(p1 as CommonEvent)
        }

        4 -> {
            this.invoke(p1 as CommonEvent)
        }

        5 -> {
            this.invoke(p1 as CommonEvent)
        }

        6 -> {
            this.invoke(p1 as CommonEvent)
        }

        7 -> {
            this.invoke(p1 as CommonEvent)
        }

        8 -> {
            this.invoke(p1 as CommonEvent)
        }

        9 -> {
            this.invoke(p1 as CommonEvent)
        }

        10 -> {
            this.invoke(p1 as CommonEvent)
        }

        11 -> {
            this.invoke(p1 as CommonEvent)
        }

        12 -> {
            this.invoke(p1 as CommonEvent)
        }

        13 -> {
            this.invoke(p1 as CommonEvent)
        }

        14 -> {
            this.invoke(p1 as CommonEvent)
        }

        15 -> {
            this.invoke(p1 as CommonEvent)
        }

        16 -> {
            this.invoke(p1 as CommonEvent)
        }

        17 -> {
            this.invoke(p1 as CommonEvent)
        }


        else -> if (p1 === target) "(this Collection)" else p1.toString()
    }


    /**
     * Each branch acts only on the message strings it compares against and drops every other
     * message silently, so senders must use exactly these strings.
     */
    operator fun invoke(
        it: CommonEvent) {
        // Branches 0 to 16 are listed explicitly. Branch 17, and any other number when this
        // overload is called directly, falls to else and treats target as
        // MXAlbumVideoLocalFragment.
        when (branch) {
            //TW2DownloadActivity
        0 ->                 if (it.message == "DOWMLOAD_FILE") {

            // A DOWMLOAD_FILE event must carry a DownloadInfo as its value, or this cast throws.
            val info = (it.value as DownloadInfo)
            (target as TW2DownloadActivity).run {
                // Logged for every status before any status is checked.
                Logger.log("开始下载啦啊啊啊啊".plus(info.downloadStatus))
                // Every listed status first refreshes the adapter's row, so adapter must be set by
                // now; the !! throws on null. A status outside the six checked here gets no update
                // at all.
                if ("download" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                } else if ("over" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    // runOnUiThread runs the task at once when already on the main thread and
                    // otherwise posts it there.
                    runOnUiThread(SurfaceTask(1, this, info))
                    //添加到媒体
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(
                            if (type == "video") {
                                // For videos the scanner is given the download folder path, while
                                // pictures get the folder plus the file name.
                                Constant.FILE_PATH_TW2
                            } else {
                                Constant.FILE_PATH_Pic_TW2 + "/" + info.fileName
                            }
                        ), null, null
                    )

                } else if ("pause" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    // Pause, cancel, wait and error differ only in which string resource the toast
                    // shows after the row update.
                    showToast(getString(R.string.DS_download_pause))
                } else if ("cancel" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_cancel))
                } else if ("wait" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_wait))
                } else if ("error" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_err))

                }
            }
        } else if (it.message == "DOWMLOAD_SUC") {
            (target as TW2DownloadActivity).downloadSucceeded = true

        }

        //TW2PictureAcitivity
        1 ->   when (it.message) {
            "DOWMLOAD_FILE" -> {
                // Same DownloadInfo cast as the download list, and it throws the same way on other
                // values.
                val info = (it.value as DownloadInfo)
                (target as TW2PictureAcitivity).run {
                    // This screen has no adapter: progress goes into its own text and bar, and
                    // only the download status makes those three views visible.
                    if ("download" == info.downloadStatus) {
                        Logger.log("开始下载啦啊啊啊啊".plus(info.downloadStatus))
                        binding.apply {
                            tvDownloadName.visibility = View.VISIBLE
                            tvMB.visibility = View.VISIBLE
                            mProgress.visibility = View.VISIBLE
                            // A zero total shows 0MB over the formatted total and an empty bar. It
                            // also keeps the division below from running with a zero divisor.
                            if (info.total == 0L) {
                                tvMB.text = "0MB" + "/" + AppUtils.formatFileSize(
                                    info.total
                                )
                                mProgress.progress = 0
                            } else {
                                // Multiplying before dividing scales the ratio to the bar's max.
                                // Example with a max of 10000: progress 500000 of total 2000000
                                // gives 500000 * 10000 / 2000000 = 2500.
                                val sweepAngle =
                                    (info.progress * mProgress.max / info.total).toFloat()
                                mProgress.progress = sweepAngle.toInt()

                                // The downloaded size is rebuilt from the bar value as total /
                                // 10000 times that value. With the numbers above, 2000000 / 10000
                                // * 2500 = 500000, which is shown over the formatted total.
                                tvMB.text = AppUtils.formatFileSize(info.total / 10000 * sweepAngle.toInt()) +
                                        "/" + AppUtils.formatFileSize(
                                    info.total
                                )
                            }

                        }
                    } else if ("over" == info.downloadStatus) {
                        // On completion the progress views are hidden first. Then setDownload is
                        // called with currentPosition, the file is scanned into the media store,
                        // and a success toast follows.
                        binding.apply {
                            tvDownloadName.visibility = View.GONE
                            tvMB.visibility = View.GONE
                            mProgress.visibility = View.GONE
                        }
                        setDownload(currentPosition);
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(
                                Constant.FILE_PATH_Pic_TW2 + "/" + info.fileName
                            ), null, null
                        )
                        showToast(getString(R.string.download_success))

                    } else if ("pause" == info.downloadStatus) {
                        // These statuses only toast; the progress views keep whatever state the
                        // last download update left them in.
                        showToast(getString(R.string.DS_download_pause))
                    } else if ("cancel" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_cancel))
                    } else if ("wait" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_wait))
                    } else if ("error" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_err))

                    }
                }

            }

            "ds_activity_finish" -> {
                (target as TW2PictureAcitivity).finish()
            }

            "DOWMLOAD_SUC" -> {

            }
        }

        //TW2PlayingActivity
        2 -> if (it.message == "galvolix_functionlayout_back") {
            (target as TW2PlayingActivity).binding.apply {
                // The back message restores the function bar, hides the inner function layout and
                // the time text, and empties that text.
                layoutFunction.visibility = View.VISIBLE
                mGalvoLixFunctionLayout.layoutFun.visibility = View.GONE
                ivLayoutGone.visibility = View.VISIBLE
                tvTextTime.visibility = View.GONE
                tvTextTime.text = ""
            }
        } else if (it.message == "galvolix_functionlayout_num") {
            (target as TW2PlayingActivity).binding.apply {
                // The num message writes the event value's string form into the time text, so a
                // null value shows as "null".
                tvTextTime.text = it.value.toString()
            }
        }
        //TW2VideoActivity
        3 ->                 if (it.message == "ds_activity_finish") {
            (target as TW2VideoActivity).finish()
        }
        //TW2AlbumPhotoFragment
        4 -> if (it.message == "ds_pic_delete2") {
            (target as TW2AlbumPhotoFragment).run {
                // The delete is not handled inline. A task carrying this fragment and the event is
                // posted on the recycler view to run on the main thread 500 ms later.
                binding.rv.postDelayed(SurfaceTask(this, it, 3), 500)

            }
        } else if (it.message == "DOWMLOAD_SUC_ALL") {
            (target as TW2AlbumPhotoFragment).run {
                // Setting selectMode to true first means toggleSelectMode always starts from the
                // same state, whatever mode the fragment was in before.
                selectMode = true
                toggleSelectMode()
            }
        }
        //TW2AlbumPhotoLocalFragment
        5 ->if (it.message == "TW2_pic_delete2_local") {
            (target as TW2AlbumPhotoLocalFragment).run {
                // Same 500 ms delayed task as the album photo branch, built with its own number.
                binding.rv.postDelayed(SurfaceTask(this, it, 4), 500)

            }
        } else if (it.message == "TW2_pic_local_save") {
            // Saving goes through TaskEngine.submit with the fragment's taskRunnable rather than
            // running inside this handler.
            TaskEngine.INSTANCE.submit((target as TW2AlbumPhotoLocalFragment).taskRunnable)
        }
        //TW2AlbumVideoFragment
        6 ->if (it.message == "ds_video_delete2") {
            (target as TW2AlbumVideoFragment).run {
                // Same delayed-task pattern as the photo fragments, posted on this fragment's
                // recycler view.
                binding.rv.postDelayed(
                    SurfaceTask(
                        this,
                        it,
                        5
                    ), 500
                )

            }
        } else if (it.message == "DOWMLOAD_SUC_ALL") {
            (target as TW2AlbumVideoFragment).run {
                // editMode is forced to true before toggleEditMode, so the toggle always starts
                // from the same state.
                editMode = true
                toggleEditMode()
            }
        }  //TW2AlbumVideoLocalFragment
        // Only the local video delete message is handled here; any other message is ignored.
        7 ->if (it.message == "ds_video_delete2_local") {
            (target as TW2AlbumVideoLocalFragment).run {


                // The delete is deferred by 500 ms through a task posted on the recycler view,
                // like the other delete branches.
                binding.rv.postDelayed(
                    SurfaceTask(
                        this,
                        it,
                        6
                    ), 500
                )

            }
        } //MXAlbumActivity
        // MX_SELECT switches the header between selection and normal layouts, and
        // MX_ACTIVITY_FINISH closes the activity.
        8 ->    if (it.message == "MX_SELECT") {
            (target as MXAlbumActivity).binding.apply {
                // The event value must be a Boolean or this cast throws. true hides the back
                // button and LayoutRg, and false shows them again.
                ivBack.visibility = if ((it.value as Boolean)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                LayoutRg.visibility = if ((it.value as Boolean)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }


        } else if (it.message == "MX_ACTIVITY_FINISH") {
            (target as MXAlbumActivity).finish()

        } //MXAlbumIntentActivity
        // Calls onBackPressed rather than finish, so the activity's own back handling decides how
        // it closes.
        9 ->if (it.message == "MX_ACTIVITY_FINISH") {
            (target as MXAlbumIntentActivity).onBackPressed()
        }
        //MXAlbumLocalActivity
        10 ->if (it.message == "MX_SELECT") {
            (target as MXAlbumLocalActivity).binding.apply {
                // Same Boolean rule as the MXAlbumActivity branch, but this screen has no finish
                // message.
                ivBack.visibility = if ((it.value as Boolean)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                LayoutRg.visibility = if ((it.value as Boolean)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

        }
        //MXDownloadActivity
        11 ->      if (it.message == "DOWMLOAD_FILE") {

            // Same flow as the TW2 download list. The differences are the MX folder constants for
            // scanning and the number given to the completion task.
            val info = (it.value as DownloadInfo)
            (target as MXDownloadActivity).run {
                Logger.log("开始下载啦啊啊啊啊" + info.downloadStatus)
                if ("download" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                } else if ("over" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    // As in the TW2 branch, the completion task goes through runOnUiThread after
                    // the row update.
                    runOnUiThread(SurfaceTask(8, this, info))
                    //添加到媒体
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(
                            if (type == "video") {
                                // Videos again scan the whole MX folder, and pictures scan the
                                // folder plus the file name.
                                Constant.FILE_PATH_MX
                            } else {
                                Constant.FILE_PATH_Pic_MX + "/" + info.fileName
                            }
                        ), null, null
                    )

                } else if ("pause" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_pause))
                } else if ("cancel" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_cancel))
                } else if ("wait" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_wait))
                } else if ("error" == info.downloadStatus) {
                    adapter!!.updateProgress(info)
                    showToast(getString(R.string.DS_download_err))

                }
            }
        } else if (it.message == "DOWMLOAD_SUC") {
            (target as MXDownloadActivity).downloadFinished = true

        } //MXPictureAcitivity
        // Mirrors the TW2 picture branch message for message; only the folder constant used for
        // scanning differs.
        12 ->    when (it.message) {
            "DOWMLOAD_FILE" -> {
                val info = (it.value as DownloadInfo)
                (target as MXPictureAcitivity).run {
                    if ("download" == info.downloadStatus) {
                        Logger.log("开始下载啦啊啊啊啊" + info.downloadStatus)
                        binding.apply {
                            tvDownloadName.visibility = View.VISIBLE
                            tvMB.visibility = View.VISIBLE
                            mProgress.visibility = View.VISIBLE
                            if (info.total == 0L) {
                                tvMB.text = "0MB" + "/" + AppUtils.formatFileSize(
                                    info.total
                                )
                                mProgress.progress = 0
                            } else {
                                // Same scaling as the TW2 picture screen: progress times the bar's
                                // max, divided by total.
                                val sweepAngle =
                                    (info.progress * mProgress.max / info.total).toFloat()
                                mProgress.progress = sweepAngle.toInt()

                                tvMB.text = AppUtils.formatFileSize(info.total / 10000 * sweepAngle.toInt()) +
                                        "/" + AppUtils.formatFileSize(
                                    info.total
                                )
                            }

                        }
                    } else if ("over" == info.downloadStatus) {
                        binding.apply {
                            tvDownloadName.visibility = View.GONE
                            tvMB.visibility = View.GONE
                            mProgress.visibility = View.GONE
                        }
                        // The finished picture is scanned from the MX picture folder.
                        setDownload(position);
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(
                                Constant.FILE_PATH_Pic_MX + "/" + info.fileName
                            ), null, null
                        )
                        showToast(getString(R.string.download_success))

                    } else if ("pause" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_pause))
                    } else if ("cancel" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_cancel))
                    } else if ("wait" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_wait))
                    } else if ("error" == info.downloadStatus) {
                        showToast(getString(R.string.DS_download_err))

                    }
                }

            }

            "ds_activity_finish" -> {
                (target as MXPictureAcitivity).finish()
            }

            "DOWMLOAD_SUC" -> {

            }
        }
        //MXVideoActivity
        13 ->   if (it.message == "MX_ACTIVITY_FINISH") {
            (target as MXVideoActivity).finish()
        } //MXAlbumPhotoFragment
        // Delete events are deferred 500 ms on the recycler view, and DOWMLOAD_SUC_ALL resets
        // selection mode.
        14 -> if (it.message == "MX_PIC_DELETE2") {
            (target as MXAlbumPhotoFragment).run {
                binding.rv.postDelayed(SurfaceTask(this, it, 9), 500)

            }
        } else if (it.message == "DOWMLOAD_SUC_ALL") {
            (target as MXAlbumPhotoFragment).run {
                // Forced to true first so toggleSelectMode always starts from a known state.
                selectMode = true
                toggleSelectMode()
            }
        }//MXAlbumPhotoLocalFragment
        15 ->if (it.message == "MX_PIC_DELETE2_LOCAL") {
            (target as MXAlbumPhotoLocalFragment).run {
                // Same deferred delete, built with its own number.
                binding.rv.postDelayed(SurfaceTask(this, it, 10), 500)

            }
        } else if (it.message == "MX_PIC_LOCAL_SAVE") {
            // Unlike the TW2 local fragment, the MX variant submits its localLoadCallback to
            // TaskEngine.
            TaskEngine.INSTANCE.submit((target as MXAlbumPhotoLocalFragment).refreshTask)
        }
        //MXAlbumVideoFragment
        16 ->  if (it.message == "MX_VIDEO_DELETE2") {
            (target as MXAlbumVideoFragment).run {
                // Deferred delete for MX videos, again 500 ms on the recycler view.
                binding.rv.postDelayed(SurfaceTask(this, it, 11), 500)

            }
        } else if (it.message == "DOWMLOAD_SUC_ALL") {
            (target as MXAlbumVideoFragment).run {
                // This video fragment resets selectMode rather than an edit mode before toggling.
                selectMode = true
                toggleSelectMode()
            }
        } //MXAlbumVideoLocalFragment
        else ->if (it.message == "MX_VIDEO_DELETE2_LOCAL") {
            (target as MXAlbumVideoLocalFragment).run {
                // Reached for branch 17 and any number not listed above, so target must be an
                // MXAlbumVideoLocalFragment whenever this message arrives.
                (binding as FragmentDsPhotoBinding).rv.postDelayed(SurfaceTask(this, it, 12), 500)
            }
        }

        }
    }
}
