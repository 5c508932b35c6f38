/*
 * Plays one video stored on a Wi-Fi camera over RTSP and lets the user download or delete it, with
 * the camera's replies arriving through a message handler. The lifecycle drives the stream:
 * onResume registers the handler with the camera wrapper, asks the camera to start playback and
 * starts the ffmpeg player on a worker thread, while onPause tears everything down through
 * onBackPressed. Download and delete requests go out through CamWrapper. Their results come back
 * as Bundles parsed by ParseGPCamStatus, which updates the progress dialog, copies finished files
 * and edits the thumbnail list. Download status, the thumbnail list and the command index live in
 * M2GPCamAlbumActivity's companion, so this screen shares them with the album screen, and the
 * chosen file is held in the static filebean.
 */
package com.lorvalin.mic.m2.gpcam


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
import android.view.View
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import app.media.AppUtils
import com.lorvalin.mic.m2.bean.M2GPCamBean
import com.lorvalin.mic.m2.util.M2Util
import com.lorvalin.mic.databinding.ActivityVideoM2cBinding
import app.media2.FileUtils
import com.generalplus.ffmpegLib.ffmpegWrapper
import generalplus.com.GPCamLib.CamWrapper
import app.helper.CommonUtils
import storage.PathUtils
import app.socket.SocketClient
import dialogs.ConfirmDialog
import app.util.IntentHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer

/**
 * Also listens for Wi-Fi status, so a connection whose SSID gives false from j9.h.A closes the
 * screen; the SurfaceHolder callbacks stay empty because drawing goes through the GL renderer set
 * in initData.
 */
class M2GPCamVideoActivity : AppActivity<ActivityVideoM2cBinding>(), WifiHotManger.OnWifiStatusListener, SurfaceHolder.Callback {
    /**
     * Non-null only while a dialog created by mDowmloadFile exists; the pause, cancel and finish
     * paths set it back to null so the next download builds a fresh one.
     */
    private var m_DownloadDialog: ProgressDialog? = null
    /**
     * Length of the current video in seconds, taken from filebean in onResume; the value -1 hides
     * the playback counter.
     */
    private var _FileTime: Long = 0
    /**
     * Set when the camera reports that the raw file is ready and copying starts, and cleared by
     * each progress message; pause and cancel delete the partial destination file only while it is
     * false.
     */
    var bIsCopingFile: Boolean = false
    var wifiName: String? = null
    var ssidName: String? = null
    var isLinkWifi = false

    override fun onWifiState(enabled: Boolean) {

    }
    /**
     * isLinkWifi takes the result of j9.h.A on the SSID; when it is false the socket is dropped
     * and the screen finishes, but both SSID fields are still stored afterwards.
     */
    override fun onConnected(ssidName: String?, ip: String?, type: Int) {
        isLinkWifi = ssidName!!.contains("DDL-M2S-A")
        if (!isLinkWifi) {
            showToast(getString(R.string.galvolix_tip_nolink))
                    SocketClient.getInstance().disconnect()
                    finish()
        }
        wifiName = AppUtils.getWifiSsid().removeSurrounding(
                "\""
        )
        this.ssidName = ssidName
    }

    override fun onScanResults(wifiList: List<AccessPoint>) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // filebean must be set before initTitle, since setTime, setDownload and the later
        // lifecycle steps all dereference it.
        filebean = intent.getParcelableExtra("databean")
        initTitle()
        initView()
    }

    private fun Finish() {
        ffmpegWrapper.naStop()
    }

    /**
     * Created while the activity is constructed, so it handles CamWrapper's messages on that
     * thread's looper; only what == 0 carries a status Bundle.
     */
    private val m_FromWrapperHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var bData: Bundle
            if (msg.what == 0) {
                bData = msg.data
                ParseGPCamStatus(bData)
            }
        }
    }

    /**
     * Stops both ends of playback: it zeroes buffering, finishes through super, clears queued
     * camera commands, asks the camera to stop playback, blocks the calling thread for 800 ms,
     * then stops the local player and cancels the timer if one is set. Because onPause calls it,
     * this runs on every pause and not only on back.
     */
    public override fun onBackPressed() {
        ffmpegWrapper.naSetBufferingTime(0)
        super.onBackPressed()

        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback()
        try {
            Thread.sleep(800)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        Finish()
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * Blocks a second transfer: returns true while the shared status is Downloading or Stopping,
     * and shows a toast on the UI thread.
     */
    private fun IsDownloading(): Boolean {
        if (M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus == M2GPCamAlbumActivity.Companion!!.DownloadFlag_Downloading || M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus == M2GPCamAlbumActivity.Companion!!.DownloadFlag_Stopping) {
            runOnUiThread { showDownloadingToast() }
            return true
        }
        return false
    }

    private fun showDownloadingToast() {
        showToast(getString(R.string.m2_downloading))
    }

    /**
     * Dispatches one camera reply by the CmdType, CmdMode and CmdID read from the Bundle. Type 2
     * with mode 3 covers file transfer (ID 5) and deletion (ID 8). Type 3 carries a two-byte
     * status code that mostly updates the shared download status and the thumbnail list.
     */
    private fun ParseGPCamStatus(bData: Bundle) {
        val BufSize: Int
        val CmdIndex = bData.getInt("CmdIndex")
        val CmdType = bData.getInt("CmdType")
        val CmdMode = bData.getInt("CmdMode")
        val CmdID = bData.getInt("CmdID")
        val DataSize = bData.getInt("DataSize")
        val Data = bData.getByteArray("Data")

        when (CmdType) {
            2 -> when (CmdMode) {
                1 -> com.blankj.utilcode.util.LogUtils.d("GPSOCK_MODE_Record ")
                2 -> com.blankj.utilcode.util.LogUtils.d("GPSOCK_MODE_CapturePicture ... ")
                3 -> when (CmdID) {
                    // raw data of the requested file
                    5 -> {
                        TAG
                        // Remembers the camera's command index so that a later pause, cancel or
                        // repeated error can abort this exact command.
                        M2GPCamAlbumActivity.Companion!!._i32CommandIndex = CmdIndex
                        // A first byte of 1 means the reply holds the local path of the received
                        // file; any other value is treated as a progress message whose second byte
                        // is the percentage.
                        if (Data!![0].toInt() and 0xFF == 1) {
                            if (Data.size < 5) {
                                return
                            }
                            // FileNo and BufSize are little-endian 16-bit values; for example,
                            // bytes 0x03 and 0x01 give 3 + (1 shl 8) = 259.
                            val FileNo = (Data[1].toInt() and 0xFF) + ((Data[2].toInt() and 0xFF) shl 8)
                            BufSize = (Data[3].toInt() and 0xFF) + ((Data[4].toInt() and 0xFF) shl 8)
                            // Rejects a name length of zero or one that runs past the array; the
                            // name starts at index 5, so with a 20-byte Data, BufSize may be at
                            // most 15.
                            if (BufSize < 1 || BufSize > Data.size - 5) {
                                return
                            }
                            val szFileName = CharArray(BufSize)
                            szFileName[0] = 0.toChar()
                            // Each byte maps to one char, so only single-byte names come through
                            // unchanged.
                            for (i in 0 until BufSize) {
                                szFileName[i] = (Data[i + 5].toInt() and 0xFF).toChar()
                            }
                            val FilePath = String(szFileName)
                            bIsCopingFile = true
                            // The destination name comes from the shared list entry at FileNo; if
                            // FileNo is out of range, nothing is copied and the dialog stays open.
                            if (FileNo < M2GPCamAlbumActivity.Companion.listImageItem!!.size) {
                                val item1 = M2GPCamAlbumActivity.Companion.listImageItem!!.get(FileNo) as HashMap<String, Any>
                                val szFileName_desc = item1[M2GPCamAlbumActivity.Companion!!.MAPKEY_FileName] as String?
                                TAG
                                // Copying runs off the handler thread; copyDownloadedFile closes
                                // the dialog on the UI thread when it is done.
                                Thread { copyDownloadedFile(FilePath, szFileName_desc) }.start()
                            }
                        } else {
                            bIsCopingFile = false
                            // The progress byte goes straight into the dialog, whose max is 100;
                            // for example, 0x2A shows 42.
                            val Percentage = (Data[1].toInt() and 0xFF).toFloat()
                            if (m_DownloadDialog != null) {
                                m_DownloadDialog!!.setMessage(getResources().getString(R.string.galvolix_tip_dowmloading))
                                m_DownloadDialog!!.progress = Percentage.toInt()
                            }
                            M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Downloading
                        }
                    }
                    // the file was deleted on the camera
                    8 -> {
                        // Stops the album's thumbnail worker before changing the list it reads,
                        // then starts a new worker over the shortened list.
                        if (M2GPCamAlbumActivity.Companion.m_UpdateThumbnailThread != null) {
                            M2GPCamAlbumActivity.Companion.m_UpdateThumbnailThread!!.interrupt()
                            M2GPCamAlbumActivity.Companion.m_UpdateThumbnailThread = null
                        }
                        // Removes the entry at filebean's index, so the shared list and the
                        // camera's file numbering must agree; the posted event tells the list
                        // screen which bean was deleted before this screen closes.
                        M2GPCamAlbumActivity.Companion.listImageItem!!.removeAt(filebean!!.index.toInt())
                        M2GPCamAlbumActivity.Companion.m_UpdateThumbnailThread = Thread(M2GPCamAlbumActivity.UpdateThumbnailRunnable())
                        M2GPCamAlbumActivity.Companion.m_UpdateThumbnailThread!!.start()
                        LiveEventBus.get("m2_device_videolist").postValue(CommonEvent("m2_video_delete2", filebean))
                        finish()
                    }
                }
                4 -> TAG
                255 -> TAG
            }
            3 -> {
                // error code reported by the camera, little-endian
                val StatusCode = (Data!![0].toInt() and 0xFF) + ((Data[1].toInt() and 0xFF) shl 8)
                when (StatusCode) {
                    65523 -> {
                        TAG
                        runOnUiThread { showNoFileToast() }
                    }
                    65472, 65473, 65527, 65529, 65532 -> {
                        TAG
                    }
                    65528 -> {
                        TAG
                        synchronized(M2GPCamAlbumActivity.Companion.listImageItem!!) {
                            // Marks the entry after the last fetched thumbnail as broken, but only
                            // when that entry exists and the status is Completed; the lock keeps
                            // the album thread from changing the list meanwhile.
                            if (M2GPCamAlbumActivity.Companion!!._i32GotThumbnailFileIndex + 1 < M2GPCamAlbumActivity.Companion.listImageItem!!.size) {
                                if (M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus == M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed) {
                                    val item1 = M2GPCamAlbumActivity.Companion.listImageItem!!
                                            .get(M2GPCamAlbumActivity.Companion!!._i32GotThumbnailFileIndex + 1) as HashMap<String, Any>
                                    item1[M2GPCamAlbumActivity.Companion!!.MAPKEY_FileStatus] = M2GPCamAlbumActivity.Companion!!.FileTag_FileBroken
                                    M2GPCamAlbumActivity.Companion.listImageItem!![M2GPCamAlbumActivity.Companion!!._i32GotThumbnailFileIndex + 1] = item1
                                }
                            }
                        }
                    }
                    65530, 65533 -> {
                        TAG
                        // Ends the download state, so IsDownloading lets a new request through.
                        M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed
                    }
                    65531 -> {
                        TAG
                        runOnUiThread { showNoStorageToast() }
                        M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed
                    }
                    65534 -> {
                        TAG
                        synchronized(M2GPCamAlbumActivity.Companion.listImageItem!!) {
                            if (M2GPCamAlbumActivity.Companion!!._i32GotThumbnailFileIndex + 1 < M2GPCamAlbumActivity.Companion.listImageItem!!.size) {
                                if (M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus == M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed) {
                                    val item1 = M2GPCamAlbumActivity.Companion.listImageItem!!
                                            .get(M2GPCamAlbumActivity.Companion!!._i32GotThumbnailFileIndex + 1) as HashMap<String, Any>
                                    item1[M2GPCamAlbumActivity.Companion!!.MAPKEY_FileStatus] = M2GPCamAlbumActivity.Companion!!.FileTag_FileBroken
                                    M2GPCamAlbumActivity.Companion.listImageItem!![M2GPCamAlbumActivity.Companion!!._i32GotThumbnailFileIndex + 1] = item1
                                }
                            }
                        }
                        M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed
                    }
                    65535 -> {
                        TAG
                        // Counts replies with this code across calls; the 21st one resets the
                        // count, ends the download, aborts the last command, requests a fresh
                        // status and shows a failure toast.
                        M2GPCamAlbumActivity.Companion!!._i32ErrorCount++
                        if (M2GPCamAlbumActivity.Companion!!._i32ErrorCount > 20) {
                            M2GPCamAlbumActivity.Companion!!._i32ErrorCount = 0
                            M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed
                            CamWrapper.getComWrapperInstance().GPCamAbort(M2GPCamAlbumActivity.Companion!!._i32CommandIndex)
                            CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
                            showToast(getString(R.string.m2_Gpcam_Thumbnail_Failed))
                        }
                    }
                }
            }
        }
    }

    private fun showNoStorageToast() {
        showToast(getString(R.string.m2_Gpcam_no_sorage))
    }

    private fun showNoFileToast() {
        showToast(getString(R.string.no_file))
    }

    /**
     * Runs on a worker thread. It moves the received video into the device video folder under the
     * list's file name, then copies the bean's thumbnail into the thumbnail folder under the same
     * name, then closes the dialog on the UI thread.
     */
    private fun copyDownloadedFile(SrcPath: String, szFileName_desc: String?) {
        copyFile(
                SrcPath, CommonUtils.concat(
               CamWrapper.SaveFileToDevicePathVide, szFileName_desc
        )
        )
        val szThumNailPath = filebean!!.getFPATH()
        copyFileThum(
                szThumNailPath, CommonUtils.concat(
                CamWrapper.SaveFileToDevicePathVideThumbnail, szFileName_desc
        )
        )
        runOnUiThread { finishDownloadDialog() }
    }

    /**
     * Dismisses the dialog only if it is showing, but always sets the shared status to Completed
     * and clears m_bPendingGetThumbnail.
     */
    fun finishDownloadDialog() {
        if (m_DownloadDialog != null) {
            if (m_DownloadDialog!!.isShowing()) {
                m_DownloadDialog!!.dismiss()
                m_DownloadDialog = null
            }
        }
        M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Completed
        M2GPCamAlbumActivity.Companion!!.m_bPendingGetThumbnail = false
    }

    /**
     * Replaces any existing file at the destination, copies in 1 KB chunks, asks the media scanner
     * to index the copy, deletes the source and refreshes the download controls. Exceptions are
     * caught and dropped, so a failed copy skips the later steps and leaves the source in place;
     * its partial copy is deleted.
     */
    private fun copyFile(strFilePath: String, strFilePathDst: String) {
        try {
            val f = File(strFilePathDst)
            if (f.exists() && f.isFile()) {
                f.delete()
            }
            FileInputStream(strFilePath).use { `in` ->
                FileOutputStream(strFilePathDst).use { out ->
                    var read: Int
                    val buffer = ByteArray(1024)
                    while ((`in`.read(buffer).also { read = it }) != -1) {
                        out.write(buffer, 0, read)
                    }
                    `in`.close()
                    out.flush()
                    out.close()
                }
            }
            // The scan broadcast makes the copied video visible to the system media index.
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.data = Uri.parse("file://" + f.getAbsolutePath())
            sendBroadcast(scanIntent)
            val f_original = File(strFilePath)
            if (f_original.exists() && f_original.isFile()) {
                f_original.delete()
            }

            runOnUiThread { setDownload(filebean!!.index.toInt()) }
        } catch (e: FileNotFoundException) {
            TAG
            File(strFilePathDst).delete()
            e.message!!
        } catch (e: Exception) {
            TAG
            File(strFilePathDst).delete()
            e.message!!
        }
    }

    /**
     * Uses the same chunked copy as copyFile, but keeps the source, sends no scan broadcast and
     * leaves the download controls alone.
     */
    private fun copyFileThum(strFilePath: String, strFilePathDst: String) {
        try {
            val f = File(strFilePathDst)
            if (f.exists() && f.isFile()) {
                f.delete()
            }
            FileInputStream(strFilePath).use { `in` ->
                FileOutputStream(strFilePathDst).use { out ->
                    var read: Int
                    val buffer = ByteArray(1024)
                    while ((`in`.read(buffer).also { read = it }) != -1) {
                        out.write(buffer, 0, read)
                    }
                    `in`.close()
                    out.flush()
                    out.close()
                }
            }
        } catch (e: FileNotFoundException) {
            TAG
            e.message!!
        } catch (e: Exception) {
            TAG
            e.message!!
        }
    }

    /**
     * Draws the ffmpeg player's output through OpenGL ES 2 on jzVideo and keeps the screen awake
     * during playback.
     */
    private fun initData() {
        binding.jzVideo.setEGLContextClientVersion(2)
        binding.jzVideo.setRenderer(ffmpegWrapper.getInstance())
        binding.jzVideo.setKeepScreenOn(true)
    }

    /**
     * setTime and setDownload read filebean, so initTitle must run after filebean is assigned in
     * onCreate.
     */
    private fun initTitle() {
        setTime()
        setDownload(filebean!!.index.toInt())
        initData()
    }

    /**
     * Makes sure the M2 folder under Movies exists before setDownload or a download needs it, then
     * wires up the back, delete and download buttons.
     */
    private fun initView() {
        FileUtils.createDirs(
                Environment.DIRECTORY_MOVIES, getString(R.string.app_name),
                "M2",
                null
        )
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.layDelete.setOnClickListener { onDeleteClicked(it) }
        binding.layShare.setOnClickListener { onDownloadClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The dialog's confirm callback runs deleteCurrentFile.
     */
    private fun onDeleteClicked(view: View) {
        val dialog = ConfirmDialog(
                this, { deleteCurrentFile(null) },

                0)
        dialog.show()
    }

    /**
     * Stops playback on both ends before the delete command is sent; the reply with CmdID 8 in
     * ParseGPCamStatus then updates the list and closes the screen.
     */
    private fun deleteCurrentFile(v: Void?) {
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback()
        ffmpegWrapper.naStop()

        // Set before the delete is sent; in this file it is cleared only by finishDownloadDialog
        // and handlePauseDownload, not by the delete reply.
        M2GPCamAlbumActivity.Companion!!.m_bPendingGetThumbnail = true
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendDeleteFile(filebean!!.index.toInt())
    }

    private fun onDownloadClicked(view: View) {
        val dialog = ConfirmDialog(
                this, { onDownloadConfirmed(null) }, 1)
        dialog.show()
    }

    private fun onDownloadConfirmed(v: Void?) {
        mDowmloadFile()
    }

    /**
     * The Pause button removes the partial destination file unless copying has begun, then aborts
     * the transfer command, requests status and clears the pending-thumbnail flag; the dialog
     * dismisses itself after the button press.
     */
    fun handlePauseDownload(di: DialogInterface?, i: Int) {
        if (bIsCopingFile == false) {
            val filePath = CommonUtils.concat(
                    CamWrapper.SaveFileToDevicePathVide, filebean!!.getNAME()
            )
            val currentFile = File(filePath)
            currentFile.delete()
        }
        m_DownloadDialog = null
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamAbort(M2GPCamAlbumActivity.Companion!!._i32CommandIndex)
        CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
        M2GPCamAlbumActivity.Companion!!.m_bPendingGetThumbnail = false
    }

    /**
     * A cancel by back key or by cancel() does the same abort as pause but leaves
     * m_bPendingGetThumbnail set.
     */
    fun handleDownloadCancel(di: DialogInterface?) {
        if (bIsCopingFile == false) {
            val filePath = CommonUtils.concat(
                    CamWrapper.SaveFileToDevicePathVide, filebean!!.getNAME()
            )
            val currentFile = File(filePath)
            currentFile.delete()
        }
        m_DownloadDialog = null
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamAbort(M2GPCamAlbumActivity.Companion!!._i32CommandIndex)
        CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
    }

    /**
     * Restarts from a clean state: stops the local player, asks the camera to restart streaming
     * and start playback of this file, then opens the RTSP URL built from CamWrapper.COMMAND_URL
     * on port 8080.
     */
    private fun startRtspStream() {
        startStreamingPlayback()
    }

    /**
     * startRtspStream runs on a new thread each time, so onResume and updateTimer never wait for
     * it.
     */
    private fun playVideoStreaming() {
        Thread { startRtspStream() }.start()
    }

    /**
     * The back key closes the screen directly and reports the key as unhandled; the teardown then
     * happens in onPause.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every pause stops playback through onBackPressed, so coming back to this screen relies on
     * onResume to restart the stream.
     */
    public override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)

        binding.jzVideo.onPause()
        onBackPressed()
    }

    /**
     * Fills the date, name and time labels from filebean. The date pattern depends on the
     * Simplified Chinese check, and the clock uses 12-hour fields; for example, 14:05 gives H=2,
     * M=5 and AM_PM 1, so the pm string is used.
     */
    private fun setTime() {
        var df: DateFormat? = null
        if (AppUtils.isChineseSimplified(this)) df = SimpleDateFormat(
                "yyyy\u5e74MM\u6708dd\u65e5",
                Locale.CHINESE
        ) else df = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        val timeStr = df.format(M2Util.formatDateStr(filebean!!.getTIME()))
        binding.tvDate.setText(timeStr)
        binding.tvName.setText(filebean!!.getNAME())

        val mCalendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(
                java.lang.Long.valueOf(
                        M2Util.formatDateToLongStr(filebean!!.getTIME()).toLong()
                )
        )
        var H = mCalendar.get(Calendar.HOUR)
        if (H == 0) H = 12
        val M = mCalendar.get(Calendar.MINUTE)
        if (mCalendar.get(Calendar.AM_PM) == 0) {
            binding.tvTime.setText(getString(R.string.am, H, M))
        } else {
            binding.tvTime.setText(getString(R.string.pm, H, M))
        }
    }

    /**
     * Starts the update loop at once unless the length is -1, in which case the counter is hidden.
     */
    private fun setTimerTask() {
        if (-1L != _FileTime) {
            handler.postDelayed(updateTimer, 0)
        } else {
            binding.tvTimeSec.setVisibility(View.INVISIBLE)
        }
    }

    var handler: Handler = Handler()
    /**
     * Shows position over length, treating naGetPosition divided by 1,000,000 as seconds; for
     * example, 12,500,000 shows 12s. When the position equals _FileTime the stream restarts, so
     * playback loops. The runnable reposts itself every 500 ms until onDestroy removes it.
     */
    var updateTimer: Runnable = object : Runnable {
        override fun run() {
            val playTime = (ffmpegWrapper.naGetPosition() / 1000000).toInt()
            binding.tvTimeSec.setText(playTime.toString() + "s / " + _FileTime + "s")
            if (playTime.toLong() == _FileTime) {
                playVideoStreaming()
            }
            handler.postDelayed(this, 500)
        }
    }


    /**
     * Order matters here: the handler is registered before playback is requested so early replies
     * are caught, and _FileTime is set before setTimerTask reads it.
     */
    public override fun onResume() {
        super.onResume()

        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null)
        _FileTime = filebean!!.seconds.toLong()
        CamWrapper.getComWrapperInstance().SetViewHandler(m_FromWrapperHandler, 2)
        CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())

        setTimerTask()

        playVideoStreaming()
        binding.jzVideo.onResume()
    }

    /**
     * Stops the updateTimer loop, which would otherwise keep reposting itself after the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    fun initStreaming() {
        val ret = ffmpegWrapper.naStatus()
        if (ret == ffmpegWrapper.ePlayerStatus.E_PlayerStatus_Playing.ordinal) {
        }
    }

    /**
     * Starts a download unless one is already running. It flags a thumbnail fetch as pending,
     * shows a 0–100 horizontal dialog whose negative button pauses and whose cancel aborts, resets
     * the shared status to Init and asks the camera for the file's raw data. Progress and
     * completion then arrive through ParseGPCamStatus.
     */
    fun mDowmloadFile() {
        if (IsDownloading()) {
            return
        }
        M2GPCamAlbumActivity.Companion!!.m_bPendingGetThumbnail = true
        if (m_DownloadDialog == null) {
            m_DownloadDialog = ProgressDialog(this)
            m_DownloadDialog!!.setMessage(getResources().getString(R.string.galvolix_tip_dowmloading))
            m_DownloadDialog!!.setCanceledOnTouchOutside(false)
            m_DownloadDialog!!.setMax(100)
            m_DownloadDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            m_DownloadDialog!!.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getResources().getString(R.string.pause),
                    DialogInterface.OnClickListener { di, i -> handlePauseDownload(di, i) }
            )
            m_DownloadDialog!!.setOnCancelListener { di -> handleDownloadCancel(di) }
            m_DownloadDialog!!.show()
        }

        M2GPCamAlbumActivity.Companion!!.m_i32DownlaodStatus = M2GPCamAlbumActivity.Companion!!.DownloadFlag_Init
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
        CamWrapper.getComWrapperInstance().GPCamSendGetFileRawdata(filebean!!.index.toInt())
    }

    /**
     * Enables the share area and the download label only when PathUtils.isValidConcat reports
     * false for the file name inside the M2 movies folder, and picks the label text from the same
     * result; copyFile calls this again after a successful copy.
     */
    fun setDownload(position: Int) {


        val mycameraPath = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null)
        binding.layShare!!.setEnabled(!PathUtils.isValidConcat(mycameraPath, "/", filebean!!.getNAME()))
        binding.tvDownload!!.setEnabled(!PathUtils.isValidConcat(mycameraPath, "/", filebean!!.getNAME()))
        binding.tvDownload!!.setText(getString(if (PathUtils.isValidConcat(mycameraPath, "/", filebean!!.getNAME())) R.string.m2_download else R.string.download))
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }


    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    companion object {
        // The video stream's restart (startRtspStream on playVideoStreaming's thread, and
        // WifiSetupRunnable.START_STREAMING_PLAYBACK); it uses only the shared wrappers and filebean.
        @JvmStatic
        fun startStreamingPlayback() {
            var path = String.format("rtsp://%s:8080/?action=stream", CamWrapper.COMMAND_URL)

            ffmpegWrapper.naStop()
            CamWrapper.getComWrapperInstance().GPCamSendRestartStreaming()
            CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(filebean!!.index.toInt())
            ffmpegWrapper.naInitAndPlay(path, "timeout=-1;stimeout=-1;probesize=4096")
        }

        /** IsDownloading's UI-thread toast as app.callback2.SwitchRunnable (kind 8) runs it. */
        @JvmStatic
        fun showStatusToast(activity: M2GPCamVideoActivity) = activity.showDownloadingToast()

        // ClickRouter 19 reaches this screen's view handlers through this.
        @JvmStatic
        fun onViewClick(target: M2GPCamVideoActivity, v: View) {
            // The view's own listener, set in initView.
            listOf(target.binding.ivBack, target.binding.layDelete, target.binding.layShare).find { it.id == v.id }?.callOnClick()
        }
        /**
         * Shared across instances; each onCreate overwrites it with the bean from its own intent.
         */
        var filebean: M2GPCamBean? = null
        var timer: Timer? = null
        /**
         * Passes the bean as a Parcelable extra under "databean", which onCreate reads back; a
         * null context starts nothing.
         */
        fun startSelf(context: Context?, filb: M2GPCamBean?) {
            if (context == null) return
            val intent = IntentHelper.create(context, M2GPCamVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("databean", filb)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // The click and result dispatchers call these two as the Java twin named them.
        @JvmStatic
        fun onBackClick(target: M2GPCamVideoActivity, v: View) = target.onBackClicked(v)

        @JvmStatic
        fun onDownloadConfirmed(target: M2GPCamVideoActivity, v: Void?) = target.onDownloadConfirmed(v)

        // MediaTaskRunnable kind 8 runs the copy through this name.
        @JvmStatic
        fun copyDownloadedFile(target: M2GPCamVideoActivity, SrcPath: String, szFileName_desc: String?) = target.copyDownloadedFile(SrcPath, szFileName_desc)


    }

}
