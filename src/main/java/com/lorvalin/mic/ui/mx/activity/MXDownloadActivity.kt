/*
 * Lists the files queued for download from the device and shows each download's progress in a
 * RecyclerView. The file list and a media type arrive through the intent extras set by launch.
 * onCreate builds the adapter from them, subscribes to the "DOWMLOAD" LiveEventBus channel and
 * starts the adapter's first active download through DownloadLimitManager. Status events update
 * adapter rows and show toasts, and a "DOWMLOAD_SUC" event sets downloadFinished. Back navigation
 * checks that flag: once it is set, the screen notifies the video or picture list and closes;
 * before that it opens DownloadBackDialog.
 */
package com.lorvalin.mic.ui.mx.activity

import app.alert.DownloadBackDialog
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback3.ResultDispatcher
import app.callback.ResultCallback
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsDownloadBinding
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.ui.mx.adapter.MXDownloadAdapter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.media.edit.ActivityClickListener
import app.event.LiveEventBus
import log.Logger
import java.io.Serializable
import java.util.concurrent.Executors
import org.simple.eventbus.EventBus

class MXDownloadActivity : AppActivity<ActivityDsDownloadBinding>() {
    @JvmField
    var adapter: MXDownloadAdapter? = null
    /**
     * Set only by a "DOWMLOAD_SUC" event and never cleared, so after that event back navigation
     * closes the screen instead of showing the dialog.
     */
    @JvmField
    var downloadFinished = false
    /**
     * onCreate replaces this with the list passed under the "databean" extra, and the same list
     * becomes the adapter's data.
     */
    @JvmField
    var downloadInfos: MutableList<DownloadInfo> = ArrayList()
    /**
     * Device address read from the SPUtils key "MX_IP" in onCreate and passed to the adapter.
     */
    @JvmField
    var ip = ""
    /**
     * Set in onCreate from the "type" extra. "video" selects the video path and channel, and any
     * other value is treated as pictures. That includes the text "null", which toString produces
     * when the extra is absent.
     */
    lateinit var type: String

    override fun isNeedStatusBar(): Boolean {
        return true
    }


    override fun isLightMode(): Boolean {
        return false
    }


    /**
     * When finish is true, posts "DOWMLOAD_SUC_ALL" to "MX_VIDEO_LIST" if type is "video", or to
     * "MX_PICLIST" otherwise, so the matching list can react, then closes. When finish is false,
     * it only opens DownloadBackDialog and leaves the activity open. It needs type, so it must not
     * run before onCreate sets it.
     */
    fun mBackText(finish : Boolean) {
        if (finish) {
            if (type.equals("video")) {
                LiveEventBus.with("MX_VIDEO_LIST").postValue(CommonEvent("DOWMLOAD_SUC_ALL"))
            } else {
                LiveEventBus.with("MX_PICLIST").postValue(CommonEvent("DOWMLOAD_SUC_ALL"))
            }
            finish()
        } else {
            DownloadBackDialog(this, ResultDispatcher(this, 11) as ResultCallback<Void>).show()
        }
    }

    override fun onBackPressed() {
       // Back presses go through mBackText, so the screen closes directly only after all downloads
       // have been reported finished.
       mBackText(downloadFinished)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        this.ip = SPUtils.getInstance().getString("MX_IP")
        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        binding.titleBarBackIv.setOnClickListener(ActivityClickListener(this, 0))

        downloadInfos =
            intent.getSerializableExtra("databean") as MutableList<DownloadInfo>
        type = intent.getStringExtra("type").toString()
        adapter = MXDownloadAdapter(
            downloadInfos,
            type,
            this.ip
        )
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = this.adapter
        val simpleItemAnimator =
            binding.rv.itemAnimator as SimpleItemAnimator
        // Turns off change animations so frequent per-row progress updates redraw rows in place
        // instead of crossfading them.
        simpleItemAnimator.supportsChangeAnimations = false
        // The observer uses this activity as its lifecycle owner, so events arrive only while the
        // activity is active and the observer is removed when it is destroyed.
        LiveEventBus.with("DOWMLOAD").observe(this,
            Observer { value ->
                val commonEvent = value as CommonEvent
                when (commonEvent.message) {
                    "DOWMLOAD_FILE" -> {
                        val downloadInfo = commonEvent.value as DownloadInfo
                        Logger.log(
                            TAG, "开始下载啦啊啊啊啊" + downloadInfo.downloadStatus
                        )
                        // "over" refreshes the row and asks MediaScannerConnection to index the
                        // saved path so the media store picks it up. Every other known status
                        // refreshes the row, and all except "download" also show a matching toast.
                        if ("over" == (downloadInfo.downloadStatus)) {
                            adapter!!.updateProgress(downloadInfo)
                            runOnUiThread {
                                adapter!!.updateProgress(downloadInfo)
                            }
                            var downloadPicFilePath = if (type == "video") {
                                Constant.FILE_PATH_MX + "/" + (downloadInfo.fileName)
                            } else {
                                Constant.FILE_PATH_Pic_MX + "/" + (downloadInfo.fileName)
                            }
                            MediaScannerConnection.scanFile(
                                this,
                                arrayOf(downloadPicFilePath),
                                null,
                                null
                            )
                        } else if ("download" == (downloadInfo.downloadStatus)) {
                            adapter!!.updateProgress(downloadInfo)
                        } else if ("pause" == downloadInfo.downloadStatus) {
                            adapter!!.updateProgress(downloadInfo)
                            showToast(getString(R.string.download_pause))
                        } else if ("cancel" == (downloadInfo.downloadStatus)) {
                            adapter!!.updateProgress(downloadInfo)
                            showToast(getString(R.string.download_cancel))
                        } else if ("wait" == downloadInfo.downloadStatus) {
                            adapter!!.updateProgress(downloadInfo)
                            showToast(getString(R.string.download_wait))
                        } else if ("error" == downloadInfo.downloadStatus) {
                            adapter!!.updateProgress(downloadInfo)
                            showToast(getString(R.string.download_error))
                        }

                    }
                    "DOWMLOAD_SUC" -> {
                        downloadFinished = true
                    }
                }
            })
        val fixedThreadPool = Executors.newFixedThreadPool(2)
        val mxDownloadAdapter: MXDownloadAdapter = adapter!!
        // The first active download starts only if one exists and the adapter's data still
        // contains it. Video goes to FILE_PATH_MX and anything else to FILE_PATH_Pic_MX, and then
        // the whole list is redrawn.
        if (mxDownloadAdapter.activeDownloads.size > 0 && mxDownloadAdapter.data.contains(
                (mxDownloadAdapter.activeDownloads[0])
            )
        ) {
            mxDownloadAdapter.data.size
            mxDownloadAdapter.activeDownloads[0].url
            DownloadLimitManager.getInstance().download(mxDownloadAdapter.activeDownloads[0].url,
                if (mxDownloadAdapter.type == "video") Constant.FILE_PATH_MX
                else {
                    Constant.FILE_PATH_Pic_MX
                }
            )
            mxDownloadAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onPause() {
        super.onPause()
    }

    companion object {
        const val DEFAULT_CODE = 0
        @JvmStatic
        fun launch(context: Context?, downloadInfos: List<DownloadInfo?>?, type: String?) {
            if (context == null) return
            val intent = Intent(context, MXDownloadActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean", downloadInfos as Serializable?)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
