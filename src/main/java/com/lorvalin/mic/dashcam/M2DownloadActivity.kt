/*
 * Runs a batch of downloads handed over as a Serializable list of DownloadInfo, with a type that
 * separates videos from pictures. onCreate gives the list to LimitDownloadAdapter and then starts
 * the downloads. Progress comes back on the "DOWMLOAD" LiveEventBus channel. "DOWMLOAD_FILE"
 * events go to update, which branches on the status text. "DOWMLOAD_SUC" marks the batch as
 * finished. On leaving, a finished batch posts "DOWMLOAD_SUC_ALL" to the video or picture list
 * channel. An unfinished batch asks first through a dialog and clears the adapter's data before
 * closing.
 */
package com.lorvalin.mic.dashcam


import app.event.LiveEventBus
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeDownloadBinding
import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import app.lambda.TipDialog
import app.callback.ResultCallback
import app.util.IntentHelper
import app.helper.CommonUtils
import log.Logger
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class M2DownloadActivity : AppActivity<ActivityTelescopeDownloadBinding>() {
    /**
     * Replaced in onCreate by the list carried in the intent.
     */
    private var mData: MutableList<DownloadInfo> = mutableListOf()

    // 任务管理
    private var mAdapter: LimitDownloadAdapter? = null
    /**
     * Set to true only by a "DOWMLOAD_SUC" event and never reset. It decides whether going back
     * closes at once or asks first.
     */
    private var isSuc = false
    private var mLimitThreadPool: ExecutorService? = null //线程池

    /**
     * Set in onCreate. "video" picks the video branches, and any other value is treated as
     * pictures.
     */
    private lateinit var type:String
    companion object {
        fun startSelf(context: Context?, mData: List<DownloadInfo>,type:String) {
            if (context == null) {
                return
            }
            val intent = IntentHelper.create(context, M2DownloadActivity::class.java)
            val bundle = Bundle()
            // The cast throws ClassCastException if the list's class does not implement
            // Serializable.
            bundle.putSerializable("databean", mData as Serializable)
            bundle.putString("type",type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    fun initView(){
       getBinding().tvBack.setOnClickListener {
            mBackText(isSuc)
        }
        getBinding().titleBarBackIv.setOnClickListener {
            mBackText(isSuc)
        }

    }
    /**
     * Handles the back arrow, the back text and the system back key alike.
     */
    fun mBackText(isSuc: Boolean) {
        if (isSuc) {
            if (type.equals("video")){
                // Tells the video list screen that every download finished, so it can react before
                // this screen closes.
                CommonUtils.postCommonEvent("DOWMLOAD_SUC_ALL",  LiveEventBus.get("m2_device_videolist"))
            }else{
                CommonUtils.postCommonEvent("DOWMLOAD_SUC_ALL",  LiveEventBus.get("m2_device_piclist"))
            }
            finish()
        } else {
            // When the dialog reports its result, the adapter's pending data is cleared and then
            // the screen closes.
            val tipDialog = TipDialog(this, object : ResultCallback<Void>() {
                override fun onResult(result: Void?) {
                    mAdapter!!.removeAlldata()
                    finish()
                }

            })
            tipDialog.showDialog()
        }
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    /**
     * super is not called, so the back key never closes the screen without going through
     * mBackText.
     */
    override fun onBackPressed() {
        mBackText(isSuc)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Unchecked cast; the extra must be the list that startSelf put in.
        mData = getIntent().getSerializableExtra("databean") as MutableList<DownloadInfo>
        // Appending "" turns a missing extra into the text "null", so type is never null and falls
        // to the picture branches.
        type = getIntent().getStringExtra("type")+""
        mAdapter = LimitDownloadAdapter(mData,type)
        getBinding().rv.layoutManager = LinearLayoutManager(this)
        getBinding().rv.adapter = mAdapter
        // Change animations are turned off so that frequent progress updates don't make rows
        // flicker.
        val updatedAnimator=getBinding().rv.getItemAnimator() as SimpleItemAnimator;
        updatedAnimator.setSupportsChangeAnimations(false);
        // The observer is tied to this activity's lifecycle and is registered before DownloadData
        // starts the transfers.
        LiveEventBus.get("DOWMLOAD").observe(this@M2DownloadActivity,
            Observer<CommonEvent> {
                when(it.message){
                    "DOWMLOAD_FILE"->{
                        update(it.value as DownloadInfo)
                    }
                    "DOWMLOAD_SUC"->{
                        isSuc = true;
                        getBinding().tvBack.text=getString(R.string.download_success)
                    }
                }

            })
            // 初始化限制任务管理线程池
            mLimitThreadPool = Executors.newFixedThreadPool(2)
            mAdapter!!.DownloadData()

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Every known status first refreshes the item's row through updateProgress. Unknown statuses
     * are ignored.
     */
    fun update(info: DownloadInfo){
        TAG
        Logger.print("开始下载啦啊啊啊啊${info.downloadStatus}")
            if ("download".equals(info.downloadStatus)) {
                mAdapter!!.updateProgress(info)
            } else if ("over".equals(info.downloadStatus)) {
                mAdapter!!.updateProgress(info)
                runOnUiThread {
                    // The finished item is removed on the UI thread, after its row has shown the
                    // final progress.
                    mAdapter!!.removeDownloadData(info)
                }
                var files:Array<String>?=null
                if (type.equals("video")){
                    // Each finished item scans only its own file in its download folder.
                    files = arrayOf(Constant.FILE_PATH + "/" + info.fileName)
                }else{
                    files = arrayOf(Constant.FILE_PATH_Pic + "/" + info.fileName)
                }
                // Registers the new files with the media store so gallery apps can see them.
                MediaScannerConnection.scanFile(this, files, null, null)
            } else if ("pause".equals(info.downloadStatus)) {
                mAdapter!!.updateProgress(info)
                // Pause, cancel, wait and error each show a short toast after the row update.
                Toast.makeText(
                    this@M2DownloadActivity,
                    getString(R.string.download_pause),
                    Toast.LENGTH_SHORT
                ).show()
            } else if ("cancel".equals(info.downloadStatus)) {
                mAdapter!!.updateProgress(info)
                Toast.makeText(
                    this@M2DownloadActivity,
                    getString(R.string.download_cancel),
                    Toast.LENGTH_SHORT
                ).show()
            } else if ("wait".equals(info.downloadStatus)) {
                mAdapter!!.updateProgress(info)
                Toast.makeText(
                    this@M2DownloadActivity,
                    getString(R.string.download_wait),
                    Toast.LENGTH_SHORT
                ).show()
            } else if ("error".equals(info.downloadStatus)) {
                mAdapter!!.updateProgress(info)
                Toast.makeText(
                    this@M2DownloadActivity,
                    getString(R.string.download_err),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
