/*
 * Routes callbacks arriving through one `Function1` to screen-specific handlers, chosen by the
 * integer `kind` fixed at construction, with `target` cast to the screen class that kind expects.
 * `invoke(Any?)` first splits by kind: 0 treats the argument as a Play Core `AppUpdateInfo`, 1 as
 * a clicked `View`, and every other kind as a `CommonEvent`. The `CommonEvent` path switches on
 * `kind` again and then on the event's message string. It updates views, adapters, toasts, media
 * scans or `TaskEngine` submissions on the target, and several branches defer work with
 * `runOnUiThread` or a delayed post on a view. No state is kept besides `kind` and `target`, so
 * whoever builds an instance must pair each kind with a target of the matching class, or the first
 * cast throws `ClassCastException`.
 */
package com.lorvalin.mic.common.activity

import android.media.MediaScannerConnection
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.callback.ResultCallback
import com.lorvalin.baselibrary.dialog.LoadingDialog
import com.lorvalin.mic.R
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment
import com.lorvalin.mic.ds.activity.DsAlbumActivity
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity
import com.lorvalin.mic.ds.activity.DsDownloadActivity
import com.lorvalin.mic.ds.activity.DsPictureAcitivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.ds.activity.DsVideoActivity
import app.media.AppUtils
import com.lorvalin.mic.m2.util.TaskEngine
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity
import com.example.i4seasoncameralib.cameramanager.CameraManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import app.telescope.handlers.SurfaceTask
import app.telescope.ViewVisibilityTask
import app.telescope.handlers.TelescopeTransparentRunnable
import app.telescope.handlers.TransparentViewTask
import kotlin.jvm.internal.Lambda

/**
 * Shared callback; [kind] selects which handler runs for [target].
 */
class CommonEventLambda(val kind: Int, val target: Any) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Handles kind 24 for `TelescopeTransparentUsbActivity` by matching the message text.
     * `TWO_MILLION`, `Five_MILLION` and `Five_MILLION2` only close the right-hand drawer.
     * `RECORDING` shows the end-of-recording toast and queues `TransparentViewTask` with code 1 on
     * the UI thread, `TOUCH` switches to the touch-control layout, and `BITMAP` forwards the
     * event. Any other message does nothing.
     */
    private fun handleTelescopeEvent(commonEvent: CommonEvent) {
        val str = commonEvent.message
        // The null check keeps `when` from matching on a null message, so an event without a
        // message falls through with no effect.
        if (str != null) {
            when (str) {
                "TWO_MILLION" -> {
                    (target as TelescopeTransparentUsbActivity).binding.idDrawerLayout.closeDrawer(Gravity.RIGHT)
                }

                "RECORDING" -> {
                    (target as TelescopeTransparentUsbActivity).showToast(target.getString(R.string.end_of_recording))
                    (target as TelescopeTransparentUsbActivity).runOnUiThread(TransparentViewTask(target as TelescopeTransparentUsbActivity, 1))
                }

                "TOUCH" -> {
                    // `TOUCH` sets `defaultTab` to 1, shows `layoutChukong`, applies the current
                    // mode and calls `loadTakeMode`, in that order. It then locks the right drawer
                    // closed and sets scrim colour 0, which is fully transparent, so the content
                    // is not dimmed while the drawer stays shut.
                    val usbActivity = target as TelescopeTransparentUsbActivity
                    usbActivity.binding.ivBg.getVisibility()
                    (target as TelescopeTransparentUsbActivity).defaultTab = 1
                    (target as TelescopeTransparentUsbActivity).binding.layoutChukong.setVisibility(View.VISIBLE)
                    // `target` is already smart-cast to `TelescopeTransparentUsbActivity` by the
                    // casts above, so `showMode` needs no explicit cast here.
                    target.showMode((target as TelescopeTransparentUsbActivity).currentMode)
                    (target as TelescopeTransparentUsbActivity).refreshTakeModeIcon()
                    (target as TelescopeTransparentUsbActivity).binding.idDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
                    (target as TelescopeTransparentUsbActivity).binding.idDrawerLayout.setScrimColor(0)
                    usbActivity.binding.ivBg.getVisibility()
                    usbActivity.defaultTab
                }

                "Five_MILLION" -> {
                    (target as TelescopeTransparentUsbActivity).binding.idDrawerLayout.closeDrawer(Gravity.RIGHT)
                }

                "Five_MILLION2" -> {
                    (target as TelescopeTransparentUsbActivity).binding.idDrawerLayout.closeDrawer(Gravity.RIGHT)
                }

                "BITMAP" -> {
                    // A `BITMAP` event with a null value returns from the whole handler, so
                    // nothing is posted. Otherwise `EventDispatchTask` receives code 0, the event
                    // and the activity, and runs on the UI thread.
                    if (commonEvent.value == null) {
                        return
                    }
                    (target as TelescopeTransparentUsbActivity).runOnUiThread(SurfaceTask(0, commonEvent, target as TelescopeTransparentUsbActivity))
                }

                else -> {}
            }
        }
    }

    /**
     * Handles kind 28. On `ds_activity_finish`, `TW2AlbumIntentActivity` goes through its own
     * `onBackPressed` handling rather than a direct `finish()`; any other message is ignored.
     */
    private fun handleTw2AlbumEvent(commonEvent: CommonEvent) {
        var isActivityFinish = commonEvent.message == "ds_activity_finish"
        if (isActivityFinish) {
            (target as TW2AlbumIntentActivity).onBackPressed()
        }
    }

    /**
     * Reached for every kind without its own branch in the `CommonEvent` overload: 29 and above,
     * negatives, and 0 or 1 when that overload is called directly. All of these cast `target` to
     * `TW2AlbumLocalActivity` on a `ds_select` event. The value must then be a `Boolean`: true
     * hides the back button and `LayoutRg` (8 is `View.GONE`), false shows both (0 is
     * `View.VISIBLE`).
     */
    private fun handleDsSelectEvent(commonEvent: CommonEvent) {
        var isSelect = commonEvent.message == "ds_select"
        if (isSelect) {
            var gone = 8
            (target as TW2AlbumLocalActivity).binding.ivBack.setVisibility(if ((commonEvent.value as Boolean)) gone else 0)
            var layoutVisibility = if ((commonEvent.value as Boolean)) 8 else 0
            (target as TW2AlbumLocalActivity).binding.LayoutRg.setVisibility(layoutVisibility)
        }
    }

    /**
     * Entry point used through the `Function1` interface. It picks the typed overload by `kind`,
     * not by the runtime type of `p`, so a mismatched argument throws `ClassCastException` at the
     * cast instead of being skipped. A null `p` also throws, since every cast here is to a
     * non-null type.
     */
    override operator fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                invoke(p as AppUpdateInfo)
            }
            1 -> {
                invoke(p as View)
            }
            else -> {
                invoke(p as CommonEvent)
            }
        }
    }

    /**
     * Handles kind 0, the result of a Play Core update check, on `DeviceMainAvtivity`. An
     * `updateAvailability()` of 3 is `DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS`, an update the app
     * already started. A value of 2 is `UPDATE_AVAILABLE`, accepted only when the `IMMEDIATE` type
     * is allowed. Both cases start the same update flow; any other availability, or 2 without
     * `IMMEDIATE`, does nothing.
     */
    private operator fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 3) {
            com.blankj.utilcode.util.LogUtils.d("APK升级    DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
            DeviceMainAvtivity.startUpdateFlow(target as DeviceMainAvtivity, appUpdateInfo)
        } else if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            com.blankj.utilcode.util.LogUtils.d("APK升级    IMMEDIATE")
            DeviceMainAvtivity.startUpdateFlow(target as DeviceMainAvtivity, appUpdateInfo)
        }
    }

    /**
     * Handles kind 1: a click on any `View` reports null to the target `ResultCallback`, and the
     * view itself is never read. The suppression covers the cast to `ResultCallback<Boolean?>`:
     * the type argument is erased, so only the `ResultCallback` part is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private operator fun invoke(view: View) {
        (target as ResultCallback<Boolean?>).onResult(null)
    }

    /**
     * Handles `CommonEvent` for kinds 2 to 28 and sends every other kind to `handleDsSelectEvent`.
     * Each branch compares the message with fixed strings, so an unmatched or null message leaves
     * the target untouched. The value is cast to the type the message implies: `Boolean` for
     * visibility toggles, `DownloadInfo` for `DOWMLOAD_FILE`. A mismatch throws. The method is
     * public, so it can also be called without going through `invoke(Any?)`.
     */
    operator fun invoke(commonEvent: CommonEvent) {
        when (kind) {
            2 -> {
                // Handles kind 2: `galvolix_gone` with value true hides `rgLayout` on
                // `GalvoLixAlbumAcitivity`, and value false shows it again.
                var isGone = commonEvent.message == "galvolix_gone"
                if (isGone) {
                    var gone = 8
                    (target as GalvoLixAlbumAcitivity).binding.rgLayout.setVisibility(if ((commonEvent.value as Boolean)) gone else 0)
                }
            }
            // Handles kind 3 on `GalvoLixDownloadActivity`. `DOWMLOAD_FILE` carries one
            // `DownloadInfo` whose `downloadStatus` picks the reaction, while `DOWMLOAD_SUC` only
            // sets `downloadSucceeded` to true. Every listed status first passes the info to the
            // adapter's `updateProgress` so the list reflects it. A status outside the six listed
            // is only logged.
            3 -> {
                var str = commonEvent.message
                var isDownloadFile = str == "DOWMLOAD_FILE"
                if (isDownloadFile) {
                    val activity = target as GalvoLixDownloadActivity
                    val info = commonEvent.value as DownloadInfo
                    Log.e(activity.TAG, "开始下载啦啊啊啊啊" + info.downloadStatus)
                    if ("download" == info.downloadStatus) {
                        // `adapter` must be set before download events arrive; otherwise the
                        // lateinit read throws.
                        activity.adapter.updateProgress(info)
                    } else if ("over" == info.downloadStatus) {
                        activity.adapter.updateProgress(info)
                        activity.runOnUiThread(androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(2, activity, info))
                        // The array always holds exactly one path. For a video it is the whole
                        // `Constant.FILE_PATH_Digital` directory; for a picture it is the single
                        // file under `FILE_PATH_Pic_Digital`, e.g. a picture named `a.jpg` gives
                        // that directory followed by `/a.jpg`.
                        val paths = arrayOf(
                            if (activity.mediaType == "video") Constant.FILE_PATH_Digital
                            else "${Constant.FILE_PATH_Pic_Digital}/${info.fileName}"
                        )
                        // Asks the Android media scanner to index the path so `MediaStore`-based
                        // galleries can list it. The two nulls mean no MIME types are given and no
                        // completion callback is received.
                        MediaScannerConnection.scanFile(activity, paths, null, null)
                    } else if ("pause" == info.downloadStatus) {
                        // `pause`, `cancel`, `wait` and `error` all update the row and then show a
                        // matching toast; only the `download` status updates the row without a
                        // toast.
                        activity.adapter.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_pause))
                    } else if ("cancel" == info.downloadStatus) {
                        activity.adapter.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_cancel))
                    } else if ("wait" == info.downloadStatus) {
                        activity.adapter.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_wait))
                    } else if ("error" == info.downloadStatus) {
                        activity.adapter.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_err))
                    }
                } else {
                    // `DOWMLOAD_SUC` is only checked when the message is not `DOWMLOAD_FILE`. It
                    // sets the flag and changes nothing on screen here.
                    var isDownloadSuc = str == "DOWMLOAD_SUC"
                    if (isDownloadSuc) {
                        (target as GalvoLixDownloadActivity).downloadSucceeded = true
                    }
                }
            }
            // Handles kind 4 on `DigitalCamerapPictureAcitivity`, which has its own progress views
            // instead of an adapter. `download` shows and updates the name, size text and bar.
            // `over` hides them, passes the current `currentPosition` to `setDownload` and scans the
            // file. The remaining statuses only toast, and messages other than `DOWMLOAD_FILE` are
            // ignored.
            4 -> {
                var str = commonEvent.message
                var isDownloadFile = str == "DOWMLOAD_FILE"
                if (isDownloadFile) {
                    val acitivity = target as DigitalCamerapPictureAcitivity
                    val info = commonEvent.value as DownloadInfo
                    if ("download" == info.downloadStatus) {
                        Log.e(acitivity.TAG, "开始下载啦啊啊啊啊" + info.downloadStatus)
                        acitivity.binding.tvDownloadName.setVisibility(View.VISIBLE)
                        acitivity.binding.tvMB.setVisibility(View.VISIBLE)
                        acitivity.binding.mProgress.setVisibility(View.VISIBLE)
                        // A zero total would divide by zero in the branch below, so this branch
                        // shows `0MB` against the formatted total and sets the bar to 0.
                        if (info.total == 0L) {
                            acitivity.binding.tvMB.setText("0MB/" + AppUtils.formatFileSize(info.total))
                            acitivity.binding.mProgress.setProgress(0)
                        } else {
                            // Scales received bytes to the bar range. With progress 5,000,000,
                            // total 20,000,000 and a bar maximum of 10000, `f` is 2500 and the bar
                            // is set to 2500.
                            val f = (info.progress * acitivity.binding.mProgress.getMax() / info.total).toFloat()
                            val progressBar = acitivity.binding.mProgress
                            val progress = f.toInt()
                            progressBar.setProgress(progress)
                            // The received size shown is rebuilt from the bar position as `total *
                            // progress / bar maximum`. With the numbers above that is 20,000,000 *
                            // 2500 / 10000 = 5,000,000, formatted before a slash and the formatted
                            // total.
                            acitivity.binding.tvMB.setText(
                                AppUtils.formatFileSize(info.total * progress / progressBar.getMax()) + "/" +
                                    AppUtils.formatFileSize(info.total)
                            )
                        }
                    } else if ("over" == info.downloadStatus) {
                        // On completion the three progress views are set to `View.GONE`, which
                        // also frees their layout space. Then `setDownload` runs, the file is
                        // scanned and a success toast appears.
                        acitivity.binding.tvDownloadName.setVisibility(View.GONE)
                        acitivity.binding.tvMB.setVisibility(View.GONE)
                        acitivity.binding.mProgress.setVisibility(View.GONE)
                        acitivity.setDownload(acitivity.currentPosition)
                        // Unlike kind 3, only the picture path under `FILE_PATH_Pic_Digital` is
                        // scanned here, since this screen shows a single picture.
                        MediaScannerConnection.scanFile(
                            acitivity,
                            arrayOf("${Constant.FILE_PATH_Pic_Digital}/${info.fileName}"),
                            null,
                            null
                        )
                        acitivity.showToast(acitivity.getString(R.string.download_success))
                    } else if ("pause" == info.downloadStatus) {
                        // The remaining statuses change no views; each only shows its own toast.
                        acitivity.showToast(acitivity.getString(R.string.DS_download_pause))
                    } else if ("cancel" == info.downloadStatus) {
                        acitivity.showToast(acitivity.getString(R.string.DS_download_cancel))
                    } else if ("wait" == info.downloadStatus) {
                        acitivity.showToast(acitivity.getString(R.string.DS_download_wait))
                    } else if ("error" == info.downloadStatus) {
                        acitivity.showToast(acitivity.getString(R.string.DS_download_err))
                    }
                }
            }
            // Handles kind 5 on `DigitalCamerasPlayingActivity`.
            // `galvolix_functionlayout_back` shows `layoutFunction` and `ivLayoutGone`, hides
            // the `layoutFun` panel and the time text, and clears that text so a later display
            // starts empty. `galvolix_functionlayout_num` writes the value into `tvTextTime`.
            5 -> {
                var str = commonEvent.message
                var isLayoutBack = str == "galvolix_functionlayout_back"
                if (isLayoutBack) {
                    (target as DigitalCamerasPlayingActivity).binding.layoutFunction.setVisibility(View.VISIBLE)
                    (target as DigitalCamerasPlayingActivity).binding.mGalvoLixFunctionLayout.layoutFun.setVisibility(View.GONE)
                    (target as DigitalCamerasPlayingActivity).binding.ivLayoutGone.setVisibility(View.VISIBLE)
                    (target as DigitalCamerasPlayingActivity).binding.tvTextTime.setVisibility(View.GONE)
                    (target as DigitalCamerasPlayingActivity).binding.tvTextTime.setText("")
                } else {
                    var isLayoutNum = str == "galvolix_functionlayout_num"
                    // The `!!` throws `NullPointerException` on a null value. Any non-null value
                    // is shown through `toString`, so an `Int` 15 appears as "15".
                    if (isLayoutNum) {
                        (target as DigitalCamerasPlayingActivity).binding.tvTextTime.setText(commonEvent.value!!.toString())
                    }
                }
            }
            // Handles kind 6 on `GalvoLixPhotoFragment`. `galvolix_pic_delete2`
            // schedules work on the fragment's `rv` view 500 ms later; `View.postDelayed` runs it
            // on the UI thread. `DOWMLOAD_SUC_ALL` changes the select mode instead.
            6 -> {
                var str = commonEvent.message
                var isPicDelete = str == "galvolix_pic_delete2"
                if (isPicDelete) {
                    (target as GalvoLixPhotoFragment).binding.rv.postDelayed(
                        androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(5, target as GalvoLixPhotoFragment, commonEvent),
                        500L
                    )
                } else {
                    // `selectMode` is set to true before `toggleSelectMode`, so the toggle always
                    // starts from true whatever the mode was before the event.
                    var isAllDownloaded = str == "DOWMLOAD_SUC_ALL"
                    if (isAllDownloaded) {
                        (target as GalvoLixPhotoFragment).selectMode = true
                        (target as GalvoLixPhotoFragment).toggleSelectMode()
                    }
                }
            }
            // Kind 7 mirrors kind 6 for `GalvoLixVideoFragment`. Its delete message is
            // `galvolix_video_delete`, without the 2 suffix the photo message has, and it
            // passes a different code to the posted runnable.
            7 -> {
                var str = commonEvent.message
                var isVideoDelete = str == "galvolix_video_delete"
                if (isVideoDelete) {
                    ((target as GalvoLixVideoFragment).binding as FragmentGalvolixAlbumBinding).rv.postDelayed(
                        androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(6, target as GalvoLixVideoFragment, commonEvent),
                        500L
                    )
                } else {
                    var isAllDownloaded = str == "DOWMLOAD_SUC_ALL"
                    if (isAllDownloaded) {
                        (target as GalvoLixVideoFragment).selectMode = true
                        (target as GalvoLixVideoFragment).toggleSelectMode()
                    }
                }
            }
            // Kind 8 is kind 2 for `GalvoLixAlbumLocalAcitivity`: value true hides
            // `rgLayout`, false shows it, and a non-`Boolean` value throws.
            8 -> {
                var isGone = commonEvent.message == "galvolix_gone"
                if (isGone) {
                    var gone = 8
                    (target as GalvoLixAlbumLocalAcitivity).binding.rgLayout.setVisibility(if ((commonEvent.value as Boolean)) gone else 0)
                }
            }
            // Handles kind 9 on `GalvoLixPhotoLocalFragment`.
            // `galvolix_pic_delete2_local` posts delayed work on `rv` after 500 ms;
            // `galvolix_pic_local_save` submits the fragment's `loadPhotosTask` to
            // `TaskEngine`.
            9 -> {
                var str = commonEvent.message
                var isPicDelete = str == "galvolix_pic_delete2_local"
                if (isPicDelete) {
                    (target as GalvoLixPhotoLocalFragment).binding.rv.postDelayed(
                        androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(7, target as GalvoLixPhotoLocalFragment, commonEvent),
                        500L
                    )
                } else {
                    var isLocalSave = str == "galvolix_pic_local_save"
                    if (isLocalSave) {
                        TaskEngine.INSTANCE.submit((target as GalvoLixPhotoLocalFragment).saveTask)
                    }
                }
            }
            // Kind 10 on `GalvoLixVideoLocalFragment` handles only
            // `galvolix_video_delete2_local`, with the same 500 ms delayed post; it has no
            // save or download-all branch.
            10 -> {
                var isVideoDelete = commonEvent.message == "galvolix_video_delete2_local"
                if (isVideoDelete) {
                    (target as GalvoLixVideoLocalFragment).binding.rv.postDelayed(
                        androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(8, target as GalvoLixVideoLocalFragment, commonEvent),
                        500L
                    )
                }
            }
            // Handles kind 11 on `DsAlbumActivity`. `ds_select` with value true hides `ivBack` and
            // `LayoutRg`, and false shows them; `ds_activity_finish` closes the activity with
            // `finish()`. The value is read only for `ds_select`, so a finish event may carry a
            // null value.
            11 -> {
                var str = commonEvent.message
                var isSelect = str == "ds_select"
                if (isSelect) {
                    var gone = 8
                    (target as DsAlbumActivity).binding.ivBack.setVisibility(if ((commonEvent.value as Boolean)) gone else 0)
                    var layoutVisibility = if ((commonEvent.value as Boolean)) 8 else 0
                    (target as DsAlbumActivity).binding.LayoutRg.setVisibility(layoutVisibility)
                } else {
                    var isActivityFinish = str == "ds_activity_finish"
                    if (isActivityFinish) {
                        (target as DsAlbumActivity).finish()
                    }
                }
            }
            // Kind 12 sends `DsAlbumIntentActivity` back through `onBackPressed` on
            // `ds_activity_finish`, as kind 28 does for `TW2AlbumIntentActivity`.
            12 -> {
                var isActivityFinish = commonEvent.message == "ds_activity_finish"
                if (isActivityFinish) {
                    (target as DsAlbumIntentActivity).onBackPressed()
                }
            }
            // Kind 13 applies kind 11's `ds_select` handling to `DsAlbumLocalActivity`, without a
            // finish branch; the same value rules apply.
            13 -> {
                var isSelect = commonEvent.message == "ds_select"
                if (isSelect) {
                    var gone = 8
                    (target as DsAlbumLocalActivity).binding.ivBack.setVisibility(if ((commonEvent.value as Boolean)) gone else 0)
                    var layoutVisibility = if ((commonEvent.value as Boolean)) 8 else 0
                    (target as DsAlbumLocalActivity).binding.LayoutRg.setVisibility(layoutVisibility)
                }
            }
            // Kind 14 is kind 3 for `DsDownloadActivity`: the same status chain of adapter updates
            // and toasts. It uses the DS paths for the media scan, and `DOWMLOAD_SUC` sets
            // `allDownloaded`.
            14 -> {
                var str = commonEvent.message
                var isDownloadFile = str == "DOWMLOAD_FILE"
                if (isDownloadFile) {
                    val activity = target as DsDownloadActivity
                    val info = commonEvent.value as DownloadInfo
                    Log.e(activity.TAG, "开始下载啦啊啊啊啊" + info.downloadStatus)
                    if ("download" == info.downloadStatus) {
                        activity.adapter!!.updateProgress(info)
                    } else if ("over" == info.downloadStatus) {
                        activity.adapter!!.updateProgress(info)
                        activity.runOnUiThread(androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(11, activity, info))
                        // A video scans the whole `Constant.FILE_PATH_DS` directory; a picture
                        // scans only its own file under `FILE_PATH_Pic_DS`.
                        val paths = arrayOf(
                            if (activity.downloadType == "video") Constant.FILE_PATH_DS
                            else "${Constant.FILE_PATH_Pic_DS}/${info.fileName}"
                        )
                        MediaScannerConnection.scanFile(activity, paths, null, null)
                    } else if ("pause" == info.downloadStatus) {
                        activity.adapter!!.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_pause))
                    } else if ("cancel" == info.downloadStatus) {
                        activity.adapter!!.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_cancel))
                    } else if ("wait" == info.downloadStatus) {
                        activity.adapter!!.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_wait))
                    } else if ("error" == info.downloadStatus) {
                        activity.adapter!!.updateProgress(info)
                        activity.showToast(activity.getString(R.string.DS_download_err))
                    }
                } else {
                    var isDownloadSuc = str == "DOWMLOAD_SUC"
                    if (isDownloadSuc) {
                        (target as DsDownloadActivity).downloadSuccess = true
                    }
                }
            }
            // Kind 15 on `DsPictureAcitivity` combines a finish event with kind 4's single-picture
            // download handling. Here the null check on the message comes before the `when`, and
            // the scan uses `FILE_PATH_Pic_DS`.
            15 -> {
                var str = commonEvent.message
                if (str != null) {
                    when (str) {
                        "ds_activity_finish" -> {
                            (target as DsPictureAcitivity).finish()
                        }
                        "DOWMLOAD_FILE" -> {
                            val acitivity = target as DsPictureAcitivity
                            val info = commonEvent.value as DownloadInfo
                            if ("download" == info.downloadStatus) {
                                Log.e(acitivity.TAG, "开始下载啦啊啊啊啊" + info.downloadStatus)
                                acitivity.binding.tvDownloadName.setVisibility(View.VISIBLE)
                                acitivity.binding.tvMB.setVisibility(View.VISIBLE)
                                acitivity.binding.mProgress.setVisibility(View.VISIBLE)
                                // Same zero-total guard as kind 4, so the division below never
                                // runs with a total of 0.
                                if (info.total == 0L) {
                                    acitivity.binding.tvMB.setText("0MB/" + AppUtils.formatFileSize(info.total))
                                    acitivity.binding.mProgress.setProgress(0)
                                } else {
                                    // Same scaling as kind 4: with progress 1,000,000 of a total
                                    // of 4,000,000 and a bar maximum of 10000, the bar is set to
                                    // 2500.
                                    val f = (info.progress * acitivity.binding.mProgress.getMax() / info.total).toFloat()
                                    val progressBar = acitivity.binding.mProgress
                                    val progress = f.toInt()
                                    progressBar.setProgress(progress)
                                    // The text shows `total / 10000 * progress` over the total;
                                    // with the numbers above that is 400 * 2500 = 1,000,000 before
                                    // the slash.
                                    acitivity.binding.tvMB.setText(
                                        AppUtils.formatFileSize(info.total / 10000 * progress) + "/" +
                                            AppUtils.formatFileSize(info.total)
                                    )
                                }
                            } else if ("over" == info.downloadStatus) {
                                acitivity.binding.tvDownloadName.setVisibility(View.GONE)
                                acitivity.binding.tvMB.setVisibility(View.GONE)
                                acitivity.binding.mProgress.setVisibility(View.GONE)
                                // `setDownload` receives the activity's current `currentPosition`
                                // only after the progress views are hidden, then the file is
                                // scanned and a success toast shown.
                                acitivity.setDownload(acitivity.currentPosition)
                                MediaScannerConnection.scanFile(
                                    acitivity,
                                    arrayOf("${Constant.FILE_PATH_Pic_DS}/${info.fileName}"),
                                    null,
                                    null
                                )
                                acitivity.showToast(acitivity.getString(R.string.download_success))
                            } else if ("pause" == info.downloadStatus) {
                                acitivity.showToast(acitivity.getString(R.string.DS_download_pause))
                            } else if ("cancel" == info.downloadStatus) {
                                acitivity.showToast(acitivity.getString(R.string.DS_download_cancel))
                            } else if ("wait" == info.downloadStatus) {
                                acitivity.showToast(acitivity.getString(R.string.DS_download_wait))
                            } else if ("error" == info.downloadStatus) {
                                acitivity.showToast(acitivity.getString(R.string.DS_download_err))
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Kind 16 is kind 5 for `SelsaRexActivity`, whose binding has the same
            // function-layout and time-text views.
            16 -> {
                var str = commonEvent.message
                var isLayoutBack = str == "galvolix_functionlayout_back"
                if (isLayoutBack) {
                    (target as SelsaRexActivity).binding.layoutFunction.setVisibility(View.VISIBLE)
                    (target as SelsaRexActivity).binding.mGalvoLixFunctionLayout.layoutFun.setVisibility(View.GONE)
                    (target as SelsaRexActivity).binding.ivLayoutGone.setVisibility(View.VISIBLE)
                    (target as SelsaRexActivity).binding.tvTextTime.setVisibility(View.GONE)
                    (target as SelsaRexActivity).binding.tvTextTime.setText("")
                } else {
                    var isLayoutNum = str == "galvolix_functionlayout_num"
                    if (isLayoutNum) {
                        (target as SelsaRexActivity).binding.tvTextTime.setText(commonEvent.value!!.toString())
                    }
                }
            }
            // Kind 17 finishes `DsVideoActivity` on `ds_activity_finish` and ignores every other
            // message.
            17 -> {
                var isActivityFinish = commonEvent.message == "ds_activity_finish"
                if (isActivityFinish) {
                    (target as DsVideoActivity).finish()
                }
            }
            // Handles kind 22 on `TelescopePlayingUSBActivity`. Events finish the screen, close it
            // after a delay, change the preview size or capture mode, take pictures, set zoom,
            // show touch mode, open the album, toggle recording or refresh the preview layout.
            // `ACTIVITY_BITMAP` and unmatched messages do nothing.
            22 -> {
                commonEvent.message
                // `let` runs only for a non-null message, so a null message skips every case
                // below.
                commonEvent.message?.let {
                    // `FINISH_THIS` posts `PlayingUsbTask` with code 2 on `ivBottomOn` after 300
                    // ms. `TIME_ONE` to `TIME_FOUR` pass zoom scales 1 to 4 to `applyZoomScale`.
                    // `RECORDING` passes the negation of the shared static `recording` flag, so
                    // repeated events alternate between on and off.
                    when (it) {
                        "FINISH" -> {
                            (target as TelescopePlayingUSBActivity).finish()
                        }

                        "FINISH_THIS" -> {
                            (target as TelescopePlayingUSBActivity).binding.ivBottomOn.postDelayed(
                                ViewVisibilityTask(target as TelescopePlayingUSBActivity, 1),
                                300L
                            )
                        }

                        "Five_MILLION" -> {
                            // `Five_MILLION` asks for a 2592x1944 preview; the next two cases pass
                            // 2560x1440 and 1920x1080 in the same width-x-height string form.
                            TelescopePlayingUSBActivity.chooseResolution(target as TelescopePlayingUSBActivity, "2592x1944")
                        }

                        "Five_MILLION2" -> {
                            TelescopePlayingUSBActivity.chooseResolution(target as TelescopePlayingUSBActivity, "2560x1440")
                        }

                        "TWO_MILLION" -> {
                            TelescopePlayingUSBActivity.chooseResolution(target as TelescopePlayingUSBActivity, "1920x1080")
                        }

                        "TAKE_SINGLE" -> {
                            // `TAKE_SINGLE` and `TAKE_TEN` both pass the activity and their
                            // setting string to `c.n`, then call `loadTakeMode`; they differ only
                            // in the string resource.
                            com.bumptech.glide.c.n(
                                target as TelescopePlayingUSBActivity,
                                (target as TelescopePlayingUSBActivity).getString(R.string.play_setting_single)
                            )
                            (target as TelescopePlayingUSBActivity).loadTakeMode()
                        }

                        "TAKE_TEN" -> {
                            com.bumptech.glide.c.n(
                                target as TelescopePlayingUSBActivity,
                                (target as TelescopePlayingUSBActivity).getString(R.string.play_setting_ten)
                            )
                            (target as TelescopePlayingUSBActivity).loadTakeMode()
                        }

                        "TIME_FOUR" -> {
                            (target as TelescopePlayingUSBActivity).setPreviewScale(4)
                        }

                        "TIME_THREE" -> {
                            (target as TelescopePlayingUSBActivity).setPreviewScale(3)
                        }

                        "TIME_TWO" -> {
                            (target as TelescopePlayingUSBActivity).setPreviewScale(2)
                        }

                        "TIME_ONE" -> {
                            (target as TelescopePlayingUSBActivity).setPreviewScale(1)
                        }

                        "TAKE_PIC" -> {
                            // `takeMode` true takes one picture per `TAKE_PIC` event; false makes
                            // ten capture calls from the same event.
                            if ((target as TelescopePlayingUSBActivity).takeMode) {
                                (target as TelescopePlayingUSBActivity).takePic()
                            } else {
                                // Exactly 10 `takePic` calls run back to back on the calling
                                // thread, with no delay between them.
                                for (i in 0 until 10) {
                                    (target as TelescopePlayingUSBActivity).takePic()
                                }
                            }
                        }

                        "TOUCH" -> {
                            com.bumptech.glide.c.n(
                                target as TelescopePlayingUSBActivity,
                                (target as TelescopePlayingUSBActivity).getString(R.string.play_setting_touch)
                            )
                        }

                        "Album" -> {
                            // `Album` opens `DangdangliAlbumActivity` from this activity with the
                            // fixed argument `DDL-TW`.
                            DangdangliAlbumActivity.launch(target as TelescopePlayingUSBActivity, "DDL-TW")
                        }

                        "ACTIVITY_BITMAP" -> {
                        }

                        "RECORDING" -> {
                            (target as TelescopePlayingUSBActivity).setRecording(!TelescopePlayingUSBActivity.recording)
                        }

                        "update" -> {
                            (target as TelescopePlayingUSBActivity).layoutPreview()
                        }
                    }
                }
            }
            // Handles kind 23 on `TelescopeTransparentActivity`. `BITMAP` with a value hands the
            // event to the UI thread. `RECORDING` shows a `LoadingDialog` with the
            // end-of-recording text and queues `TelescopeTransparentRunnable` with code 1, and
            // `RECORDING_SAVE` dismisses that dialog. The three resolution messages close the
            // right drawer, `TOUCH` switches to the touch layout, and `battery` refreshes the
            // battery icon.
            23 -> {
                commonEvent.message?.let {
                    // Each `RECORDING` event stores a new `LoadingDialog` in `loadingDialog`, so
                    // `RECORDING_SAVE` dismisses only the latest one. Its `?.` turns a save event
                    // with no dialog into a no-op, and `dismissAllowingStateLoss` avoids the
                    // `IllegalStateException` a plain dismiss can raise after the activity state
                    // is saved.
                    when (it) {
                        "BITMAP" -> {
                            if (commonEvent.value == null) {
                                // `return@let` leaves only the `let` block, so a `BITMAP` event
                                // with a null value posts nothing, as in `handleTelescopeEvent`.
                                return@let
                            }

                            (target as TelescopeTransparentActivity).runOnUiThread(
                                androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(
                                    29,
                                    commonEvent,
                                    target as TelescopeTransparentActivity
                                )
                            )
                        }

                        "RECORDING" -> {
                            (target as TelescopeTransparentActivity).loadingDialog = LoadingDialog()
                            (target as TelescopeTransparentActivity).loadingDialog!!.setLoadingMessage(
                                R.string.end_of_recording
                            )
                            ((target as TelescopeTransparentActivity).loadingDialog)!!.setTimeoutListener(
                                androidx.constraintlayout.core.state.NoOpCallback(15)
                            )
                            (target as TelescopeTransparentActivity).loadingDialog!!.showDialog(
                                (target as TelescopeTransparentActivity).supportFragmentManager
                            )
                            (target as TelescopeTransparentActivity).runOnUiThread(
                                TelescopeTransparentRunnable(
                                    target as TelescopeTransparentActivity,
                                    1
                                )
                            )
                        }

                        "RECORDING_SAVE" -> {
                            ((target as TelescopeTransparentActivity).loadingDialog)?.dismissAllowingStateLoss()
                        }

                        "Five_MILLION2", "Five_MILLION", "TWO_MILLION" -> {
                            (target as TelescopeTransparentActivity).binding.idDrawerLayout.closeDrawer(Gravity.RIGHT)
                        }

                        "TOUCH" -> {
                            // This `TOUCH` mirrors the one in `handleTelescopeEvent`, but sets
                            // `spareState` to 1 and calls `setMode` with `currentMode`. It also
                            // locks the right drawer closed with a transparent scrim.
                            val activity = target as TelescopeTransparentActivity
                            activity.binding.ivBg.getVisibility()
                            (target as TelescopeTransparentActivity).spareState = 1
                            (target as TelescopeTransparentActivity).binding.layoutChukong.setVisibility(
                                View.VISIBLE
                            )
                            (target as TelescopeTransparentActivity).setMode(
                                (target as TelescopeTransparentActivity).currentMode
                            )
                            (target as TelescopeTransparentActivity).refreshTakeModeView()
                            (target as TelescopeTransparentActivity).binding.idDrawerLayout.setDrawerLockMode(
                                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                                Gravity.RIGHT
                            )
                            (target as TelescopeTransparentActivity).binding.idDrawerLayout.setScrimColor(
                                0
                            )
                            activity.binding.ivBg.getVisibility()
                        }

                        "battery" -> {
                            // When `CameraManager` has no status info, the battery icon is hidden.
                            // Otherwise `updateBattery` gets the battery value and true for any
                            // non-zero `isCharge`: 1 gives true, 0 gives false.
                            if (CameraManager.getInstance().getWifiCameraStatusInfo() == null) {
                                (target as TelescopeTransparentActivity).binding.ivBattery.setVisibility(
                                    View.GONE
                                )
                            } else {
                                (target as TelescopeTransparentActivity).updateBatteryIcon(
                                    CameraManager.getInstance()
                                        .getWifiCameraStatusInfo().isCharge != 0,
                                    CameraManager.getInstance().getWifiCameraStatusInfo().battery
                                )
                            }
                        }

                        "exposure" -> {
                        }
                    }
                }
            }
            24 -> {
                // Kind 24 delegates to `handleTelescopeEvent`, whose target must be a
                // `TelescopeTransparentUsbActivity`.
                handleTelescopeEvent(commonEvent)
            }
            25 -> {
                // Putting the constant first gives the same result as `message ==
                // "EVENT_MOVE_MEDIA"`, since Kotlin's `==` also handles a null message without
                // throwing.
                val isMoveMedia = "EVENT_MOVE_MEDIA" == commonEvent.message
                if (isMoveMedia) {
                    (target as DangdangliPictureActivity).finish()
                }
            }
            26 -> {
                val isResolutionRatio = commonEvent.message == "resolution_ratio"
                // Kind 26 asks `MainMenuRightFragment` to `loadResolutionRatio` only on
                // `resolution_ratio`; other messages are ignored.
                if (isResolutionRatio) {
                    (target as MainMenuRightFragment).loadResolutionRatio()
                }
            }
            // Kind 27 is kind 11 for `TW2AlbumActivity`: `ds_select` sets `ivBack` and `LayoutRg`
            // from the `Boolean` value, and `ds_activity_finish` finishes the activity.
            27 -> {
                val str = commonEvent.message
                val isSelect = str == "ds_select"
                if (isSelect) {
                    val gone = 8
                    (target as TW2AlbumActivity).binding.ivBack.setVisibility(if ((commonEvent.value as Boolean)) gone else 0)
                    val layoutVisibility = if ((commonEvent.value as Boolean)) 8 else 0
                    (target as TW2AlbumActivity).binding.LayoutRg.setVisibility(layoutVisibility)
                } else {
                    val isActivityFinish = str == "ds_activity_finish"
                    if (isActivityFinish) {
                        (target as TW2AlbumActivity).finish()
                    }
                }
            }
            28 -> {
                // Kind 28 delegates to `handleTw2AlbumEvent`, whose target must be a
                // `TW2AlbumIntentActivity`.
                handleTw2AlbumEvent(commonEvent)
            }
            else -> {
                // Catches every kind not matched above. A new kind added without its own branch
                // lands here and casts its target to `TW2AlbumLocalActivity` on a `ds_select`
                // event.
                handleDsSelectEvent(commonEvent)
            }
        }
    }
}
