/*
 * Shows one picture stored on a Wi-Fi camera by asking the camera to play that file back and
 * drawing the decoded RTSP stream from ffmpegWrapper on a zoomable GL surface. The user can step
 * through a list of pictures, delete the current one, or download it. The selected bean and the
 * list come in through the launch Intent and are kept in companion fields, so the static
 * startPreview and the nested timer task can read the current file index. Every camera command
 * goes through the CamWrapper singleton, and replies come back as messages to
 * m_FromWrapperHandler, where ParseGPCamStatus turns them into download progress, a file copy,
 * delete completion or error handling. Download status, the item list and the command index are
 * static fields of M2GPCamAlbumActivity, so this screen and the album read and write the same
 * state.
 */
package com.lorvalin.mic.m2.gpcam


import android.view.View
import app.event.LiveEventBus
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.SurfaceHolder

import androidx.activity.viewModels

import cn.jzvd.Jzvd

import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityM2cgpcamPicBinding
import com.lorvalin.mic.jieli.view.ZoomableGLSurfaceView
import com.lorvalin.mic.m2.bean.M2GPCamBean
import com.lorvalin.mic.m2.model.M2VideoModel
import com.lorvalin.mic.m2.util.M2Util
import com.generalplus.ffmpegLib.ffmpegWrapper

import app.media.AppUtils
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.media2.FileUtils

import generalplus.com.GPCamLib.CamWrapper

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import com.lorvalin.mic.R

/**
 * Serves as the Wi-Fi status listener, so it can leave when the joined network is not the
 * camera's, and as the surface's navigation listener for swipes; the scan, state and SurfaceHolder
 * callbacks do nothing.
 */
class M2GPCamPicActivity : AppActivity<ActivityM2cgpcamPicBinding>(), WifiHotManger.OnWifiStatusListener,
    SurfaceHolder.Callback, ZoomableGLSurfaceView.ImageNavigationListener {

    /**
     * Set by onConnected to the SSID the Wi-Fi listener reports; wifiName holds the system's
     * current SSID with its quote characters removed.
     */
    var ssidName: String? = null

    /**
     * Created only by mDowmloadFile when none exists, and set back to null by the pause button, by
     * cancel and after a finished copy; while it is null, progress packets skip the dialog update.
     */
    private var m_DownloadDialog: ProgressDialog? = null
    /**
     * Set true once the camera reports that the raw file is saved locally and the copy starts, and
     * false again with each progress packet; the pause and cancel handlers delete the partial
     * picture only while it is false.
     */
    var bIsCopingFile = false

    var wifiName: String? = null

    /**
     * A null ssid throws on the !!. When the name lacks the camera prefix, finish() only schedules
     * the close, so wifiName and ssidName are still assigned afterwards.
     */
    override fun onConnected(ssid: String?, originName: String?, code: Int) {
        isLinkWifi = ssid!!.contains("DDL-M2S-A")
        if (!isLinkWifi) {
            showToast(getString(R.string.galvolix_tip_nolink))
            CamWrapper.getComWrapperInstance().GPCamDisconnect()
            finish()
        }
        val connectInfo: String = AppUtils.getWifiSsid()
        wifiName = connectInfo.replace("\"", "")
        ssidName = ssid
    }

    override fun onWifiState(state: Boolean) {
    }

    override fun onScanResults(results: List<AccessPoint?>?) {
    }

    /**
     * These fields are static, so they are shared by every instance and can be read by
     * startPreview and by MyTimerTask, which is a nested class with no reference to the activity.
     */
    companion object {
        // The picture stream's restart, run on playPictureStreaming's thread (and by
        // WifiSetupRunnable.START_PREVIEW); it uses only the shared wrappers and filebean.
        @JvmStatic
        fun startPreview() {
            // The stream host is CamWrapper.COMMAND_URL, inserted by format into a fixed RTSP port
            // and path.
            val url = String.format(
                "rtsp://%s:8080/?action=stream",
                CamWrapper.COMMAND_URL
            )
            // The old decoder session is stopped and the command queue emptied before the camera
            // is told to restart streaming, so the new play call starts clean. The playback
            // request for the current index comes last.
            ffmpegWrapper.naStop()
            CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
            CamWrapper.getComWrapperInstance().GPCamSendRestartStreaming()
            ffmpegWrapper.naInitAndPlay(
                url,
                "timeout=-1;stimeout=-1;probesize=4096"
            )
            // This runs on a background thread, and filebean must already be set by onCreate or a
            // swipe, or the !! throws.
            CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
        }

        /** IsDownloading's UI-thread toast as app.callback2.SwitchRunnable (kind 7) runs it. */
        @JvmStatic
        fun refreshStatus(activity: M2GPCamPicActivity) = activity.showToast(activity.getString(R.string.m2_downloading))

        // Java dispatchers (CallbackDispatcher 4 for the delete confirmation, ClickRouter 18 and
        // app.ui ClickHandler for the views) reach this screen through these.
        @JvmStatic
        fun handleResult(target: M2GPCamPicActivity, v: Void?) = target.deleteCallback(v)
        /**
         * Only the back, delete and share views are matched by id; a click on any other view does
         * nothing.
         */
        @JvmStatic
        fun onViewClick(target: M2GPCamPicActivity, v: View) {
            // The view's own listener, set in initView.
            listOf(target.binding.ivBack, target.binding.layDelete, target.binding.layShare).find { it.id == v.id }?.callOnClick()
        }
        @JvmStatic
        fun onViewClicked(target: M2GPCamPicActivity, v: View) = onViewClick(target, v)
        /**
         * The picture on screen. Its index is the camera file index used by every playback,
         * download and delete command, and the swipe handlers replace it.
         */
        var filebean: M2GPCamBean? = null

        // MediaTaskRunnable kind 7 runs the copy through this name.
        @JvmStatic
        fun copyDownloadedFile(target: M2GPCamPicActivity, origin: String, dest: String) = target.copyDownloadedFile(origin, dest)

        /**
         * This stays null when the screen is opened through the two-argument startSelf; the swipe
         * handlers dereference it with !!.
         */
        var filebeanList: MutableList<M2GPCamBean>? = null

        /**
         * A null context returns without doing anything. The bean goes under "databean", the key
         * onCreate reads.
         */
        fun startSelf(context: Context?, bean: M2GPCamBean?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, M2GPCamPicActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("databean", bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * The list goes under "databeanList". The cast to Serializable throws unless the list
         * implementation is serializable, as ArrayList is.
         */
        fun startSelf(context: Context?, bean: M2GPCamBean?, mData: List<M2GPCamBean>) {
            if (context == null) {
                return
            }
            val intent = Intent(context, M2GPCamPicActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("databean", bean)
            bundle.putSerializable("databeanList", mData as Serializable)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * A daemon Timer created in onCreate. initData and each playPictureStreaming add a
         * MyTimerTask to it, and onBackPressed cancels it together with every task it holds.
         */
        private var timer: Timer? = null
    }

    /**
     * Keeps asking for playback until the decoder delivers a frame, then stops this task.
     */
    class MyTimerTask : TimerTask() {
        override fun run() {
            // Polls once a second. A width of 0 means no frame has been decoded yet, so start
            // playback is sent again. Any nonzero width cancels only this task, not the shared
            // timer.
            val mImageWidth: Int = ffmpegWrapper.naGetDecodeFrame().width
            if (mImageWidth == 0) {
                CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
            } else {
                cancel()
            }
        }
    }

    private val viewModel: M2VideoModel by viewModels()
    /**
     * Set by onConnected; true only when the SSID contains the camera name fragment.
     */
    var isLinkWifi: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be read before initTitle runs, because every step there dereferences
        // filebean.
        filebean = intent.getParcelableExtra("databean")
        filebeanList = intent.getSerializableExtra("databeanList") as MutableList<M2GPCamBean>?
        timer = Timer(true)
        initTitle()
        initView()
        // The activity is passed as the stream listener because it implements the navigation
        // callbacks, so swipes on the surface reach showNextImage and showPreviousImage.
        binding.mSurface.setEGLContextClientVersion(2)
        binding.mSurface.setRenderer(ffmpegWrapper.getInstance())
        binding.mSurface.setKeepScreenOn(true)
        binding.mSurface.setScale(1.0f)
        binding.mSurface.setStreamListener(this)
    }

    /**
     * Fills the date, time and name labels and the download button state, then starts playback
     * through initData.
     */
    private fun initTitle() {
        setTime()
        setDownload(filebean!!.index.toInt())
        initData()
    }

    /**
     * Delete and download both open a confirmation dialog first; only its confirm callback reaches
     * deleteCallback or mDowmloadFile.
     */
    private fun initView() {
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null)
        binding.ivBack.setOnClickListener { finish() }
        binding.layDelete.setOnClickListener {
            DeleteConfirmDialog(this@M2GPCamPicActivity) { v -> deleteCallback(v) }.show()
        }
        binding.layShare.setOnClickListener {
            DownloadConfirmDialog(this@M2GPCamPicActivity) { mDowmloadFile() }.show()
        }
    }

    /**
     * Playback and the decoder are stopped before the delete so the camera is not streaming the
     * file it removes. The queue is cleared again right before the delete so that it is the next
     * command sent. The camera's reply arrives as CmdID 8 in ParseGPCamStatus, which removes the
     * item and closes the screen.
     */
    private fun deleteCallback(v: Void?) {
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback()
        ffmpegWrapper.naStop()

        M2GPCamAlbumActivity.m_bPendingGetThumbnail = true

        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendDeleteFile(filebean!!.index.toInt())
    }

    /**
     * Sends start playback at once and also schedules MyTimerTask with no delay and a 1000 ms
     * period, which keeps resending until a frame is decoded.
     */
    private fun initData() {
        CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
        timer?.schedule(MyTimerTask(), 0L, 1000L)
    }

    /**
     * Back finishes the screen here without calling super, so onBackPressed is not reached from
     * this key. The stop sequence still runs because onPause calls onBackPressed.
     */
    override fun onKeyDown(i: Int, keyEvent: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            finish()
            return false
        }
        return super.onKeyDown(i, keyEvent)
    }

    /**
     * A download already in the Downloading or Stopping state only shows a toast. Otherwise the
     * status is reset to Init and the raw file is requested for the current index; progress and
     * completion come back as CmdID 5 packets.
     */
    fun mDowmloadFile() {
        if (IsDownloading()) {
            return
        }
        M2GPCamAlbumActivity.m_bPendingGetThumbnail = true
        // The dialog is built only when none is open, so a second request reuses the dialog that
        // is showing.
        if (m_DownloadDialog == null) {
            m_DownloadDialog = ProgressDialog(this@M2GPCamPicActivity)
            m_DownloadDialog!!.setMessage(resources.getString(R.string.galvolix_tip_dowmloading))// 设置对话框 加载时显示提示信息
            m_DownloadDialog!!.setCanceledOnTouchOutside(false) // 设置在点击Dialog外是否取消Dialog进度条
            m_DownloadDialog!!.max = 100 // 设置最大进度值
            m_DownloadDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            // The negative button and a cancel both abort the camera command, but only the button
            // clears m_bPendingGetThumbnail.
            m_DownloadDialog!!.setButton(
                ProgressDialog.BUTTON_NEGATIVE,
                resources.getString(R.string.pause)
            ) { di_, whichButton -> handleDialogClick(di_, whichButton) }
            m_DownloadDialog!!.setOnCancelListener { di -> handleDialogCancel(di) }
            m_DownloadDialog!!.show()
        }
        M2GPCamAlbumActivity.m_i32DownlaodStatus = M2GPCamAlbumActivity.DownloadFlag_Init
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendGetFileRawdata(filebean!!.index.toInt())
    }

    /**
     * The download dialog's cancel (back key or cancel()); DialogCancelListener kind 1 calls it too.
     */
    fun handleDialogCancel(di: DialogInterface?) {
                // The partial file is removed only before the copy stage begins. The abort targets
                // _i32CommandIndex, which holds the index from the latest CmdID 5 packet, and a
                // status request follows it.
                if (!bIsCopingFile) {
                    val s_6: String = M2GPCamAlbumActivity.strDevicePICLocation + filebean!!.name
                    val file: File =
                        File(s_6)
                    file.delete()
                }
                m_DownloadDialog = null
                CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
                CamWrapper.getComWrapperInstance().GPCamAbort(M2GPCamAlbumActivity._i32CommandIndex)
                CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
    }

    /**
     * The download dialog's Pause button (GPCamDialogClickListener kind 0 calls it too).
     */
    fun handleDialogClick(di_: DialogInterface?, whichButton: Int) {
        // The file removed is the one named after the current bean in strDevicePICLocation.
        if (!bIsCopingFile) {
            val s_4: String = M2GPCamAlbumActivity.strDevicePICLocation + filebean!!.name
            val file: File =
                File(s_4)
            file.delete()
        }
        m_DownloadDialog = null
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamAbort(M2GPCamAlbumActivity._i32CommandIndex)
        CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
        // Unlike handleDialogCancel, this also clears the pending-thumbnail flag that
        // mDowmloadFile set.
        M2GPCamAlbumActivity.m_bPendingGetThumbnail = false
    }

    /**
     * Both Downloading and Stopping count as busy. The toast goes through runOnUiThread, so a call
     * from a background thread can still show it.
     */
    private fun IsDownloading(): Boolean {
        if (M2GPCamAlbumActivity.m_i32DownlaodStatus == M2GPCamAlbumActivity.DownloadFlag_Downloading || M2GPCamAlbumActivity.m_i32DownlaodStatus == M2GPCamAlbumActivity.DownloadFlag_Stopping) {
            runOnUiThread { showToast(getString(R.string.m2_downloading)) }
            return true
        }
        return false
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, which
     * is the UI thread, so ParseGPCamStatus and its dialog updates run there. Only messages with
     * what 0 are parsed.
     */
    private val m_FromWrapperHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                ParseGPCamStatus(msg.data)
            }
        }
    }

    /**
     * Reads one reply bundle. CmdType 2 with CmdMode 3 handles CmdID 5, the raw-file transfer, and
     * CmdID 8, the delete. CmdType 3 carries an error code, and every other combination is
     * ignored.
     */
    private fun ParseGPCamStatus(bundle: Bundle) {
        val i32CmdIndex: Int = bundle.getInt("CmdIndex")
        val i32CmdStatus: Int = bundle.getInt("CmdType")
        val i32CmdEvent: Int = bundle.getInt("CmdMode")
        val i32CmdID: Int = bundle.getInt("CmdID")
        val i32DataSize: Int = bundle.getInt("DataSize")
        val pData: ByteArray? = bundle.getByteArray("Data")
        when (i32CmdStatus) {
            2 -> when (i32CmdEvent) {
                1 -> com.blankj.utilcode.util.LogUtils.d("GPSOCK_MODE_Record ")
                2 -> com.blankj.utilcode.util.LogUtils.d("GPSOCK_MODE_CapturePicture ... ")
                3 -> when (i32CmdID) {
                    5 -> {
                        // Kept so that pausing, cancelling or the error limit can abort this exact
                        // command.
                        M2GPCamAlbumActivity._i32CommandIndex = i32CmdIndex
                        // first byte 1: the raw file was saved to a local path that is copied to the picture folder
                        if ((pData!![0].toInt() and 0xFF) == 1) {
                            // The layout is byte 0 the flag, bytes 1–2 the file index, bytes 3–4
                            // the path length, both little-endian, then the path from offset 5.
                            // For example, bytes 1,3,0,10,0 give file index 3 and a length of 10,
                            // which needs at least 15 bytes.
                            if (pData.size < 5) {
                                return
                            }
                            val i32FileIndex: Int = (pData[1].toInt() and 0xFF) + ((pData[2].toInt() and 0xFF) shl 8)
                            val i32PathLength: Int = (pData[3].toInt() and 0xFF) + ((pData[4].toInt() and 0xFF) shl 8)
                            // A length of 0, or one longer than the bytes after the header, drops
                            // the packet without changing any state.
                            if (i32PathLength == 0 || i32PathLength > pData.size - 5) {
                                return
                            }
                            val pathChars = CharArray(i32PathLength)
                            pathChars[0] = '\u0000'
                            // Each byte becomes one char with the value 0–255, so a path is read
                            // correctly only if it uses single-byte characters.
                            for (i in 0 until i32PathLength) {
                                pathChars[i] = (pData[i + 5].toInt() and 0xFF).toChar()
                            }
                            val strFilePath = String(pathChars)
                            // The flag is set before the copy thread starts, so a cancel during
                            // the copy leaves the destination file alone.
                            bIsCopingFile = true
                            // The destination name comes from the album's item at the reported
                            // index, not from filebean. An index outside the list skips the copy,
                            // and the dialog stays open.
                            if (i32FileIndex < M2GPCamAlbumActivity.listImageItem!!.size) {
                                val listItem = M2GPCamAlbumActivity.listImageItem!!.get(i32FileIndex)
                                val strFileName: String? =
                                    listItem.get(M2GPCamAlbumActivity.MAPKEY_FileName) as String?
                                Thread(Runnable {
                                    copyDownloadedFile(
                                        strFilePath,
                                        M2GPCamAlbumActivity.strDevicePICLocation + strFileName
                                    )
                                }).start()
                            }
                        } else {
                            // Byte 1 is the percentage. For example 0x32 sets the bar to 50 on a
                            // scale that tops out at 100, and the status becomes Downloading, so
                            // IsDownloading blocks a second request.
                            bIsCopingFile = false
                            val i32_percent = (pData[1].toInt() and 0xFF).toFloat()
                            if (m_DownloadDialog != null) {
                                m_DownloadDialog!!.setMessage(resources.getString(R.string.galvolix_tip_dowmloading))// 设置对话框 加载时显示提示信息
                                m_DownloadDialog!!.progress = i32_percent.toInt()
                            }
                            M2GPCamAlbumActivity.m_i32DownlaodStatus =
                                M2GPCamAlbumActivity.DownloadFlag_Downloading
                        }
                    }
                    // The delete is confirmed. A running thumbnail thread is interrupted and a new
                    // one started after the entry is removed. The entry is removed at
                    // filebean.index, which assumes the camera index equals its position in
                    // listImageItem.
                    8 -> {
                        if (M2GPCamAlbumActivity.m_UpdateThumbnailThread != null) {
                            M2GPCamAlbumActivity.m_UpdateThumbnailThread!!.interrupt()
                            M2GPCamAlbumActivity.m_UpdateThumbnailThread = null
                        }
                        M2GPCamAlbumActivity.listImageItem!!.removeAt(filebean!!.index.toInt())
                        M2GPCamAlbumActivity.m_UpdateThumbnailThread =
                            Thread(M2GPCamAlbumActivity.UpdateThumbnailRunnable())
                        M2GPCamAlbumActivity.m_UpdateThumbnailThread!!.start()
                        // Posts the deleted bean to the album screen's bus key before this screen
                        // closes.
                        LiveEventBus.get("m2_device_piclist")
                            .postValue(CommonEvent("m2_pic_delete2", filebean))
                        finish()
                    }
                    else -> {}
                }
                else -> {}
            }
            3 -> {
                // 16-bit little-endian error code
                val i32ErrorType: Int = (pData!![0].toInt() and 0xFF) + ((pData[1].toInt() and 0xFF) shl 8)
                when (i32ErrorType) {
                    // Only 65523 and 65531 show a toast; each code that sets the status to
                    // Completed lets a new download begin.
                    65523 -> runOnUiThread { showToast(getString(R.string.no_file)) }
                    65528 -> {
                        // Locking the shared list makes the size check and the entry replacement
                        // happen together for any code that locks the same list. The entry after
                        // _i32GotThumbnailFileIndex is marked broken only when it exists and the
                        // status is Completed.
                        synchronized(M2GPCamAlbumActivity.listImageItem!!) {
                            if (M2GPCamAlbumActivity._i32GotThumbnailFileIndex + 1 < M2GPCamAlbumActivity.listImageItem!!.size
                                && M2GPCamAlbumActivity.m_i32DownlaodStatus == M2GPCamAlbumActivity.DownloadFlag_Completed
                            ) {
                                val listItem =
                                    M2GPCamAlbumActivity.listImageItem!!.get(M2GPCamAlbumActivity._i32GotThumbnailFileIndex + 1)
                                listItem.put(
                                    M2GPCamAlbumActivity.MAPKEY_FileStatus,
                                    M2GPCamAlbumActivity.FileTag_FileBroken
                                )
                                M2GPCamAlbumActivity.listImageItem!!.set(
                                    M2GPCamAlbumActivity._i32GotThumbnailFileIndex + 1,
                                    listItem
                                )
                            }
                        }
                    }
                    65530 -> {
                        M2GPCamAlbumActivity.m_i32DownlaodStatus =
                            M2GPCamAlbumActivity.DownloadFlag_Completed
                    }
                    65531 -> {
                        runOnUiThread { showToast(getString(R.string.m2_Gpcam_no_sorage)) }
                        M2GPCamAlbumActivity.m_i32DownlaodStatus =
                            M2GPCamAlbumActivity.DownloadFlag_Completed
                    }
                    65533 -> {
                        M2GPCamAlbumActivity.m_i32DownlaodStatus =
                            M2GPCamAlbumActivity.DownloadFlag_Completed
                    }
                    65534 -> {
                        // Same marking as 65528, but the status is set to Completed whatever the
                        // check decided.
                        synchronized(M2GPCamAlbumActivity.listImageItem!!) {
                            if (M2GPCamAlbumActivity._i32GotThumbnailFileIndex + 1 < M2GPCamAlbumActivity.listImageItem!!.size
                                && M2GPCamAlbumActivity.m_i32DownlaodStatus == M2GPCamAlbumActivity.DownloadFlag_Completed
                            ) {
                                val listItem =
                                    M2GPCamAlbumActivity.listImageItem!!.get(M2GPCamAlbumActivity._i32GotThumbnailFileIndex + 1)
                                listItem.put(
                                    M2GPCamAlbumActivity.MAPKEY_FileStatus,
                                    M2GPCamAlbumActivity.FileTag_FileBroken
                                )
                                M2GPCamAlbumActivity.listImageItem!!.set(
                                    M2GPCamAlbumActivity._i32GotThumbnailFileIndex + 1,
                                    listItem
                                )
                            }
                        }
                        M2GPCamAlbumActivity.m_i32DownlaodStatus =
                            M2GPCamAlbumActivity.DownloadFlag_Completed
                    }
                    65535 -> {
                        // The counter is not reset anywhere else here, so the 21st such error
                        // since the last reset aborts the current command, asks for status, resets
                        // the count and shows a failure toast.
                        M2GPCamAlbumActivity._i32ErrorCount++
                        if (M2GPCamAlbumActivity._i32ErrorCount > 20) {
                            M2GPCamAlbumActivity._i32ErrorCount = 0
                            M2GPCamAlbumActivity.m_i32DownlaodStatus =
                                M2GPCamAlbumActivity.DownloadFlag_Completed
                            CamWrapper.getComWrapperInstance()
                                .GPCamAbort(M2GPCamAlbumActivity._i32CommandIndex)
                            CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
                            showToast(getString(R.string.m2_Gpcam_Thumbnail_Failed))
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Runs on the copy thread: copies the received picture to the device folder, then closes the
     * download dialog and marks the download completed on the UI thread.
     */
    private fun copyDownloadedFile(origin: String, dest: String) {
        // Runs after copyFile whether or not the copy succeeded, so the dialog is closed and the
        // status set to Completed even if an exception was swallowed.
        copyFile(origin, dest)
        runOnUiThread {
            if (m_DownloadDialog != null) {
                if (m_DownloadDialog!!.isShowing()) {
                    m_DownloadDialog!!.dismiss()
                    m_DownloadDialog = null
                }
            }
            M2GPCamAlbumActivity.m_i32DownlaodStatus =
                M2GPCamAlbumActivity.DownloadFlag_Completed
            M2GPCamAlbumActivity.m_bPendingGetThumbnail = false
        }
    }

    /**
     * Any old destination is deleted first and the data copied in 1024-byte chunks. The media
     * scanner broadcast and the deletion of the source file run only after a successful copy. Any
     * exception skips everything after it, including the download button refresh.
     */
    private fun copyFile(origin: String, dest: String) {
        try {
            val destFile = File(dest)
            if (destFile.exists() && destFile.isFile())
                destFile.delete()
            FileInputStream(origin).use { inputStream ->
                FileOutputStream(dest).use { outputStream ->

                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.flush()
                }
            }
            // 通知媒体库更新文件
            val intent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + destFile.getAbsolutePath())
            )
            sendBroadcast(intent)

            val originFile = File(origin)
            if (originFile.exists() && originFile.isFile())
                originFile.delete()
            // Posted to the UI thread because this runs on the copy thread.
            runOnUiThread { setDownload(filebean!!.index.toInt()) }
        } catch (e: FileNotFoundException) {
        } catch (e: Exception) {
        }
    }

    /**
     * The handler is registered on every resume, so camera replies reach this screen again after
     * returning to it. Playback is requested and the stream restarted.
     */
    override fun onResume() {
        super.onResume()
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null)
        CamWrapper.getComWrapperInstance().SetViewHandler(m_FromWrapperHandler, 2)
        CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
        playPictureStreaming()
        binding.mSurface.onResume()
    }

    /**
     * Buffering is set to zero and the activity finished before stop playback is sent. The 800 ms
     * sleep blocks the calling thread, so the decoder stops only that long after the stop command
     * is queued. Cancelling the timer ends every polling task.
     */
    override fun onBackPressed() {
        ffmpegWrapper.naSetBufferingTime(0L)
        super.onBackPressed()
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback()
        try {
            Thread.sleep(800)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        Finish()
        timer?.cancel()
    }

    /**
     * Because onBackPressed runs here, any pause, including moving to the background, runs the
     * full stop sequence and finishes the screen.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        WifiHotManger.getInstance().onPause(this)
        binding.mSurface.onPause()
        onBackPressed()
    }

    /**
     * Stops only the native decoder; the camera commands are handled by the caller.
     */
    private fun Finish() {
        ffmpegWrapper.naStop()
    }

    /**
     * 开启重传视频并播放
     */
    private fun playPictureStreaming() {
        // The restart sequence runs on a new thread, off the UI thread, and a new polling task
        // resends playback every second until a frame appears.
        Thread { startPreview() }.start()
        timer?.schedule(MyTimerTask(), 0L, 1000L)
    }

    /**
     * Uses a Chinese or an English date pattern depending on the locale. Calendar.HOUR runs 0–11,
     * so midnight-hour 00:05 gives HOUR 0, shown as 12 with minute 5 in the AM string, and 13:05
     * gives HOUR 1 in the PM string.
     */
    private fun setTime() {
        val sdf: SimpleDateFormat =
            if (AppUtils.isChineseSimplified(this)) {
                SimpleDateFormat(
                    "yyyy年MM月dd日",
                    Locale.CHINESE
                )
            } else {
                SimpleDateFormat(
                    "MMMM dd,yyyy",
                    Locale.ENGLISH
                )
            }
        val s = sdf.format(M2Util.formatDateStr(filebean!!.time))
        binding.tvDate.text = s
        binding.tvName.text = filebean!!.name
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = M2Util.formatDateToLongStr(filebean!!.time).toLong()
        var mHour: Int = calendar.get(Calendar.HOUR)
        if (mHour == 0) mHour = 12
        val mMin: Int = calendar.get(Calendar.MINUTE)
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            binding.tvTime.setText(getString(R.string.am, mHour, mMin))
        } else {
            binding.tvTime.setText(getString(R.string.pm, mHour, mMin))
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    fun setDownload(index: Int) {
        // The index argument is not read. Only the file named after filebean in Pictures, under
        // the app name and M2, decides the state: if it exists, share and the download label are
        // disabled and the label resource switches.
        val bool = com.blankj.utilcode.util.FileUtils.isFileExists(FileUtils.createDirs(Environment.DIRECTORY_PICTURES, getString(R.string.app_name), "M2", null) + "/" + filebean!!.name)
        binding.layShare.isEnabled = !bool
        binding.tvDownload.isEnabled = !bool
        binding.tvDownload.text = getString(if (bool) R.string.m2_download else R.string.download)
    }

    /**
     * Moves to the entry before the current one in the list and stops at position 0. The old
     * playback is stopped and the handler re-registered before the bean changes, then the labels,
     * playback and stream are refreshed for the new file. indexOf relies on the bean's equals.
     */
    override fun showNextImage() {
        if (filebeanList!!.indexOf(filebean) == 0)//第一张了
            return
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback()
        CamWrapper.getComWrapperInstance().SetViewHandler(m_FromWrapperHandler, 2)
        filebean = filebeanList!!.get(filebeanList!!.indexOf(filebean) - 1)
        com.blankj.utilcode.util.LogUtils.d("上一张图啊啊啊啊啊啊啊" + filebean, filebeanList!!.size)
        setTime()
        setDownload(filebean!!.index.toInt())

        CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
        playPictureStreaming()
        binding.mSurface.onResume()
    }

    /**
     * The mirror of showNextImage: it moves to the next list position and stops at the last entry,
     * with the same stop, relabel and restart order.
     */
    override fun showPreviousImage() {
        if (filebeanList!!.indexOf(filebean) == filebeanList!!.size - 1)//最后一张了
            return
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback()
        CamWrapper.getComWrapperInstance().SetViewHandler(m_FromWrapperHandler, 2)
        filebean = filebeanList!!.get(filebeanList!!.indexOf(filebean) + 1)
        setTime()
        setDownload(filebean!!.index.toInt())
        com.blankj.utilcode.util.LogUtils.d("下一张图啊啊啊啊啊啊啊" + filebean, filebeanList!!.size)
        CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
        playPictureStreaming()

        binding.mSurface.onResume()
    }
}
