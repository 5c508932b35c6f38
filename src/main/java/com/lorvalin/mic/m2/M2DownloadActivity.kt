/*
 * Lists the DownloadInfo items passed in through startSelf and tracks their downloads. onCreate
 * restores the list and the type from the extras, binds them to LimitDownloadAdapter, subscribes
 * to the DOWMLOAD channel and then tells the adapter to start. Each DOWMLOAD_FILE event goes
 * through update to refresh that item, and DOWMLOAD_SUC marks the whole batch done. Leaving the
 * screen depends on that flag: after success it notifies the matching list channel and closes, and
 * otherwise a confirmation dialog must be accepted, which clears the adapter before closing.
 */
package com.lorvalin.mic.m2


import app.event.LiveEventBus
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback.ResultCallback
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeDownloadBinding
import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import app.alert.DownloadBackDialog
import log.Logger
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 下载页面
 */
class M2DownloadActivity : AppActivity<ActivityTelescopeDownloadBinding>() {
    private var mLimitThreadPool: ExecutorService? = null
    private var mAdapter: LimitDownloadAdapter? = null
    /**
     * Replaced in onCreate by the deserialized extra; the adapter receives this same list
     * instance, so both share it.
     */
    private var mData: MutableList<DownloadInfo> = ArrayList()
    /**
     * Set in onCreate and read by mBackText and update. Only "video" is matched, so any other
     * value, including the string "null" that a missing extra becomes, takes the picture path and
     * channel.
     */
    private lateinit var type: String
    /**
     * Set only by a DOWMLOAD_SUC event and never reset, so once it is true every back action
     * closes without the dialog.
     */
    private var isSuc = false


    companion object {
        /**
         * The cast throws ClassCastException if the list's class is not Serializable. onCreate
         * reads back the same databean and type keys.
         */
        fun startSelf(context: Context?, mData: MutableList<DownloadInfo>, type: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, M2DownloadActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean", mData as Serializable)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return false
    }

    fun initView() {
        binding.tvBack.setOnClickListener { mBackText(isSuc) }
        binding.titleBarBackIv.setOnClickListener { mBackText(isSuc) }
    }

    /**
     * The back arrow, the back text and system back all arrive here with the current isSuc.
     */
    fun mBackText(suc: Boolean) {
        if (suc) {
            // notify the device list that all downloads are done
            if (type == "video") {
                androidx.appcompat.view.a_2.j("DOWMLOAD_SUC_ALL", LiveEventBus.get("m2_device_videolist"))
            } else {
                androidx.appcompat.view.a_2.j("DOWMLOAD_SUC_ALL", LiveEventBus.get("m2_device_piclist"))
            }
            finish()
        } else {
            // Without success the user must confirm in the dialog; its result callback empties the
            // adapter and then finishes the activity.
            var downloadBackDialog: DownloadBackDialog = DownloadBackDialog(
                this@M2DownloadActivity,
                (object : ResultCallback<Void?> {
                    override fun onResult(result: Void?) {
                        mAdapter!!.removeAlldata()
                        finish()
                    }
                })
            )
            downloadBackDialog.show()

        }
    }

    /**
     * super is not called, so system back never closes the screen directly and always goes through
     * the success check.
     */
    override fun onBackPressed() {
        mBackText(isSuc)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView only sets click listeners, so it can run before type is assigned; the handlers
        // read type only when tapped.
        initView()

        // This is an unchecked cast, so the extra must be the list that startSelf stored or the
        // cast throws here.
        mData = intent.getSerializableExtra("databean") as MutableList<DownloadInfo>
        type = intent.getStringExtra("type").toString()
        mAdapter = LimitDownloadAdapter(mData, type)
        binding.rv.setLayoutManager(LinearLayoutManager(this))
        binding.rv.setAdapter(mAdapter)
        (binding.rv.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false


        // LiveData delivers these events only while this activity is at least started.
        LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").observe(
            this,
            Observer<CommonEvent> {
                when (it.message) {
                    ("DOWMLOAD_FILE") -> {
                        // value must be a DownloadInfo, otherwise the cast throws.
                        update(it.value as DownloadInfo)
                    }
                    ("DOWMLOAD_SUC") -> {
                        isSuc = true
                        binding.tvBack.setText(this.getString(R.string.downloadover))
                    }
                }
            }
        )

        mLimitThreadPool = Executors.newFixedThreadPool(2)

        // Started last, once the adapter, the list and the DOWMLOAD observer are all in place.
        mAdapter!!.DownloadData()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Every known status refreshes the item's progress, and pause, cancel, wait and error also
     * show a short toast. Any other status is logged above and otherwise ignored.
     */
    fun update(info: DownloadInfo) {
        Logger.error(TAG, "开始下载啦啊啊啊啊" + info.downloadStatus)
        if ("download".equals(info.downloadStatus)) {
            mAdapter!!.updateProgress(info)
        } else if ("over".equals(info.downloadStatus)) {
            mAdapter!!.updateProgress(info)
            // Removal is posted to the main thread, while updateProgress above runs on the calling
            // thread.
            runOnUiThread { mAdapter!!.removeDownloadData(info) }
            // Asks the media scanner to index the result: FILE_PATH for video, FILE_PATH_Pic for
            // other types, plus '/' plus the downloaded file's name.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(if (type == "video"
                ) Constant.FILE_PATH + '/' + info.fileName
                else Constant.FILE_PATH_Pic + '/' + info.fileName),
                null,
                null
            )
        } else if ("pause".equals(info.downloadStatus)) {
            mAdapter!!.updateProgress(info)
            Toast.makeText(this, getString(R.string.downloadpause), Toast.LENGTH_SHORT).show()
        } else if ("cancel".equals(info.downloadStatus)) {
            mAdapter!!.updateProgress(info)
            Toast.makeText(this, getString(R.string.downcancel), Toast.LENGTH_SHORT).show()
        } else if ("wait".equals(info.downloadStatus)) {
            mAdapter!!.updateProgress(info)
            Toast.makeText(this, getString(R.string.downwait), Toast.LENGTH_SHORT).show()
        } else if ("error".equals(info.downloadStatus)) {
            mAdapter!!.updateProgress(info)
            Toast.makeText(this, getString(R.string.downerr), Toast.LENGTH_SHORT).show()
        }
    }

}
