/*
 * Plays one locally stored video from a list passed in the launch intent, shows its date, name and
 * clock time, and lets the user delete it. startSelf packs the list and index into the intent;
 * onCreate reads them back, picks the current entry into fileInfo, fills the header and starts
 * playback, then wires the buttons. Deletion goes from a confirm dialog into tryToDeleteFiles. On
 * success, or when the media-store delete calls back, a CommonEvent carrying fileInfo is posted on
 * the m2_device_videolist_local channel and the screen closes. onActivityResult handles request
 * code 0 and may run the media-store delete again.
 */
package com.lorvalin.mic.m2.local

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.event.LiveEventBus
import app.media.AppUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil
import cn.jzvd.Jzvd
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityVideoJzBinding
import com.lorvalin.mic.m2.JZMediaIjk
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2Util
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class M2LocalVideoActivity : AppActivity<ActivityVideoJzBinding>() {

    var dataFileInfo: List<M2VideoBean.LIST.ALLFile>? = null
    var fileInfo: M2VideoBean.LIST.ALLFile? = null
    private var currentPosition = 0 //当前的视频位置

    companion object {
        // Java dispatchers (ClickRouter 21, callback2.ResultDispatcher 7, app.ui ActionClickListener /
        // ClickHandler) reach this screen's handlers through these.
        @JvmStatic
        fun onViewClick(target: M2LocalVideoActivity, v: View) {
            // The view's own listener, set in initView.
            listOf(target.binding.ivBack, target.binding.layDelete, target.binding.layShare).find { it.id == v.id }?.callOnClick()
        }
        @JvmStatic
        fun onDeleteClicked(target: M2LocalVideoActivity, v: View) = target.onDeleteClicked(target, v)
        @JvmStatic
        fun onShareClicked(target: M2LocalVideoActivity, v: View) = target.onShareClicked(target, v)
        // LocalVideoResultListener 1 (the delete dialog's confirmation) reaches the screen through this.
        @JvmStatic
        fun onDeleteMediaConfirmed(target: M2LocalVideoActivity, v: Void?) = target.onDeleteConfirmed(target, v)
        /**
         * The list is cast to Serializable, so the list and its ALLFile entries must be
         * serializable for the extras to be written.
         */
        fun startSelf(context: Context, currentPosition: Int, list: List<M2VideoBean.LIST.ALLFile>) {
            context.startActivity(Intent(context, M2LocalVideoActivity::class.java).apply {
                this.putExtras(Bundle().apply {
                    this.putSerializable("dataFileInfo", list as Serializable)
                })
                this.putExtra("currentPosition", currentPosition)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPosition = intent.getIntExtra("currentPosition", 0)
        // Reads the list back under the same key startSelf used; the cast is unchecked, so element
        // types are not verified here.
        dataFileInfo = (intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>)
        // The index must lie within the list. fileInfo stays fixed for the life of the screen, and
        // it is what both delete and the posted event use.
        fileInfo = dataFileInfo!![currentPosition]
        initTitle()
        initView()
    }

    private fun initTitle() {
        // The header is filled from the same index before initData starts playback of fileInfo.
        setTime(currentPosition)
        initData()
    }

    private fun initData() {
        // Plays the entry's fpath through JZMediaIjk in normal, non-fullscreen mode with an empty
        // title; startVideo then begins playback at once.
        binding.jzVideo.setUp(fileInfo!!.getFile().fpath, "", Jzvd.SCREEN_NORMAL, JZMediaIjk::class.java)
        binding.jzVideo.startVideo()
    }

    private fun setTime(currentPosition: Int) {
        // The date pattern follows the app language: simplified Chinese gets a year-month-day
        // form, and every other language gets a full English month name followed by the day and
        // year.
        val fileType: SimpleDateFormat = if (AppUtils.isChineseSimplified(this)) {
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        binding.tvDate.text = fileType.format(M2Util.formatDate(dataFileInfo!![currentPosition]))
        binding.tvName.text = dataFileInfo!![currentPosition].getFile().name
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = M2Util.formatDateToLong(dataFileInfo!![currentPosition]).toLong()
        // Calendar.HOUR runs 0–11, so 13:05 gives hour 1 and minute 5, and AM_PM then picks the
        // afternoon string; 12:30 shows as hour 12.
        var hour: Int = calendar.get(Calendar.HOUR)
        if (hour == 0) hour = 12
        val minute: Int = calendar.get(Calendar.MINUTE)
        if (calendar[Calendar.AM_PM] == Calendar.AM) {
            binding.tvTime.text = getString(R.string.时间, hour, minute)
        } else {
            binding.tvTime.text = getString(R.string.下午时间, hour, minute)
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { onBackClicked(this, it) }
        binding.layDelete.setOnClickListener { onDeleteClicked(this, it) }
        binding.layShare.setOnClickListener { onShareClicked(this, it) }
        // Share stays hidden, so its listener is set but cannot be reached while the view is gone.
        binding.layShare.visibility = View.GONE
    }

    private fun onBackClicked(source: M2LocalVideoActivity, triggerView: View) {
        source.finish()
    }

    @JvmName("onDeleteClickedInstance")
    private fun onDeleteClicked(response: M2LocalVideoActivity, callback: View) {
        DeleteConfirmDialog(response) { onDeleteConfirmed(response, it) }.show()
    }

    @JvmName("onShareClickedInstance")
    private fun onShareClicked(source: M2LocalVideoActivity, triggerView: View) {
        DownloadConfirmDialog(source) { onShareTipDismissed(it) }.show()
    }

    /**
     * Posts the same event as the direct path, so the list screen gets one kind of notice
     * whichever way the file was removed; the Boolean is not inspected.
     */
    fun onDeleteFinished(b: M2LocalVideoActivity, value: Boolean?) {
        LiveEventBus.get("m2_device_videolist_local")
            .postValue(CommonEvent("m2_video_delete2_local", fileInfo))
        b.finish()
    }

    private fun onDeleteConfirmed(source: M2LocalVideoActivity,value: Void?) {
        source.deleteMedia()
    }

    // The dialog's result is not used here
    private fun onShareTipDismissed(dialog: Void?) {
    }

    private fun deleteMedia() {
        tryToDeleteFiles()
    }

    private fun tryToDeleteFiles() {
        // When this call on fileInfo returns true, success is shown, the list is notified and the
        // screen closes.
        if (androidx.constraintlayout.core.a_2.deleteLocalFile(fileInfo)) {
            showToast(getString(R.string.deleteSuccess))
            LiveEventBus.get("m2_device_videolist_local")
                .postValue(CommonEvent("m2_video_delete2_local", fileInfo))
            finish()
        }else {
            // The failure toast shows first; the media-store delete is tried only for an existing
            // file that cannot be written.
            showToast(getString(R.string.doNotDelete))
            val file : File? = android.support.v4.media.a_2.b(fileInfo)
            if (file != null && file.exists() && !file.canWrite()) {
                deleteFile()
            }
        }
    }

    //10.0以上用这个方法
    fun deleteFile() {
        // Below Android Q nothing happens here, so a failed direct delete ends with just the
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStoreUtil.deleteVideo(
                this,
                fileInfo!!.getFile().name
            ) { onDeleteFinished(this, it as Boolean?) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //删除文件
        if (requestCode == 0) {
            // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED. OK runs deleteFile again
            // only from Android R up, cancel shows the failure toast, and any other code is
            // ignored.
            when (resultCode) {
                -1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        deleteFile()
                    }
                }
                0 -> {
                    ToastUtil.showToast(
                        this,
                        getString(R.string.deleteFailed)
                    )
                }
            }
        }
    }
}
