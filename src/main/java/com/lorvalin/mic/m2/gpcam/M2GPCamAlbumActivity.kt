/*
 * Shows a summary of the files on a connected camera and keeps a per-file list filled in from the
 * camera's replies. initData asks the camera wrapper to change mode and send its full file list.
 * Replies arrive as Bundles on m_FromWrapperHandler and are decoded in ParseGPCamStatus. A
 * file-count reply fills the shared listImageItem with placeholder entries and starts
 * UpdateThumbnailRunnable. Range replies add names, sizes and times and sort files into picture
 * and video lists. The runnable walks the list under its lock and requests thumbnails one by one.
 * Most state lives in companion fields, so every instance and the runnable share it.
 */
package com.lorvalin.mic.m2.gpcam


import com.lorvalin.mic.R
import app.event.LiveEventBus
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.GridView
import android.widget.SimpleAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.lorvalin.mic.base.AppTitleBarActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityM2AlbumBinding
import com.lorvalin.mic.m2.bean.M2GPCamBean
import com.blankj.utilcode.util.LogUtils
import generalplus.com.GPCamLib.CamWrapper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import me.jessyan.autosize.internal.CustomAdapt
import app.media2.FileUtils
import app.util.IntentHelper

class M2GPCamAlbumActivity : AppTitleBarActivity<ActivityM2AlbumBinding>(), CustomAdapt {
    /**
     * Companion fields are shared by all instances and are the only state UpdateThumbnailRunnable
     * can reach, since it is a nested class without access to the activity instance.
     */
    companion object {
        /** The no-storage toast on the UI thread, as libvideo ActionDispatchRunnable kind 6 runs it. */
        @JvmStatic
        fun showLoadFailedToast(activity: M2GPCamAlbumActivity) = activity.showToast(activity.getString(R.string.m2_Gpcam_no_sorage))
        /**
         * Keys for each HashMap in listImageItem; the thumbnail key holds either a drawable
         * resource id or a local file path string.
         */
        var MAPKEY_ThumbnailFilePath = "ThumbnailFilePath"
        var MAPKEY_FileName = "FileName"
        var MAPKEY_FileSize = "FileSize"
        var MAPKEY_FileTime = "FileTime"
        var MAPKEY_FileStatus = "FileStatus"
        var m_bCanDeleteSDFile = false
        /**
         * Status values for an entry. An entry starts as DeviceInit on the count reply and becomes
         * DeviceReady after a range reply. It is GettingThumbnail once requested, GotThumbnail
         * when its path reply arrives, and GotThumbnailEnd after the runnable sees it. Broken also
         * ends as GotThumbnailEnd, but with the broken drawable.
         */
        var FileTag_FileDeviceInit = 160
        var FileTag_FileDeviceReady = 161
        var FileTag_FileGettingThumbnail = 162
        var FileTag_FileGotThumbnail = 163
        var FileTag_FileDownload = 164
        var FileTag_FilePalying = 165
        var FileTag_FileBroken = 166
        var FileTag_FileGotThumbnailEnd = 167

        /**
         * Read by the runnable, which refers to this companion flag and not the instance field of
         * the same name; while true each loop pass skips the scan.
         */
        var m_bPendingGetThumbnail: Boolean = false
        /**
         * Index of the last thumbnail request sent by the runnable.
         */
        var _i32GettingThumbnailFileIndex = -1
        /**
         * Index of the last thumbnail that arrived or was finished; the 65528 and 65534
         * acknowledgements mark the entry after it as broken.
         */
        var _i32GotThumbnailFileIndex = -1
        private var bIsStopUpdateThumbnail = false
        var m_UpdateThumbnailThread: Thread? = null
        /**
         * One entry per device file, indexed by the device's file index. It is also the monitor
         * for every synchronized block and for the runnable's wait calls.
         */
        var listImageItem: ArrayList<HashMap<String, Any>>? = null
        /**
         * Download states for m_i32DownlaodStatus, which starts at 3, the Completed value.
         */
        val DownloadFlag_Init = 0
        val DownloadFlag_Downloading = 1
        val DownloadFlag_Stopping = 2
        val DownloadFlag_Completed = 3;
        /**
         * Start index for the runnable's scan when the wrapper reports new-file mode; -1 means
         * start at 0.
         */
        var _i32SelectedFirstItem = -1
        /**
         * Counts scan passes that find an entry still in GettingThumbnail; past 100 the thumbnail
         * is requested again.
         */
        var _i32WaitGettingThumbnailCount = 0
        var _firstVisibleItem = 0
        var _scrollState = 0
        /**
         * Counts 65535 acknowledgements; on the 21st the current command is aborted and the
         * counter restarts.
         */
        var _i32ErrorCount = 0
        /**
         * CmdIndex of the last range or thumbnail reply, passed to GPCamAbort when errors pile up.
         */
        var _i32CommandIndex = 0
        var m_i32DownlaodStatus = 3

        /**
         * Picture and video beans built from range replies, handed to the list activities on click
         * and cleared in onDestroy.
         */
        var fileInfoPicList: MutableList<M2GPCamBean>? = mutableListOf();
        var fileInfoVideoList: MutableList<M2GPCamBean>? = mutableListOf();
        /**
         * Set in initData from CamWrapper.SaveFileToDevicePath.
         */
        var strDevicePICLocation: String = ""
        /**
         * A null context is ignored and nothing is started.
         */
        fun startSelf(context: Context?) {
            if (context == null) return

            context.startActivity(
                IntentHelper.createIntent(
                    context,
                    M2GPCamAlbumActivity::class.java
                )
            )
        }
    }

    /**
     * While true, file-count replies are ignored so the current list is kept; exitFileActivity
     * sets it back to false.
     */
    private var bSaveImageItem = false
    /**
     * Cleared before GPCamSendSetMode and set when a mode-0 reply with CmdID 0 arrives.
     */
    private var _bSetModeDone = false
    private var mLastClickTime: Long = 0
    /**
     * Instance field, separate from the companion flag the runnable reads.
     */
    private var m_bPendingGetThumbnail = false
    private var m_bRunCreateGridViewDone = false
    override fun isLightMode(): Boolean =
        true

    override fun isNeedStatusBar(): Boolean =
        true


    private var m_Dialog: ProgressDialog? = null

    private var mCameraType = 0

    var isLink = false
    private val m_iDeleteSDposition = -1
    private var m_Gridview: GridView? = null
    private val m_bCheckboxArray = booleanArrayOf(false, true)
    private var m_saImageItems: SimpleAdapter? = null
    /**
     * Created during construction with no Looper argument, so it posts to the looper of the thread
     * that built the activity. onResume registers it with the wrapper, and only messages with what
     * 0 are decoded.
     */
    private val m_FromWrapperHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val budata: Bundle = msg.data
                ParseGPCamStatus(budata)
            }
        }
    }

    /**
     * Disconnects the camera before finishing, so the wrapper is released even though onDestroy
     * runs later.
     */
    private fun FinishToMainController() {
        CamWrapper.getComWrapperInstance().GPCamDisconnect()
        finish()
    }

    /**
     * Dispatches on CmdType. Type 2 carries mode and playback replies, while type 3 carries a
     * 16-bit acknowledgement code in Data. Multi-byte numbers in Data are little-endian. For
     * example, bytes 0x2C,0x01 decode to 44 + 256 = 300.
     */
    private fun ParseGPCamStatus(budata: Bundle) {
        val i32CmdIndex: Int = budata.getInt("CmdIndex")
        val i32CmdType: Int = budata.getInt("CmdType")
        val i32CmdMode: Int = budata.getInt("CmdMode")
        val i32CmdID: Int = budata.getInt("CmdID")
        val i32DataSize: Int = budata.getInt("DataSize")
        val by: ByteArray? = budata.getByteArray("Data")
        when (i32CmdType) {
            2 -> {
                when (i32CmdMode) {
                    0 -> {
                        if (i32CmdID == 0) {
                            _bSetModeDone = true
                        }
                    }

                    1 -> {
                        LogUtils.d("GPSOCK_MODE_Record ")
                    }

                    2 -> {
                        LogUtils.d("GPSOCK_MODE_CapturePicture ... ");
                    }

                    // playback mode
                    3 -> {
                        LogUtils.d("GPSOCK_MODE_Playback ... i32CmdID = ${i32CmdID}")
                        when (i32CmdID) {
                            // number of files on the device
                            2 -> {
                                // Skips rebuilding the list while bSaveImageItem is set.
                                if (bSaveImageItem) {
                                    return
                                }
                                // File count from the first two bytes; for 0x2C,0x01 this gives
                                // 300 placeholder entries.
                                var iCnt = by!![0]
                                    .toInt() and 0xff
                                iCnt = iCnt or ((by!![1].toInt() and 0xff) shl 8)
                                // A zero count returns before clearing, so any existing entries
                                // stay.
                                if (iCnt <= 0) {
                                    return
                                }
                                if (listImageItem != null) {
                                    listImageItem!!.clear()
                                }
                                // Marks downloads as completed, which the 65528 and 65534 handlers
                                // need before they mark an entry broken.
                                m_i32DownlaodStatus = DownloadFlag_Completed
                                // Each placeholder has the default drawable, name "Unknown", size
                                // and time "0", and DeviceInit status, so range replies can later
                                // update it in place by index.
                                for (i in 0 until iCnt) {
                                    val image_entry: HashMap<String, Any> =
                                        HashMap<String, Any>()
                                    image_entry[MAPKEY_ThumbnailFilePath] = R.drawable.ic_galvolix_pic_bg
                                    image_entry[MAPKEY_FileName] = "Unknown"
                                    image_entry[MAPKEY_FileSize] = "0"
                                    image_entry[MAPKEY_FileTime] = "0"
                                    image_entry[MAPKEY_FileStatus] = FileTag_FileDeviceInit
                                    listImageItem!!.add(image_entry)
                                };
                                // Starts the thumbnail thread only if none is recorded; the thread
                                // clears this reference itself when it exits.
                                if (m_UpdateThumbnailThread == null) {
                                    m_UpdateThumbnailThread = Thread(UpdateThumbnailRunnable()).apply {
                                        start()
                                    }
                                }
                            }

                            // name, size and time of a range of files
                            3 -> {
                                TAG
                                // Without a list there is nothing to fill, so the loading dialog
                                // is closed and the reply is dropped.
                                if (listImageItem == null) {
                                    loadingDissmiss()
                                    return
                                }
                                _i32CommandIndex = i32CmdIndex
                                // Start index is 16-bit and count is one byte. For bytes
                                // 0x0A,0x00,0x05 this covers indexes 10 to 14. With only 12
                                // entries, the count is clamped to 2, giving indexes 10 and 11.
                                var i32Start = ((by!![0].toInt() and 0xff) + ((by!![1].toInt() and 0xff) shl 8))
                                var i32Count = (by!![2].toInt() and 0xff)
                                TAG
                                if ((i32Start + i32Count) > listImageItem!!.size) {
                                    i32Count = listImageItem!!.size - i32Start
                                }
                                // Holds the list lock across all the wrapper calls for the range,
                                // so the runnable cannot scan half-updated entries.
                                synchronized(listImageItem!!) {
                                    var i = i32Start
                                    while (i < (i32Start + i32Count)) {
                                        // Six bytes filled by GPCamGetFileTime, one per time
                                        // field.
                                        val buf: ByteArray = ByteArray(6)
                                        var strFileName: String? = CamWrapper.getComWrapperInstance()
                                            .GPCamGetFileName(i);
                                        TAG
                                        if (strFileName == null) {
                                            strFileName = ""
                                        }
                                        val image_entry = listImageItem!![i]
                                        image_entry[MAPKEY_FileName] = strFileName
                                        val i64size = CamWrapper.getComWrapperInstance()
                                            .GPCamGetFileSize(i);
                                        image_entry[MAPKEY_FileSize] = i64size
                                        CamWrapper.getComWrapperInstance().GPCamGetFileTime(i, buf);
                                        val buffer2 = StringBuilder()
                                        // Each byte is formatted as two decimal digits. For
                                        // example, bytes 24,3,7,9,5,1 become "240307090501", which
                                        // is then cut into year, month, day, hour, minute and
                                        // second.
                                        for (g in 0..5) {
                                            var buffer3 = String.format("%02d", buf[g])
                                            buffer2.append(buffer3)
                                        };
                                        val sYear = buffer2.toString().substring(
                                            0,
                                            2
                                        )
                                        val sMonth = buffer2.toString().substring(
                                            2,
                                            4
                                        )
                                        val sDay = buffer2.toString().substring(
                                            4,
                                            6
                                        )
                                        val sHour = buffer2.toString().substring(
                                            6,
                                            8
                                        )
                                        val sMin = buffer2.toString().substring(
                                            8,
                                            10
                                        )
                                        val sSec = buffer2.toString().substring(
                                            10,
                                            12
                                        )
                                        // The bean gets the formatted "2024/03/07 09:05:01" form,
                                        // while the map entry keeps the raw 12-digit string.
                                        val fileTime = "20" + sYear + "/" + sMonth + "/" + sDay + " " + sHour + ":" + sMin + ":" + sSec
                                        image_entry[MAPKEY_FileTime] = buffer2.toString()

                                        // Only DeviceInit entries are promoted, so an entry that
                                        // already has thumbnail progress keeps its status.
                                        if (image_entry[MAPKEY_FileStatus] as Int == FileTag_FileDeviceInit) {
                                            image_entry[MAPKEY_FileStatus] = FileTag_FileDeviceReady
                                        }
                                        image_entry[MAPKEY_ThumbnailFilePath] = R.drawable.ic_galvolix_pic_bg
                                        listImageItem!![i] = image_entry
                                        // Type 1 files go to the picture list and type 2 files to
                                        // the video list; other types are in neither. Each bean's
                                        // thumbnail path is built from the file name under the
                                        // app's GoPlusCam external folder, and it keeps the device
                                        // index as a string.
                                        if (FileUtils.getFileType(strFileName) == 1) {
                                            // 图片
                                            fileInfoPicList!!.add(
                                                M2GPCamBean(
                                                    getExternalFilesDir("GoPlusCam")!!.path + "/Thumbnail/Thumbnail_$strFileName", i64size.toString(),
                                                    fileTime, strFileName, i.toString()
                                                )
                                            )
                                        } else if (FileUtils.getFileType(strFileName) == 2) {
                                            // 视频
                                            val thumbnailPath = getExternalFilesDir("GoPlusCam")!!.path + "/Thumbnail/Thumbnail_$strFileName"
                                            // Duration comes from the thumbnail file if it already
                                            // exists; otherwise getVideoTime gives 0.
                                            fileInfoVideoList!!.add(
                                                M2GPCamBean(thumbnailPath,
                                                    i64size.toString(), fileTime, strFileName, i.toString(), getVideoTime(thumbnailPath).toString()))
                                        }
                                        i++
                                    };
                                    // After the loop, i equals start plus count. When a range
                                    // reaches the end of the list, the counters are updated and
                                    // loading closes. For example, a size of 12 with start 10 and
                                    // count 2 ends with i = 12.
                                    if (listImageItem!!.size > 0 && i == listImageItem!!.size) {
                                        binding.tvCount.text = (fileInfoVideoList?.size ?: 0).toString()
                                        binding.tvCount2.text = (fileInfoPicList?.size ?: 0).toString()
                                        loadingDissmiss()
                                    }
                                }
                            }

                            // local path of a downloaded thumbnail
                            4 -> {
                                // The reply needs a file id and a length before any path bytes.
                                if (listImageItem == null || by == null || by.size < 4) {
                                    return
                                }
                                // File id and path length are both 16-bit. The length is capped by
                                // the bytes actually present, so a claimed 30 in a 20-byte payload
                                // gives 16 characters.
                                var i32FileID = by!![0]
                                    .toInt() and 0xff
                                i32FileID = i32FileID or ((by!![1].toInt() and 0xff) shl 8)
                                var num4 = by!![2].toInt() and 0xff
                                num4 = num4 or ((by!![3].toInt() and 0xff) shl 8)
                                num4 = minOf(num4, by.size - 4)
                                val buf = CharArray(num4);
                                if (num4 > 0) {
                                    buf[0] = '\u0000';
                                }
                                for (i in 0 until num4) {
                                    // Each byte becomes one char by its unsigned value, with no
                                    // charset decoding.
                                    buf[i] = (by[i + 4].toInt() and 0xff).toChar()
                                };
                                // Recorded before the range check, so an out-of-range id still
                                // moves the index the broken-marking handlers use.
                                _i32GotThumbnailFileIndex = i32FileID
                                _i32CommandIndex = i32CmdIndex
                                synchronized(listImageItem!!) {
                                    if (_i32GotThumbnailFileIndex < listImageItem!!.size) {
                                        val image_entry = listImageItem!![_i32GotThumbnailFileIndex]
                                        image_entry[MAPKEY_ThumbnailFilePath] = String(buf)
                                        // Leaves the entry at GotThumbnail so the runnable's next
                                        // pass finishes it.
                                        image_entry[MAPKEY_FileStatus] = FileTag_FileGotThumbnail
                                        listImageItem!![_i32GotThumbnailFileIndex] = image_entry;
                                    }
                                }
                            }
                        }

                    }

                    4 -> TAG

                    255 -> TAG
                }

            }

            // acknowledgement codes sent by the camera
            3 -> when ((by!![0].toInt() and 0xff) + ((by!![1].toInt() and 0xff) shl 8)) {
                65472 -> TAG

                65473 -> TAG

                65523 -> {
                    TAG
                    // Shows the toast through runOnUiThread.
                    runOnUiThread { showToast(getString(R.string.m2_Gpcam_no_sorage)) }
                }

                65527 -> TAG

                65528 -> {
                    TAG
                    // Marks the entry after the last finished thumbnail as broken, only while
                    // downloads are completed. For example, with the got index 4 and a size of 10,
                    // entry 5 becomes Broken. The runnable then shows the broken drawable for it.
                    synchronized(listImageItem!!) {
                        if (_i32GotThumbnailFileIndex + 1 < listImageItem!!.size
                            && m_i32DownlaodStatus == DownloadFlag_Completed
                        ) {
                            val image_entry = listImageItem!![_i32GotThumbnailFileIndex + 1]
                            image_entry[MAPKEY_FileStatus] = FileTag_FileBroken
                            listImageItem!![_i32GotThumbnailFileIndex + 1] = image_entry
                        }
                    }
                }

                65529 -> TAG

                65530 -> {
                    TAG
                    // Only moves the download state back to completed.
                    m_i32DownlaodStatus = DownloadFlag_Completed
                }

                65531 -> {
                    TAG
                    // Shows a toast and returns the download state to completed.
                    runOnUiThread { showToast(getString(R.string.no_file)) }
                    m_i32DownlaodStatus = DownloadFlag_Completed
                }

                65532 -> TAG

                65533 -> {
                    TAG
                    m_i32DownlaodStatus = DownloadFlag_Completed
                }

                65534 -> {
                    TAG
                    // Same broken marking as 65528, then downloads are forced to completed whether
                    // or not an entry was marked.
                    synchronized(listImageItem!!) {
                        if (_i32GotThumbnailFileIndex + 1 < listImageItem!!.size
                            && m_i32DownlaodStatus == DownloadFlag_Completed
                        ) {
                            val image_entry = listImageItem!![_i32GotThumbnailFileIndex + 1]
                            image_entry[MAPKEY_FileStatus] = FileTag_FileBroken
                            listImageItem!![_i32GotThumbnailFileIndex + 1] = image_entry
                        }
                    }
                    m_i32DownlaodStatus = DownloadFlag_Completed
                }

                65535 -> {
                    TAG
                    // give up on the current command after repeated errors
                    if (++_i32ErrorCount > 20) {
                        _i32ErrorCount = 0
                        m_i32DownlaodStatus = DownloadFlag_Completed
                        // Aborts the last recorded command index, then asks for the camera's
                        // status again.
                        CamWrapper.getComWrapperInstance().GPCamAbort(_i32CommandIndex)
                        CamWrapper.getComWrapperInstance().GPCamSendGetStatus()
                        showToast(getString(R.string.m2_Gpcam_Thumbnail_Failed))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Stops the thumbnail loop and clears queued commands before the default back handling
     * finishes the activity.
     */
    override fun onBackPressed() {
        exitFileActivity();
        super.onBackPressed();
    }

    /**
     * The stop flag ends the runnable at its next loop check. The cleared bean lists are
     * companion-level, so any other instance sees them empty as well.
     */
    override fun onDestroy() {
        bIsStopUpdateThumbnail = true
        fileInfoPicList?.clear()
        fileInfoVideoList?.clear()
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        CamWrapper.getComWrapperInstance().GPCamDisconnect()
        super.onDestroy()
    }

    /**
     * Clears the stop flag, registers the handler with the wrapper, and restarts the thumbnail
     * thread if a list exists but no thread is recorded.
     */
    override fun onResume() {
        super.onResume()
        bIsStopUpdateThumbnail = false;
        CamWrapper.getComWrapperInstance()
            .SetViewHandler(m_FromWrapperHandler, 2);
        if (listImageItem != null) {
            if (m_UpdateThumbnailThread == null) {
                m_UpdateThumbnailThread = Thread(UpdateThumbnailRunnable()).apply {
                    start()
                }
            }
        }
    }

    /**
     * Constructing it resets the stop and pending flags, so creating a new runnable cancels an
     * earlier stop request.
     */
    class UpdateThumbnailRunnable() : Runnable
    {
        init {
            bIsStopUpdateThumbnail = false
            m_bPendingGetThumbnail = false
        }

        // Each pass sleeps 50 ms and then scans the list under its lock. A pass ends after sending
        // one new request or after an index is found missing.
        override fun run() {
            while (!bIsStopUpdateThumbnail) {
                if (m_bPendingGetThumbnail) {

                } else {
                    try {
                        Thread.sleep(50);
                    } catch (e1: InterruptedException) {
                        e1.printStackTrace()
                    };
                    synchronized(listImageItem!!) {
                        var i: Int
                        var image_entry: HashMap<String, Any>
                        // Starts from _i32SelectedFirstItem only in new-file mode when it is set;
                        // otherwise from 0.
                        i = if ((CamWrapper.getComWrapperInstance().getIsNewFile()
                                && -1 != _i32SelectedFirstItem)
                        ) _i32SelectedFirstItem else 0
                        val size = listImageItem!!.size
                        while (i < size) {
                            image_entry = (listImageItem!![i]) as HashMap<String, Any>
                            // Entries without a status are skipped.
                            if (image_entry[MAPKEY_FileStatus] == null) {
                                i++
                                continue
                            }
                            if ((image_entry[MAPKEY_FileStatus] as Int == FileTag_FileDeviceInit)
                                || (image_entry[MAPKEY_FileStatus] as Int == FileTag_FileDeviceReady)
                            ) {
                                // In new-file mode, an index the wrapper does not know yet is
                                // requested first. The thread then waits on the list monitor for
                                // up to 2 seconds, which releases the lock so reply handlers can
                                // update entries.
                                if ((CamWrapper.getComWrapperInstance().getIsNewFile()
                                        && -1 == CamWrapper.getComWrapperInstance()
                                        .GPCamGetFileIndex(i))
                                ) {
                                    CamWrapper.getComWrapperInstance().GPCamSetNextPlaybackFileListIndex(i);

                                    try {
                                        (listImageItem as Object).wait(2000);
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                }
                                // If the index is still unknown, the thread pauses 200 ms and ends
                                // the pass. The next pass starts again from the start index.
                                if (-1 == CamWrapper.getComWrapperInstance().GPCamGetFileIndex(
                                        (i)
                                    )
                                ) {
                                    try {
                                        Thread.sleep(200);
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                    break;
                                }
                                // Sends one thumbnail request, records the index and marks the
                                // entry as GettingThumbnail before ending the pass.
                                CamWrapper.getComWrapperInstance().GPCamSendGetFileThumbnail((i));
                                _i32GettingThumbnailFileIndex = i;
                                image_entry[MAPKEY_FileStatus] = FileTag_FileGettingThumbnail
                                listImageItem!!.set(i, image_entry);

                                break;
                            } else if (image_entry[MAPKEY_FileStatus] as Int == FileTag_FileGettingThumbnail) {
                                // When the wait count is not yet past 100, the scan moves on to
                                // later entries, so several entries can be in GettingThumbnail at
                                // once. Past 100 the same file is requested again and the pass
                                // ends.
                                _i32WaitGettingThumbnailCount++;
                                if (_i32WaitGettingThumbnailCount > 100) {
                                    _i32WaitGettingThumbnailCount = 0
                                    if ((CamWrapper.getComWrapperInstance().getIsNewFile()
                                            && -1 == CamWrapper.getComWrapperInstance()
                                            .GPCamGetFileIndex(i))
                                    ) {
                                        CamWrapper.getComWrapperInstance().GPCamSetNextPlaybackFileListIndex(i);

                                        try {
                                            (listImageItem as Object).wait(2000);
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }
                                    }
                                    CamWrapper.getComWrapperInstance().GPCamSendGetFileThumbnail((i));
                                    image_entry[MAPKEY_FileStatus] = FileTag_FileGettingThumbnail
                                    listImageItem!!.set(i, image_entry)
                                    break;
                                }
                            } else if (image_entry[MAPKEY_FileStatus] as Int == FileTag_FileGotThumbnail) {
                                // A delivered thumbnail resets the wait counter and is moved to
                                // the end state so it is not handled twice.
                                _i32WaitGettingThumbnailCount = 0;
                                image_entry[MAPKEY_FileStatus] = FileTag_FileGotThumbnailEnd
                                listImageItem!!.set(i, image_entry);
                                _i32GotThumbnailFileIndex = i;
                            } else if (image_entry[MAPKEY_FileStatus] as Int == FileTag_FileBroken) {
                                // Broken entries get the broken drawable in place of a thumbnail
                                // path.
                                image_entry[MAPKEY_ThumbnailFilePath] = R.drawable.broken
                                image_entry[MAPKEY_FileStatus] = FileTag_FileGotThumbnailEnd
                                listImageItem!!.set(i, image_entry);
                                _i32GotThumbnailFileIndex = i;
                            }
                            i++;
                        }
                    };
                }
            }
            // Clears the shared reference only if it still points to this thread, so a thread
            // started later is not lost.
            if (m_UpdateThumbnailThread === Thread.currentThread()) {
                m_UpdateThumbnailThread = null
            }
        }
    }


    /**
     * Screen adaptation uses a 375 dp design size measured on the width.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getTitleInfo(): CharSequence {
        return "M2"
    }

    /**
     * Reads the first 33 bytes of a thumbnail file. If the marker named in the comment below is at
     * bytes 25 to 28, it returns the little-endian value in bytes 29 to 32. For example,
     * 0x10,0x0E,0x00,0x00 gives 3600. A missing or non-regular file, a file of 33 bytes or fewer,
     * an absent marker or an I/O error all give 0.
     */
    fun getVideoTime(strThumbnailFilePath: String): Long  {
        try {
            val file = File(strThumbnailFilePath)
            if (!file.exists()) {
                return 0;
            }
            if (!file.isFile) {
                return 0;
            }
            val filesize = file.length().toInt()
            if (filesize > 33) {
                var bf = ByteArray(33);
                try {
                    val is2 = BufferedInputStream(FileInputStream(file))
                    val lenth = is2.use { it.read(bf, 0, 33) }
                    // little-endian 32-bit value stored right after the "TIME" marker
                    if (bf[25].toInt() == 0x54 && bf[26].toInt() == 0x49 && bf[27].toInt() == 0x4D && bf[28].toInt() == 0x45) {
                        var value = bf[32].toLong() and 0xffL
                        value = value shl 8
                        value = value or ((bf[31].toLong() and 0xffL))
                        value = value shl 8
                        value = value or ((bf[30].toLong() and 0xffL))
                        value = value shl 8
                        value = value or ((bf[29].toLong() and 0xffL))
                        return value;
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    return 0
                }
                return 0;
            } else {
                return 0;
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0;
        }
    }

    /**
     * Wires the two counters to the video and picture lists and listens for count updates on the
     * "m2_device" channel. It then resets the shared list and asks the camera for its file list.
     * The count reply has to arrive before range replies, since those index into the list it
     * builds.
     */
    override fun initData() {
        super.initData()
        setTitleBarBg(ContextCompat.getColor(this, R.color.white))
        binding.layRoot.setOnClickListener {
            fileInfoVideoList?.let { M2GPCamVideoListActivity.startSelf(this, it) }
        }
        binding.layRoot2.setOnClickListener {
            fileInfoPicList?.let { M2GPCamPicListActivity.startSelf(this, it) }
        }
        val data: LiveData<CommonEvent> = LiveEventBus.getChannel<CommonEvent>("m2_device")
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active.
        data.observe(this) {
            it.message?.let { it_code->
                when (it_code) {
                    "M2_DEVICE_VIDEO_SIZE" -> {
                        // The event value is cast to String, so a value of another type throws
                        // here.
                        binding.tvCount.text = it.value as String;
                        TAG
                        it.value as String
                        loadingDissmiss()
                    }
                    "M2_DEVICEPIC_SIZE" -> {
                        binding.tvCount2.text = it.value as String
                        loadingDissmiss()
                        TAG
                        it.value as String
                    }
                    "m2_video_delete" -> {   //删除成功
                        binding.tvCount.text = it.value as String
                    }
                    "m2_pic_delete" -> {
                        binding.tvCount2.text = it.value as String
                    }
                    else -> {}
                }

            }
        }

        strDevicePICLocation =  CamWrapper.SaveFileToDevicePath;
        // The list is created once and cleared on every initData, so entries left by an earlier
        // instance are dropped.
        if (listImageItem == null) {
            listImageItem = ArrayList()
        }
        (listImageItem as ArrayList<HashMap<String, Any>>).clear();

        try {
            // Blocks the calling thread for 500 ms before any command is sent.
            Thread.sleep(500)
        } catch (e5: InterruptedException) {
            e5.printStackTrace()
        }
        _bSetModeDone = false;
        // The mode change is queued before the file-list request, and the loading dialog stays
        // open until a count update or a finished range closes it.
        CamWrapper.getComWrapperInstance().GPCamSendSetMode(2)
        CamWrapper.getComWrapperInstance().GPCamSendGetFullFileList()
        loadingShow()

    }



    /**
     * Stops the loop and drops the thread reference. A running pass still finishes, and its exit
     * check then finds no reference to clear. Queued camera commands are discarded as well.
     */
    private  fun exitFileActivity() {
        bIsStopUpdateThumbnail = true
        m_UpdateThumbnailThread = null
        bSaveImageItem = false
        TAG
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
    }

}
