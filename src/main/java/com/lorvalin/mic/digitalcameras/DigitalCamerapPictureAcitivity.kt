/*
 * Shows a full-screen pager of the picture files from the shared M2FileManager list, starting at
 * the index passed in the intent, and lets the user download or delete the picture on screen.
 * Paging updates currentPosition and currentFile, and setDownload keeps the download button in
 * step with whether that picture already exists on local storage. Downloads are started through
 * the view model, and their progress comes back on the "DOWMLOAD" LiveDataBus channel, which
 * drives a progress bar, size text and toasts. Wi-Fi callbacks are registered only between
 * onResume and onPause, and the screen closes when the connected network name fails the check in
 * onConnected.
 */
package com.lorvalin.mic.digitalcameras

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding
import com.lorvalin.mic.digitalcameras.adapter.GalvoLixImageAdapter
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel
import com.lorvalin.mic.m2.bean.M2VideoBean
import app.media.AppUtils
import app.event.LiveEventBus
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import log.Logger
import app.media2.FileUtils
import java.io.File

class DigitalCamerapPictureAcitivity :
    AppActivity<ActivityGalvolixPictureBinding>() ,
    WifiHotManger.OnWifiStatusListener {

    /**
     * Index into picFiles of the page on screen, which is read by the delete handler and by
     * setDownload.
     */
    var currentPosition: Int = 0
    private lateinit var imageAdapter: GalvoLixImageAdapter
    val model: GalvoLixPictureModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Must always be the entry of picFiles at currentPosition, because the download and delete
     * buttons act on it.
     */
    @JvmField var  currentFile: M2VideoBean.LIST.ALLFile?=null
    private  var picFiles: List<M2VideoBean.LIST.ALLFile>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarConfig = ImmersionBar.with(this)
        statusBarConfig.hideBar(BarHide.FLAG_SHOW_BAR)
        statusBarConfig.init()
        // The extra must be a valid index into the shared picture list, because the lookup two
        // lines down uses it without a bounds check.
        currentPosition = intent.getIntExtra("currentPosition",DEFAULT_INDEX)
        picFiles = M2FileManager.getInstance().picFileData
        currentFile = picFiles!![currentPosition]
        // Called directly here because the pager is only moved to the start page later, and
        // opening on the default page may not fire onPageSelected.
        setDownload(currentPosition)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // These two listeners toggle the edit panel and the edit icon so that only one of them is
        // visible at a time.
        binding.ivEdit.setOnClickListener {
            binding.ivEditPic.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.GONE
        }
        binding.ivLayoutGone.setOnClickListener {
            binding.ivEditPic.visibility = View.GONE
            binding.ivEdit.visibility = View.VISIBLE
        }
        binding.rbDownLoad.setOnClickListener {
            currentFile?.also {
                model.downloadFile(it,"http://192.168.1.254:80/Novatek/Photo/" + it.file.name)
            }
        }
        binding.rbDel.setOnClickListener {
            currentFile?.also { file ->
                picFiles?.let {
                    // Works on a mutable copy, so the shared list is not changed; the adapter is
                    // refreshed before the model is asked to delete the file at its URL.
                    val remaining = it.toMutableList()
                    remaining.removeAt(currentPosition)
                    picFiles = remaining
                    imageAdapter.refreshData(remaining)
                    if (currentPosition >= remaining.size) currentPosition = remaining.size - 1
                    currentFile = remaining.getOrNull(currentPosition)
                    if (currentFile != null) setDownload(currentPosition)
                }
                model.deleteFileInfo(this, file)
            }

        }
        imageAdapter = GalvoLixImageAdapter(picFiles!!, this, 1)
        binding.photoView.adapter = imageAdapter
        // The listener is added before setCurrentItem so that a jump to a later page also updates
        // currentFile and the download button.
        binding.photoView.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                currentFile = picFiles!![currentPosition]
                setDownload(position)

            }
        })
        binding.photoView.setCurrentItem(currentPosition, false)

        LiveEventBus
            .get("DOWMLOAD")
            .observe(this, Observer {
                // Every event on this channel is cast to CommonEvent, and only the "DOWMLOAD_FILE"
                // message is acted on.
                val commonEvent = it as CommonEvent
                when (commonEvent.message) {
                    "DOWMLOAD_FILE" -> {
                        val downloadInfo = commonEvent.value as DownloadInfo
                        if ("download" == downloadInfo.downloadStatus) {
                            Logger.d(
                                TAG,
                                "开始下载啦啊啊啊啊" + downloadInfo.downloadStatus
                            )

                            binding.tvDownloadName.visibility = View.VISIBLE
                            binding.tvMB.visibility = View.VISIBLE
                            binding.mProgress.visibility = View.VISIBLE
                            // A total of 0 would make the division below fail, so the bar is set
                            // to 0 and the text shows only the formatted total.
                            if (downloadInfo.total == 0L) {
                                binding.tvMB.text = "0MB" +
                                        "/" + AppUtils.formatFileSize(
                                    downloadInfo.total
                                )
                                binding.mProgress.progress = 0
                            } else {
                                // The Long product and quotient are computed before toFloat, so
                                // the fraction is already truncated. For example, progress 500 of
                                // a total of 1000 with a max of 100 gives 50.
                                val p =
                                    (downloadInfo.progress * binding.mProgress.max / downloadInfo.total).toFloat()
                                binding.mProgress.progress = p.toInt()
                                binding.tvMB.text = AppUtils.formatFileSize(
                                    downloadInfo.total * p.toInt().toLong() / binding.mProgress.max
                                ) + "/" +
                                        AppUtils.formatFileSize(
                                            downloadInfo.total
                                        )
                            }

                        } else if ("over" == downloadInfo.downloadStatus) {
                            binding.tvDownloadName.visibility = View.GONE
                            binding.tvMB.visibility = View.GONE
                            binding.mProgress.visibility = View.GONE
                            // Rechecks the file on disk, so the button now shows the downloaded
                            // state and is disabled.
                            setDownload(currentPosition)
                            // Asks the media scanner to index the saved picture so that it shows
                            // up in gallery apps.
                            MediaScannerConnection.scanFile(
                                this, arrayOf(
                                    Constant.FILE_PATH_Pic_Digital + "/" + downloadInfo.fileName
                                ), null, null
                            )
                            showToast(getString(R.string.download_finish))
                        } else if ("pause" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_pause))
                        } else if ("cancel" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_cancel))
                        } else if ("wait" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_wait))
                        } else if ("error" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_error))
                        }

                    }
                    "DOWMLOAD_SUC" -> {

                    }
                }
            })
        // The edit panel starts hidden and is shown only through ivEdit.
        binding.ivEditPic.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    //Wifi
    override fun onScanResults(p0: MutableList<AccessPoint>?) {}
    override fun onWifiState(p0: Boolean) {}
    /**
     * The non-null assertion on name means a null network name throws here.
     */
    override fun onConnected(name: String?, lastAddress: String?, preLevel: Int) {
        // Leave the screen when the connected hotspot is not the camera's
        if (!name!!.contains("DDL-DT1-A")) {
            this.showToast(getString(R.string.wifi_tips_3))
            this.finish()
        }
    }



    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    /**
     * Unregisters from WifiHotManger so that no Wi-Fi callbacks reach this activity while it is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // This activity is passed as both the context and the status listener.
        WifiHotManger.getInstance().onResume(this, this)
    }

    /**
     * Builds the local path from the public Pictures directory, the app name and a "GalvoLix"
     * folder. If a file with the picture's name already exists, the button is disabled and
     * labelled as downloaded; otherwise it offers a download. The position must index picFiles.
     */
    fun setDownload(positon: Int){
        val filePath = FileUtils.createDirs(
            Environment.DIRECTORY_PICTURES,
            getString(me.jessyan.autosize.R.string.app_name),
            "GalvoLix",
            null
        )
        binding.rbDownLoad.isEnabled = !File("${filePath}/${picFiles!![positon].file.name}").exists()
        binding.rbDownLoad.text = if (File("${filePath}/${picFiles!![positon].file.name}").exists()) {
            getString(R.string.downloaded)
        } else{
            getString(R.string.download)
        }
    }
}
