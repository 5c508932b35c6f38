/*
 * Shows a swipeable pager of the DS camera pictures held by M2FileManager and lets the user
 * download or delete the picture on screen through DsPictureModel. currentPosition and currentFile
 * hold the page being shown. The page listener, the button handlers and the download-event
 * observer all read or update them. onCreate must load picFiles before it calls setDownload or
 * builds the adapter, because both index into that list. Download progress comes back over the
 * "DOWMLOAD" event channel and drives the progress bar. The Wi-Fi callbacks send the user to
 * DsDeviceActivity when the phone joins a network that is not the device's.
 */
package com.lorvalin.mic.ds.activity

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.c_2
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.event.LiveEventBus
import log.Logger
import app.util.IntentHelper
import app.media2.FileUtils
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsPictureBinding
import com.lorvalin.mic.digitalcameras.adapter.GalvoLixImageAdapter
import com.lorvalin.mic.ds.model.DsPictureModel
import com.lorvalin.mic.m2.bean.M2VideoBean
import app.media.AppUtils
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
class DsPictureAcitivity : AppActivity<ActivityDsPictureBinding>(), WifiHotManger.OnWifiStatusListener {
    /**
     * 当前页面
     */
    var currentPosition = 0
    /**
     * The view model is created the first time value is read, from this activity's store and
     * default factory.
     */
    val getInputModel = ViewModelLazy(DsPictureModel::class, {
        viewModelStore
    }, {
        defaultViewModelProviderFactory
    })

    lateinit var adapter: GalvoLixImageAdapter
    /**
     * Nothing guards against null here: every access uses !!, so an empty result from
     * M2FileManager is not handled.
     */
    var picFiles: List<M2VideoBean.LIST.ALLFile>? = null
    @JvmField var currentFile: M2VideoBean.LIST.ALLFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        // If the extra is absent, the pager starts at 0. An index at or past the list size makes
        // the get below throw.
        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_POSITION)
        picFiles = M2FileManager.getInstance().getPicFileData()
        currentFile = picFiles!!.get(currentPosition)
        // Sets the download button's visibility for the first page before any swipe happens.
        setDownload(currentPosition)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivEdit.setOnClickListener {
            app.callback2.PictureClickListener2(this, 1).onClick(it)


        }
        binding.ivLayoutGone.setOnClickListener {
            app.callback2.PictureClickListener2(this, 2).onClick(it)

        }

        binding.ivDownload.setOnClickListener {
            getInputModel.value.download(currentPosition)
        }
        binding.ivDel.setOnClickListener {
            // Delete passes the file object and the DS picture folder, while download passes only
            // the index.
            getInputModel.value.deleteFile(picFiles!!.get(currentPosition), Constant.FILE_PATH_Pic_DS)
        }

        binding.ivInfo.setOnClickListener {
            app.callback2.PictureClickListener2(this, 5).onClick(it)

        }


        adapter = GalvoLixImageAdapter(picFiles, this, 1)
        binding.photoView.adapter = adapter
        // Keeps currentPosition, currentFile and the download button in step with each swipe.
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                currentFile = picFiles!!.get(currentPosition)
                setDownload(position)
            }
        })
        // Passing false jumps straight to the starting page without a scroll animation.
        binding.photoView.setCurrentItem(currentPosition, false)





        val observe =
            LiveEventBus.get("DOWMLOAD")
        // The observer is bound to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        observe.observe(this) {
            val commonEvent = it as CommonEvent
            when (it.getMessage()) {
                "DOWMLOAD_FILE" -> {
                    val downloadInfo = commonEvent.getValue() as DownloadInfo
                    if ("download".equals(downloadInfo.getDownloadStatus())) {
                        Logger.log(TAG, ("开始下载啦啊啊啊啊" + downloadInfo.getDownloadStatus()).toString())
                        binding.tvDownloadName.setVisibility(View.VISIBLE)
                        binding.tvMB.setVisibility(View.VISIBLE)
                        binding.mProgress.setVisibility(View.VISIBLE)
                        // A zero total is shown as 0MB and an empty bar, which also avoids
                        // dividing by zero below.
                        if ((downloadInfo.getTotal() == 0L)) {
                            binding.tvMB.setText(("0MB/" + AppUtils.formatFileSize(downloadInfo.getTotal())))
                            binding.mProgress.setProgress(0)
                        } else {
                            // The bar is scaled to its own maximum. For example, 50 bytes of 200
                            // with a max of 100 gives 50*100/200 = 25.
                            val progress = (downloadInfo.getProgress() * binding.mProgress.getMax()) / downloadInfo.getTotal()
                            binding.mProgress.setProgress(progress.toInt())
                            binding.tvMB.setText((AppUtils.formatFileSize(downloadInfo.getTotal() / 10000 * progress.toInt())
                                    + "/" + AppUtils.formatFileSize(downloadInfo.getTotal())))
                        }
                    } else if ("over".equals(downloadInfo.getDownloadStatus())) {
                        binding.tvDownloadName.setVisibility(View.GONE)
                        binding.tvMB.setVisibility(View.GONE)
                        binding.mProgress.setVisibility(View.GONE)
                        // Re-checks the current page so the download button hides once the file is
                        // saved.
                        setDownload(currentPosition)

                        // Asks the media scanner to index the saved file so gallery apps can see
                        // it.
                        MediaScannerConnection.scanFile(
                            this,
                            (arrayOf(("${Constant.FILE_PATH_Pic_DS}/$downloadInfo"))),
                            null,
                            null
                        )
                        showToast(getString(R.string.download_complete))
                    } else if ("pause".equals(downloadInfo.getDownloadStatus())) {
                        showToast(getString(R.string.pause_download))
                    } else if ("cancel".equals(downloadInfo.getDownloadStatus())) {
                        showToast(getString(R.string.cancel_download))
                    } else if ("wait".equals(downloadInfo.getDownloadStatus())) {
                        showToast(getString(R.string.latest_version_system))
                    } else if ("error".equals(downloadInfo.getDownloadStatus())) {
                        showToast(getString(R.string.error_download))
                    }
                }
                "DOWMLOAD_SUC" -> {
                }
                "ds_activity_finish" -> {
                    finish()
                }
            }
        }

        // Both edit controls are hidden, whatever the listeners above do.
        binding.ivEditPic.setVisibility(View.GONE)
        binding.ivEdit.setVisibility(View.GONE)
    }



    /**
     * 判断图片是否下载
     */
    fun setDownload(position: Int) {

        val dir = FileUtils.createDirs(
            Environment.DIRECTORY_PICTURES,
            getString(R.string.app_name),
            "DS",
            null
        )
        binding.ivDownload.setVisibility(
            if (c_2.j(picFiles!!.get(position), StringBuilder().append(dir).append('/'))) View.GONE else View.VISIBLE
        )
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity for Wi-Fi callbacks while it is visible; onPause undoes this.
        WifiHotManger.getInstance().onResume(this, this);
    }

    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this);
    }

    override fun onWifiState(b: Boolean) {

    }

    override fun onConnected(ssid: String?, s: String?, i: Int) {
        // Any SSID that lacks the expected substring shows a toast and opens DsDeviceActivity. A
        // null SSID throws.
        if (!ssid!!.contains("DDL-DS1-A")) {
            showToast(getString(R.string.please_connect_to_ddl))
            startActivity(
                IntentHelper.newIntent(
                    this,
                    DsDeviceActivity::class.java
                )
            )
        }
    }

    override fun onScanResults(accessPointList: MutableList<AccessPoint>) {

    }
    companion object {
        const val DEFAULT_POSITION = 0
    }

    // The Java callbacks read the view model and the shown file under these names.
    @JvmField val viewModel = getInputModel
    fun getCurrentFile() = currentFile
}
