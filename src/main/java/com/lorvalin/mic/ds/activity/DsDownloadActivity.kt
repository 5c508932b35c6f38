/*
 * Shows and drives a list of DS camera downloads passed in through the launch intent. launch
 * stores the list under "databean" and the media type under "type"; onCreate reads them back,
 * builds DsDownloadAdapter, and starts the first active download through DownloadLimitManager.
 * Progress arrives as CommonEvent messages on the "DOWMLOAD" LiveEventBus channel, and
 * downloadStatus decides which adapter update and toast follow; "DOWMLOAD_SUC" sets
 * downloadSuccess. Leaving either posts "DOWMLOAD_SUC_ALL" to the list channel for the type, or
 * confirms through DownloadBackDialog and cancels every active download.
 */
package com.lorvalin.mic.ds.activity

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.callback.ResultCallback
import app.alert.DownloadBackDialog
import log.Logger
import app.event.LiveEventBus

import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsDownloadBinding
import com.lorvalin.mic.ds.adapter.DsDownloadAdapter
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.Executors

import org.simple.eventbus.EventBus

class DsDownloadActivity : AppActivity<ActivityDsDownloadBinding>() {

    /**
     * Built in onCreate and used with !!, so nothing may touch it before onCreate has run.
     */
    @JvmField var adapter: DsDownloadAdapter? = null
    /**
     * Set only by a "DOWMLOAD_SUC" message; it decides whether leaving finishes at once or asks
     * first.
     */
    @JvmField var downloadSuccess = false
    /**
     * Read with toString, so a missing "type" extra becomes the text "null"; any value other than
     * "video" is handled as pictures.
     */
    lateinit var downloadType: String
    var downloadList: MutableList<DownloadInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        EventBus.getDefault().register(this)
        binding.titleBarBackIv.setOnClickListener {
            mBackText(downloadSuccess)
        }
        // 获取传递过来的数据
        downloadList = intent.getSerializableExtra("databean") as MutableList<DownloadInfo>
        downloadType = intent.getStringExtra("type").toString()
        adapter = DsDownloadAdapter(downloadList,downloadType)
        // 设置布局管理器和适配器
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        //适配器更新数据是有动画效果
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The observer is bound to this activity's lifecycle, so no events reach it after
        // destruction.
        LiveEventBus.get("DOWMLOAD").observe(this) {
            it as CommonEvent
            when(it.message){
                "DOWMLOAD_FILE"->{
                    //文件下载中
                    val info: DownloadInfo = it.value as DownloadInfo
                    Logger.log(TAG,"开始下载啦啊啊啊啊"+info.downloadStatus)
                    // Statuses are matched as plain strings; any status not listed here is
                    // ignored.
                    if ("download".equals(info.downloadStatus)) {
                        //进度改变
                        adapter!!.updateProgress(info)
                    } else if ("over".equals(info.downloadStatus)) {
                        //下载完成
                        adapter!!.updateProgress(info)
                        runOnUiThread {
                            adapter!!.updateProgress(info)
                        }
                        // Each download scans its folder (video or picture) plus "/" and the
                        // downloaded file's name.
                        MediaScannerConnection.scanFile(this, arrayOf(
                            if (downloadType.equals("video")) Constant.FILE_PATH_DS+"/${info.fileName}"
                            else Constant.FILE_PATH_Pic_DS+"/${info.fileName}"), null, null)
                    } else if ("pause".equals(info.downloadStatus)) {
                        //暂停
                        adapter!!.updateProgress(info)
                        showToast(getString(R.string.download_pause))
                    } else if ("cancel".equals(info.downloadStatus)) {
                        //取消
                        adapter!!.updateProgress(info)
                        showToast(getString(R.string.download_cancel))
                    } else if ("wait".equals(info.downloadStatus)) {
                        //等待
                        adapter!!.updateProgress(info)
                        showToast(getString(R.string.download_wait))
                    } else if ("error".equals(info.downloadStatus)) {
                        //错误
                        adapter!!.updateProgress(info)
                        showToast(getString(R.string.download_error))
                    }
                }
                //下载完成
                "DOWMLOAD_SUC"->{
                    downloadSuccess = true
                }
            }
        }
        var newCachedThreadPool = Executors.newFixedThreadPool(2)
        // Starts only the first active download, and only when the adapter's data also holds it;
        // the target folder follows the adapter's mediaType.
        if (adapter!!.activeDownloads.size > 0 && adapter!!.data
                .contains(adapter!!.activeDownloads[DEFAULT_INT])) {
                 var data = adapter!!.data.size
                 var url = adapter!!.activeDownloads[DEFAULT_INT].url
                DownloadLimitManager.getInstance().download(adapter!!.activeDownloads[DEFAULT_INT].url,
                if (adapter!!.mediaType.equals("video")) Constant.FILE_PATH_DS else Constant.FILE_PATH_Pic_DS )
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Both the title arrow and the back key route through this method with the current
     * downloadSuccess.
     */
    fun mBackText(success: Boolean) {
        if (success) {
            /**
             * 在广播加 ds_video_list ds_piclist
             * 下载完成发送到本地列表的广播
             */
            if (downloadType.equals("video")){
                LiveEventBus.get("ds_video_list").postValue(CommonEvent("DOWMLOAD_SUC_ALL")) //下载完成
            }else{
                LiveEventBus.get("ds_piclist").postValue(CommonEvent("DOWMLOAD_SUC_ALL")) //下载完成
            }
            finish()
        } else {
            // Only the dialog's result callback cancels the active downloads and finishes, so they
            // keep running while the dialog is open.
            DownloadBackDialog(this, object : ResultCallback<Void?> {
                override fun onResult(params: Void?) {
                    adapter!!.activeDownloads.forEach {
                        DownloadLimitManager.getInstance().cancelDownload(it)
                    }
                    finish()
                }
            }).show()
        }
    }


    override fun isNeedStatusBar() = true

    override fun isLightMode() = false

    /**
     * Replaces the default back action, so the system back key cannot skip the confirmation or the
     * completion broadcast.
     */
    override fun onBackPressed() {
        mBackText(downloadSuccess)
    }

    companion object {
        const val DEFAULT_INT: Int = 0

        @JvmStatic
        fun launch(context: Context?,list: MutableList<DownloadInfo>, type: String?) {
            if (context == null) return
            val intent: Intent = Intent(context, DsDownloadActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean", list as Serializable)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Balances the EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
    }
}
