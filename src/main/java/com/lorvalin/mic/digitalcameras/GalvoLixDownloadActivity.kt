/*
 * Shows a list of DownloadInfo items passed in through the launching intent and tracks their
 * progress as status events arrive. start packs the list and a media type into extras, and
 * onCreate reads them back, builds the adapter, subscribes to the "DOWMLOAD" LiveEventBus channel
 * and starts the first active download through DownloadLimitManager. Each finished item is removed
 * from the adapter, which then starts the next one. On leaving, the downloadSucceeded flag decides
 * whether to notify the list screen or ask before cancelling. Wi-Fi callbacks are registered in
 * onResume and dropped in onPause, and while registered, a connection whose name h_2.u rejects
 * closes the screen.
 */
package com.lorvalin.mic.digitalcameras

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ResultCallback
import app.alert.DownloadBackDialog
import app.event.LiveEventBus
import log.Logger
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityGalvolixDownloadBinding
import com.lorvalin.mic.digitalcameras.adapter.DigtalcameraDownloadAdapter
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import java.io.Serializable
import java.util.concurrent.Executors
import org.simple.eventbus.EventBus

class GalvoLixDownloadActivity : AppActivity<ActivityGalvolixDownloadBinding>(),
    WifiHotManger.OnWifiStatusListener {
    lateinit var adapter: DigtalcameraDownloadAdapter
    /**
     * Set when a "DOWMLOAD_SUC" event arrives and never reset, so after the first success the back
     * action skips the cancel dialog.
     */
    var downloadSucceeded = false
    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    private var downloadInfos: MutableList<DownloadInfo> = mutableListOf()
    lateinit var mediaType: String

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
        binding.titleBarBackIv.setOnClickListener {
            mBackText(downloadSucceeded)
        }
        // The cast is unchecked, hence the suppression; the extra must be the list put in by
        // start, or the cast fails at launch.
        downloadInfos = intent.getSerializableExtra("databean") as MutableList<DownloadInfo>
        // Wrapping the extra in a template turns a missing "type" into the text "null" instead of
        // a null String, which keeps the lateinit property non-null.
        mediaType = "${intent.getStringExtra("type")}"

        adapter = DigtalcameraDownloadAdapter(downloadInfos, mediaType)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Observing with this activity as lifecycle owner ties the subscription to the activity,
        // so no events are delivered after it is destroyed.
        LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").observe(this, {
            if (it.message == "DOWMLOAD_FILE") {
                (it.value as DownloadInfo).let { downloadInfo ->
                    Logger.log(TAG, "开始下载啦啊啊啊啊" + downloadInfo.downloadStatus)
                    // Every status branch refreshes the row first; the branches differ only in the
                    // toast shown and the follow-up work.
                    if ("download" == downloadInfo.downloadStatus) {
                        adapter.updateProgress(downloadInfo)
                    } else if ("over" == downloadInfo.downloadStatus) {
                        adapter.updateProgress(downloadInfo)
                        // Removal and starting the next download run on the UI thread because they
                        // change the adapter's data.
                        runOnUiThread {
                            adapter.activeDownloads.remove(downloadInfo)
                            adapter.remove(downloadInfo)
                            adapter.startDownloadNext()
                        }
                        // Asks the media scanner to index the saved file in its folder.
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(if (mediaType == "video") "${Constant.FILE_PATH_Digital}/${downloadInfo.fileName}" else "${Constant.FILE_PATH_Pic_Digital}/${downloadInfo.fileName}"),
                            null,
                            null
                        )
                    } else if ("pause" == downloadInfo.downloadStatus) {
                        adapter.updateProgress(downloadInfo)

                        showToast(getString(R.string.str_66))
                    } else if ("cancel" == downloadInfo.downloadStatus) {
                        adapter.updateProgress(downloadInfo)

                        showToast(getString(R.string.str_64))

                    } else if ("wait" == downloadInfo.downloadStatus) {
                        adapter.updateProgress(downloadInfo)

                        showToast(getString(R.string.str_68))

                    } else if ("error" == downloadInfo.downloadStatus) {
                        adapter.updateProgress(downloadInfo)
                        showToast(getString(R.string.str_65))
                    }
                }
            } else if (it.message == "DOWMLOAD_SUC") {
                // Only records success; the list screen is told later, when the user leaves.
                downloadSucceeded = true
            }
        })
        val newFixedThreadPool = Executors.newFixedThreadPool(2)
        // Starts the first active download only if that entry is still in the adapter's data; with
        // an empty activeDownloads list nothing starts.
        if (adapter.activeDownloads.size > 0 && adapter.data.contains(adapter.activeDownloads[0])) {
            adapter.data.size
            adapter.activeDownloads[0].url
            DownloadLimitManager.getInstance().download(
                adapter.activeDownloads.get(0).url,
                if (adapter.mediaType == "video") Constant.FILE_PATH_Digital else Constant.FILE_PATH_Pic_Digital
            )
            // A full refresh so every row shows its state after the download was requested.
            adapter.notifyDataSetChanged()

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }

    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
    }

    override fun onScanResults(accessPoints: MutableList<AccessPoint>?) {
    }

    override fun onConnected(name: String, addres: String?, linkSpeed: Int) {
        // When h_2.u returns false for the connected network's name, a toast is shown and the
        // screen finishes.
        if (!name.contains("DDL-DT1-A", false)) {
            showToast(getString(R.string.str_222))
            finish()
        }
    }

    override fun onWifiState(state: Boolean) {
    }

    companion object {
        const val defaultMode = 0;
        @JvmStatic
        fun start(
            context: Context?,
            list: List<DownloadInfo>,
            type: String?,
        ) {
            // A null context is ignored without error. The list is cast to Serializable, so the
            // list passed in must be serializable or the cast throws.
            if (context == null) return
            val intent: Intent = Intent(context, GalvoLixDownloadActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean", list as Serializable)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * With success recorded, posts "DOWMLOAD_SUC_ALL" to the list channel matching mediaType
     * ("video" or any other value for pictures) and finishes. Otherwise it shows a dialog whose
     * confirm cancels every active download and then finishes; if the dialog is not confirmed, the
     * screen stays open.
     */
    fun mBackText(downloadSucceeded: Boolean) {
        if (downloadSucceeded) {
            if (mediaType == "video") {
                LiveEventBus.get("galvolix_video_list")
                    .postValue(CommonEvent("DOWMLOAD_SUC_ALL", null))
            } else {
                LiveEventBus.get("galvolix_piclist")
                    .postValue(CommonEvent("DOWMLOAD_SUC_ALL", null))
            }
            finish()
            return
        }

        DownloadBackDialog(this, object : ResultCallback<Void?> {
            override fun onResult(r: Void?) {
                // Each entry in activeDownloads is handed to cancelDownload before finish is
                // called.
                adapter.activeDownloads.forEach {
                    DownloadLimitManager.getInstance().cancelDownload(it)
                }
                finish()
            }
        }).show()
    }

    /**
     * Routes the system back key through the same path as the title-bar arrow.
     */
    override fun onBackPressed() {
        mBackText(downloadSucceeded)
    }
}
