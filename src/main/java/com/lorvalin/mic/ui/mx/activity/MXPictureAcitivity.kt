/*
 * Full-screen pager over the picture list held by M2FileManager, opened at the page given by the
 * "currentPosition" extra. Its buttons cover back, edit, hiding the layout, download, delete and
 * info. position and currentFile follow the visible page, and setDownload hides the download
 * button when that picture already exists in the local folder. A "DOWMLOAD" LiveEventBus observer
 * shows progress for a running download. On completion it hides the progress views, re-checks the
 * button, scans the file into the media store and shows a toast, and a "ds_activity_finish" event
 * closes the screen.
 */
package com.lorvalin.mic.ui.mx.activity

import app.tw2.listener.AlbumClickHandler
import app.tw2.listener.ViewClickHandler as EditClickHandler
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsPictureBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import app.media.AppUtils
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.ui.mx.adapter.MxImageAdapter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.media.edit.ActivityClickListener
import app.media.edit.TitleBarClickListener
import app.media.edit.ViewClickHandler
import app.event.LiveEventBus
import app.media2.FileUtils
import app.ui.listener.ActionClickListener
import log.Logger
import java.io.File

class MXPictureAcitivity : AppActivity<ActivityDsPictureBinding>(),
    WifiHotManger.OnWifiStatusListener {
    @JvmField
    var adapter: MxImageAdapter? = null
    /**
     * The picture at position, updated together with position on every page change.
     */
    @JvmField
    var currentFile: M2VideoBean.LIST.ALLFile? = null
    /**
     * The shared picture list from M2FileManager. onCreate indexes it with the intent position, so
     * it must be non-null and contain that index, otherwise the screen throws on start.
     */
    @JvmField
    var files: List<M2VideoBean.LIST.ALLFile>? = null
    @JvmField
    var ip = ""
    /**
     * Index of the visible page. setDownload also uses it when a download finishes.
     */
    @JvmField
    var position = 0

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        this.ip = SPUtils.getInstance().getString("MX_IP")
        // Defaults to 0 when no position was passed.
        position = intent.getIntExtra("currentPosition", 0)
        files = M2FileManager.getInstance().picFileData
        currentFile = files!![position]
        // Runs before the pager is set up, so the download button is already correct for the first
        // page shown.
        setDownload(position)
        binding.ivBack.setOnClickListener(
            TitleBarClickListener(
                this,
                2
            )
        )
        binding.ivEdit.setOnClickListener(
            EditClickHandler(
                this,
                3
            )
        )
        binding.ivLayoutGone.setOnClickListener(
            ViewClickHandler(
                this,
                1
            )
        )
        binding.ivDownload.setOnClickListener(
            ActionClickListener(
                this, 3
            )
        )
        binding.ivDel.setOnClickListener(
            AlbumClickHandler(
                this,
                5
            )
        )
        binding.ivInfo.setOnClickListener(
            ActivityClickListener(
                this, 2
            )
        )
        adapter = MxImageAdapter(
            files,
            this,
            1,
            ip
        )
        binding.photoView.setAdapter(adapter)
        // Keeps position, currentFile and the download button in step with whichever page the user
        // swipes to.
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                position = i
                currentFile = files!![position]
                setDownload(i)
            }
        })
        // Passing false jumps straight to the starting page without the scroll animation.
        binding.photoView.setCurrentItem(position, false)
        LiveEventBus.with("DOWMLOAD").observe(this,
            Observer { value ->
                val commonEvent = value as CommonEvent
                when (commonEvent.message) {
                    "DOWMLOAD_FILE" -> {
                        val downloadInfo = commonEvent.value as DownloadInfo
                        if ("download" == (downloadInfo.downloadStatus)) {
                            Logger.log(TAG, "开始下载啦啊啊啊啊" + downloadInfo.downloadStatus)
                            binding.tvDownloadName.visibility = View.VISIBLE
                            binding.tvMB.visibility = View.VISIBLE
                            binding.mProgress.visibility = View.VISIBLE
                            // A zero total skips the division and shows empty progress. Otherwise
                            // progress is scaled to the bar's max using integer arithmetic before
                            // the Float conversion, so fractions are dropped: progress 1, total 2
                            // and max 3 give 3 / 2 = 1.
                            if (downloadInfo.total == 0L) {
                                binding.tvMB.text =
                                    "0MB/" + AppUtils.formatFileSize(downloadInfo.total)
                                binding.mProgress.setProgress(0)
                            } else {
                                val percentage =
                                    ((downloadInfo.progress * binding.mProgress.getMax())
                                            / downloadInfo.total).toFloat()
                                binding.mProgress.setProgress((percentage).toInt())
                                binding.tvMB.text =
                                    (AppUtils.formatFileSize(downloadInfo.total / 10000 * (percentage).toInt())
                                            + "/" + AppUtils.formatFileSize(downloadInfo.total))
                            }
                        } else if ("over" == (downloadInfo.downloadStatus)) {
                            binding.tvDownloadName.visibility = View.GONE
                            binding.tvMB.visibility = View.GONE
                            binding.mProgress.visibility = View.GONE
                            // The download has just finished, so this re-checks the current page
                            // and hides the download button if its file now exists locally.
                            setDownload(position)
                            MediaScannerConnection.scanFile(
                                this,
                                arrayOf(Constant.FILE_PATH_Pic_MX + "/" + downloadInfo.fileName),
                                null,
                                null
                            )
                            showToast(getString(R.string.download_finish))
                        } else if ("pause" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_pause))
                        } else if ("cancel" == (downloadInfo.downloadStatus)) {
                            showToast(getString(R.string.download_cancel))
                        } else if ("wait" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_wait))
                        } else if ("error" == downloadInfo.downloadStatus) {
                            showToast(getString(R.string.download_error))
                        }
                    }
                    "ds_activity_finish" -> {
                        // Lets other screens close this one by posting to the shared channel.
                        this@MXPictureAcitivity.finish()
                    }

                    "DOWMLOAD_SUC" -> {}
                }
            })
        // The edit controls are always hidden here, after their listeners were set.
        binding.ivEditPic.visibility = View.GONE
        binding.ivEdit.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so Wi-Fi callbacks stop while the screen is
        // paused.
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
    }

    /**
     * Shows the download button only when no file with the name of files[i] exists in the
     * directory that FileUtils.createDirs returns for the Pictures directory, the app name and
     * "MX". i must be a valid index into files.
     */
    fun setDownload(i: Int) {
        val dirPath = FileUtils.createDirs(
            Environment.DIRECTORY_PICTURES,
            getString(R.string.app_name),
            "MX",
            null
        )
        binding.ivDownload.setVisibility(
            if (File("$dirPath/" + files!![i].file.NAME).exists()) View.GONE else View.VISIBLE
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onConnected(wifiName: String?, mac: String?, rssi: Int) {
    }

    override fun onWifiState(started: Boolean) {
    }

    override fun onScanResults(scanResults: List<AccessPoint?>?) {
    }
}
