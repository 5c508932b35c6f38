/*
 * Shows the camera's pictures in a swipeable pager that opens at the index passed in the intent,
 * and lets the user download, delete, inspect or edit the picture on screen. The list comes from
 * M2FileManager's picFileData, and currentPosition and currentFile track the visible page. Every
 * page change, panel toggle and finished download calls setDownload, which checks whether the
 * picture is already in the local TW2 folder. Downloads and deletes go to TW2PictureModel, and its
 * progress comes back on the "DOWMLOAD" LiveDataBus channel to drive the progress bar and size
 * text. Wi-Fi callbacks are registered in onResume and released in onPause.
 */
package com.lorvalin.mic.tw2.activity


import app.event.LiveEventBus
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsPictureBinding
import com.lorvalin.mic.digitalcameras.adapter.GalvoLixImageAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.tw2.model.TW2PictureModel
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import log.Logger
import app.util.IntentHelper
import app.media2.FileUtils
import app.alert.FileInfoDialog
import app.tw2.callbacks.DeleteFileInfoCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import java.io.File

/**
 * Registers as a WifiHotManger status listener, but only onConnected acts; the wifi-state and
 * scan-result callbacks are empty.
 */
class TW2PictureAcitivity : AppActivity<ActivityDsPictureBinding>(), WifiHotManger.OnWifiStatusListener {

    /**
     * Holds the list as read in onCreate; every handler indexes it with currentPosition, so that
     * index must stay inside it while the screen is open.
     */
    var fileList: List<M2VideoBean.LIST.ALLFile>? = null

    /**
     * Index of the picture on screen, kept in step with the pager by onPageSelected.
     */
    var currentPosition = DEFAULT_POSITION

    companion object {
        /**
         * Index used when the intent carries no currentPosition extra.
         */
        const val DEFAULT_POSITION = 0
        /** DEFAULT_POSITION under the name the TW2 picture handlers read. */
        const val DEFAULT_FLAG = DEFAULT_POSITION
    }

    /**
     * Assigned in onCreate before any listener can run, and refreshed on each page change.
     */
    lateinit var currentFile: M2VideoBean.LIST.ALLFile

    val viewModel: TW2PictureModel by viewModels()
    /** The model as a Lazy, for Java callers that take it through the delegate (getValue()). */
    @JvmField val viewModelDelegate: Lazy<TW2PictureModel> = lazy { viewModel }

    lateinit var adapter : GalvoLixImageAdapter

    /**
     * Connecting to a network whose SSID lacks the TW2 marker shows a failure toast and opens
     * TW2DeviceActivity; a matching SSID does nothing here.
     */
    override fun onConnected(ssid: String?, mac: String?, linkType: Int) {
        if (!ssid!!.contains("DDL-TW2-A")) {
            showToast(getString(R.string.fast_link_failed))
            startActivity(IntentHelper.newIntent(this, TW2DeviceActivity::class.java))
        }
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(ImmersionBar.with(this@TW2PictureAcitivity)) {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        currentPosition = intent.getIntExtra(
            "currentPosition",
            DEFAULT_POSITION
        )
        // The manager's list must already hold an entry at currentPosition, or the next line
        // throws before any view is wired.
        fileList = M2FileManager.getInstance()!!.picFileData
        currentFile = fileList!![currentPosition]
        // Sets the download button for the starting picture before the pager is built.
        setDownload(currentPosition)

        //返回
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivEdit.setOnClickListener {
            if (fileList!!.isNotEmpty()) {
                val fileInfo = fileList!![currentPosition]
                // The picture is edited in the local picture screen, on the copy downloaded into the
                // TW2 picture folder.
                val localFile = M2VideoBean.LIST.ALLFile()
                localFile.File = M2VideoBean.LIST.ALLFile.FileDTO()
                localFile.File.NAME = fileInfo.file.NAME
                localFile.File.TIME = fileInfo.file.TIME
                localFile.File.FPATH = Constant.FILE_PATH_Pic_TW2 + "/" + fileInfo.file.NAME
                val intent = IntentHelper.newIntent(baseContext, TW2LocalPictureAcitivity::class.java)
                intent.putExtra("dataFileInfo", arrayListOf(localFile))
                intent.putExtra("currentPosition", 0)
                startActivity(intent)
            }
        }
        // Hiding clears every overlay control, progress included; showing restores info and
        // delete, keeps both edit buttons hidden, and lets setDownload decide the download button
        // instead of forcing it visible.
        binding.ivLayoutGone.setOnClickListener {
            if (binding.ivInfo.visibility == View.VISIBLE) {
                binding.ivInfo.visibility = View.GONE
                binding.ivEdit.visibility = View.GONE
                binding.tvDownloadName.visibility = View.GONE
                binding.tvMB.visibility = View.GONE
                binding.mProgress.visibility = View.GONE
                binding.ivDownload.visibility = View.GONE
                binding.ivEditPic.visibility = View.GONE
                binding.ivDel.visibility = View.GONE
            } else {
                binding.ivInfo.visibility = View.VISIBLE
                binding.ivEdit.visibility = View.GONE
                binding.ivEditPic.visibility = View.GONE
                binding.ivDel.visibility = View.VISIBLE
                setDownload(currentPosition)
            }
        }

        //下载
        binding.ivDownload.setOnClickListener {
            // The panel switches to progress mode before the request is sent, with the total taken
            // from the listed file size, so "0MB/total" shows before any progress event arrives.
            if (NetworkUtils.isConnected()) {
                binding.tvDownloadName.visibility = View.VISIBLE
                binding.tvMB.visibility = View.VISIBLE
                binding.mProgress.visibility = View.VISIBLE
                binding.ivDownload.visibility = View.GONE
                binding.tvMB.text = "0MB/${AppUtils.formatFileSize(fileList!![currentPosition].file.SIZE.toLong())}"
                viewModel.downloadSingerNew(baseContext, fileList!![currentPosition].file.NAME)
            } else {
                Toast.makeText(
                    baseContext,
                    "Failed to connect to the remote network",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        //删除
        binding.ivDel.setOnClickListener {
            // The model's delete job sends the camera's delete command for the current picture; on
            // success the album drops it and this screen closes.
            if (NetworkUtils.isConnected()) {
                if (fileList!!.size > 0) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteFileInfoCoroutine(this@TW2PictureAcitivity, viewModel, fileList!![currentPosition], null) as suspend CoroutineScope.() -> Unit)
                }
            } else {
                Toast.makeText(
                    baseContext,
                    "Failed to connect to the remote network",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.ivInfo.setOnClickListener {
            FileInfoDialog(this@TW2PictureAcitivity, fileList!![currentPosition]).show()
        }
        // The adapter gets the same list the handlers index, so pager positions and list indexes
        // match.
        adapter = GalvoLixImageAdapter(fileList, this, 1)
        binding.photoView.apply {
            binding.photoView.setAdapter(adapter)
            // Each swipe updates the position and current file, then, while the overlay is shown,
            // checks the download button again for the new picture.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    currentFile = fileList!![currentPosition]
                    if (binding.ivInfo.visibility == View.VISIBLE) {
                        setDownload(currentPosition)
                    }
                }
            })
            setCurrentItem(currentPosition, false) // 滑动到指定页面
        }
        // The observer is tied to this activity's lifecycle; DOWMLOAD_FILE events update the
        // download panel, "ds_activity_finish" closes this screen, and "DOWMLOAD_SUC" is ignored.
        LiveEventBus.get("DOWMLOAD").observe(this) { event ->
            when ((event as CommonEvent).message) {
                "DOWMLOAD_FILE" -> {
                    // The cast expects every DOWMLOAD_FILE event to carry a DownloadInfo; its
                    // status string chooses between updating the panel and showing a toast.
                    val downloadInfo = event.value as DownloadInfo
                    if ("download".equals(downloadInfo.downloadStatus)) {
                        //下载中
                        Logger.log(TAG, "开始下载啦啊啊啊啊${downloadInfo.downloadStatus}")
                        binding.tvDownloadName.visibility = View.VISIBLE
                        binding.tvMB.visibility = View.VISIBLE
                        binding.mProgress.visibility = View.VISIBLE

                        //防止出现进度越界
                        if (downloadInfo.total == 0L) {
                            //防止出现出现0/0的情况
                            binding.tvMB.text = "0MB" + "/" + AppUtils.formatFileSize(
                                downloadInfo.total
                            )
                            binding.mProgress.progress = 0
                        } else {
                            // Progress is scaled to the bar's maximum: with max 100, 30 of 120
                            // bytes gives 30*100/120 = 25.
                            val progress =
                                (downloadInfo.progress * binding.mProgress.max / downloadInfo.total).toFloat()
                            binding.mProgress.progress = progress.toInt()
                            val increaseSize = downloadInfo.total /10000 * progress.toInt()
                            binding.tvMB.text = AppUtils.formatFileSize(increaseSize) + "/" + AppUtils.formatFileSize(
                                downloadInfo.total
                            )
                        }
                    } else if ("over".equals(
                            downloadInfo.downloadStatus
                        )
                    ) {
                        //下载完成
                        binding.tvDownloadName.visibility = View.GONE
                        binding.tvMB.visibility = View.GONE
                        binding.mProgress.visibility = View.GONE
                        // Once the file is saved locally, setDownload hides the download button
                        // again; the media scan then registers the file with the system media
                        // store.
                        setDownload(currentPosition)
                        MediaScannerConnection.scanFile(
                            this@TW2PictureAcitivity,
                            arrayOf(Constant.FILE_PATH_Pic_TW2 + "/" + downloadInfo.fileName),
                            null,
                            null
                        )
                        showToast(getString(R.string.save_download))
                    } else if ("pause".equals(
                            downloadInfo.downloadStatus
                        )
                    ) {
                        showToast(getString(R.string.download_pause))
                    } else if ("cancel".equals(
                            downloadInfo.downloadStatus
                        )
                    ) {
                        showToast(getString(R.string.download_cancel))
                    } else if ("wait".equals(
                            downloadInfo.downloadStatus
                        )
                    ) {
                        //准备下载
                        showToast(getString(R.string.download_waitting))
                    } else if ("error".equals(
                            downloadInfo.downloadStatus
                        )
                    ) {
                        showToast(getString(R.string.download_error))
                    }
                }

                "ds_activity_finish" -> finish()

                "DOWMLOAD_SUC" -> {}
            }

        }
        // Both edit buttons end setup hidden whatever the layout sets, and the overlay toggle
        // keeps them hidden.
        binding.ivEditPic.visibility = View.GONE
        binding.ivEdit.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so Wi-Fi callbacks reach this screen only while it is in the
        // foreground.
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onWifiState(enable: Boolean) {
    }



    override fun onScanResults(results: MutableList<AccessPoint>?) {
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the listener again each time it returns to the foreground.
        WifiHotManger.getInstance().onResume(this,this)
    }

    /**
     * Gets the TW2 folder under the public Pictures directory from FileUtils.createDirs, then
     * shows the download button only when no file with the picture's name is there; position must
     * be a valid index into fileList.
     */
    fun setDownload(position: Int) {
        val path =
            FileUtils.createDirs(Environment.DIRECTORY_PICTURES, getString(me.jessyan.autosize.R.string.app_name), "TW2", null)
        // Hide the download button when the picture is already saved locally
        if (File("$path/${fileList!![position].file.NAME}").exists()) {
            binding.ivDownload.visibility = View.GONE
        } else {
            binding.ivDownload.visibility = View.VISIBLE
        }
    }
}
