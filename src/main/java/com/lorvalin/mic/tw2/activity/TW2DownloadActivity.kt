/*
 * Shows a list of device files to download and starts the first one. The list and a type string
 * arrive as intent extras from start, and TW2DownloadAdapter renders them. Progress events on the
 * DOWMLOAD LiveEventBus channel refresh the matching row, show status toasts, and on completion
 * trigger a media scan. A DOWMLOAD_SUC event marks the batch as succeeded. That flag decides
 * whether back navigation notifies the list screens and finishes, or shows a confirmation dialog.
 */
package com.lorvalin.mic.tw2.activity

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.alert.DownloadBackDialog
import app.callback.ResultCallback
import app.callback3.ActivityResultHandler
import app.callback3.ChangeDispatcher
import app.click.MultiClickListener
import app.event.LiveEventBus
import log.Logger
import app.media.DispatchRunnable
import app.util.IntentHelper
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsDownloadBinding
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.tw2.adapter.TW2DownloadAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import java.io.Serializable
import java.util.concurrent.Executors
import org.simple.eventbus.EventBus

class TW2DownloadActivity : AppActivity<ActivityDsDownloadBinding>() {
    lateinit var adapter: TW2DownloadAdapter
    private var downloadList: List<DownloadInfo> = arrayListOf()
    /**
     * Set only by a DOWMLOAD_SUC event and read when back is pressed.
     */
    @JvmField var downloadSucceeded = false
    /**
     * Holds the type extra. "video" selects the video folder and channel; any other value selects
     * the picture ones.
     */
    lateinit var type: String

    override fun onBackPressed() {
        mBackText(downloadSucceeded)
    }

    /**
     * When true, it posts DOWMLOAD_SUC_ALL to ds_video_list or ds_piclist depending on type and
     * then finishes. When false, it shows DownloadBackDialog, whose outcome goes to
     * ActivityResultHandler with code 6.
     */
    fun mBackText(boolean: Boolean) {
        if (boolean) {
            if (type == "video") {
                LiveEventBus.get("ds_video_list").postValue(CommonEvent("DOWMLOAD_SUC_ALL"))
            } else  {
                LiveEventBus.get("ds_piclist").postValue(CommonEvent("DOWMLOAD_SUC_ALL"))
            }
            finish()
        } else {
            DownloadBackDialog(this@TW2DownloadActivity, ActivityResultHandler(this@TW2DownloadActivity, 6) as ResultCallback<Void>
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val b1 = ImmersionBar.with(this)
        b1.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        b1.init()

        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        //初始化布局
        binding.titleBarBackIv.setOnClickListener(MultiClickListener(this, 27))
        // The cast needs the extra that start supplies. If the extra is missing, the null value
        // fails the non-null cast and onCreate throws.
        downloadList = intent.getSerializableExtra("databean") as MutableList<DownloadInfo>
        // Appending an empty string turns a missing extra into the text "null" instead of null. So
        // type is never null, and a missing value falls into the picture branches.
        type =  intent.getStringExtra("type")+""
        adapter = TW2DownloadAdapter(downloadList, type)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Each status value refreshes the adapter row. All values except download and over also
        // show a toast. over additionally posts a runnable to the UI thread and scans the finished
        // file.
        LiveEventBus.get("DOWMLOAD").observe(this, ChangeDispatcher({ commonEvent: CommonEvent ->
            val eventType = commonEvent.message
            if (eventType == "DOWMLOAD_FILE") {
                val downloadInfo = commonEvent.value as DownloadInfo
                Logger.log(
                    TAG,
                    "开始下载啦啊啊啊啊" + downloadInfo.downloadStatus
                )
                if ("download" == downloadInfo.downloadStatus) {
                    adapter.updateProgress(downloadInfo)
                } else if ("over" == downloadInfo.downloadStatus) {
                    adapter.updateProgress(downloadInfo)
                    runOnUiThread(DispatchRunnable(this, downloadInfo, 4))
                    // For video, the scanned path is the FILE_PATH_TW2 folder plus the file name;
                    // for pictures it is the picture folder plus the file name.
                    val fileName = if (type =="video") {
                        Constant.FILE_PATH_TW2 + '/' +  downloadInfo.fileName
                    } else  {
                        Constant.FILE_PATH_Pic_TW2 + '/' +  downloadInfo.fileName
                    }
                    MediaScannerConnection.scanFile(this, arrayOf(fileName), null, null)
                } else if ("pause" == downloadInfo.downloadStatus) {
                    adapter.updateProgress(downloadInfo)
                    showToast(getString(R.string.download_pause))
                } else if ("cancel" == downloadInfo.downloadStatus) {
                    adapter.updateProgress(downloadInfo)
                    showToast(getString(R.string.download_cancel))
                } else if ("wait" == downloadInfo.downloadStatus) {
                    adapter.updateProgress(downloadInfo)
                    showToast(getString(R.string.download_wait))
                } else if ("error" == downloadInfo.downloadStatus) {
                    adapter.updateProgress(downloadInfo)
                    showToast(getString(R.string.download_error))
                }
            } else if (eventType == "DOWMLOAD_SUC") {
                downloadSucceeded = true
            }
        },6)
        )
        Executors.newFixedThreadPool(2)
        // Start downloading the first queued file
        if (adapter.taskList.size > 0 && adapter.data.contains(adapter.taskList[0])) {
            adapter.data.size
            adapter.taskList[0].url
            DownloadLimitManager.getInstance()
                .download(
                    adapter.taskList[0].url,
                    if (adapter.fileType == "video") Constant.FILE_PATH_TW2 else Constant.FILE_PATH_Pic_TW2
                )
            adapter.notifyDataSetChanged()
        }
     }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun isLightMode(): Boolean {
        return false
    }

    public override fun isNeedStatusBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Does nothing for a null context. The list is cast to Serializable, so it must be a
         * serializable list such as ArrayList, or this cast throws before the activity starts.
         */
        @JvmStatic
        fun start(context: Context?, list: List<DownloadInfo>?, type: String?) {
            if (context == null) return
            val intent = IntentHelper.createIntent(context, TW2DownloadActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean", list as Serializable?)
            bundle.putString("type",type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
