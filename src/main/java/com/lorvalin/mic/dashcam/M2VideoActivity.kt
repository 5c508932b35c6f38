/*
 * Plays one video from a dashcam's recorded list and lets the user delete it or queue it for
 * download. startSelf packs the whole list and a start index into the intent. onCreate unpacks
 * them, picks the current entry, fills the date, name and time labels, and streams the entry over
 * HTTP from the camera. Delete and share each open a confirmation dialog whose callback passes the
 * entry to the view model or to M2DownloadActivity, and onResume rechecks the local movies folder
 * each time the screen returns to set the download controls.
 */
package com.lorvalin.mic.dashcam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.databinding.ActivityVideoJzBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.model.M2VideoModel
import com.lorvalin.mic.m2.util.M2Util
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.jieli.util.MediaFileUtils
import dialogs.ConfirmDialog
import utils.PathUtils
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class M2VideoActivity : AppActivity<ActivityVideoJzBinding>() {

    private val viewModel: M2VideoModel by viewModels()

    /**
     * The entry being shown; it is set once in onCreate and read by playback, delete, share and
     * the onResume check.
     */
    var fileInfo: M2VideoBean.LIST.ALLFile? = null
    var dataFileInfo: List<M2VideoBean.LIST.ALLFile>? = null

    /**
     * Index of the shown entry in dataFileInfo; it defaults to 0 when the intent carries none.
     */
    private var currentPosition = 0

    companion object {
        fun startSelf(
                context: Context,
                index: Int,
                dataFileInfo: List<M2VideoBean.LIST.ALLFile>
        ) {
            val intent = Intent(context, M2VideoActivity::class.java)
            val bundle = Bundle()
            // The list must be Serializable at runtime for this cast to succeed; onCreate reads it
            // back under the same key.
            bundle.putSerializable("dataFileInfo", dataFileInfo as Serializable)
            intent.putExtras(bundle)
            intent.putExtra("currentPosition", index)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentPosition = intent.getIntExtra("currentPosition", 0)
        val list = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        dataFileInfo = list
        // The index must lie inside the list, so an empty list or an out-of-range index throws
        // here.
        fileInfo = list[currentPosition]
        // fileInfo and dataFileInfo are assigned before these calls because both methods read
        // them.
        initTitle()
        initView()
    }

    private fun initTitle() {
        setTime(currentPosition)
        initData()
    }

    private fun initView() {
        MediaFileUtils.makeDirectories(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.layDelete.setOnClickListener {
            ConfirmDialog(this@M2VideoActivity, { v: Void? -> onDeleteConfirm(v) }, 0).show()
        }
        binding.layShare.setOnClickListener {
            ConfirmDialog(this@M2VideoActivity, { v: Void? -> onShareConfirm(v) }, 1).show()
        }
    }

    private fun initData() {
        // Both fileInfo and its file must be non-null, and playback starts as soon as the player
        // is set up.
        fileInfo?.file!!.apply {
            val videoUrl = "http://192.168.1.254:80/CARDV/MOVIE/" + this.NAME
            binding.jzVideo.setUp(videoUrl, "", 0, JZMediaIjk::class.java)
            binding.jzVideo.startVideo()
        }
    }

    private fun setTime(index: Int) {
        // A time that does not parse would crash below on the null date; only the name is shown.
        if (M2Util.formatDate(dataFileInfo!![index]) == null) {
            binding.tvName.text = dataFileInfo!![index].file.NAME
            return
        }
        var dataFormat: DateFormat
        if (AppUtils.isSimplifiedChinese(this)) {
            dataFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            dataFormat = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val dstr = dataFormat.format(M2Util.formatDate(dataFileInfo!![index]))
        binding.tvDate.text = dstr
        binding.tvName.text = dataFileInfo!![index].file.NAME
        binding.tvTime.apply {
            val c: Calendar = Calendar.getInstance()
            c.setTimeInMillis(M2Util.formatDateToLong(dataFileInfo!![index]).toLong())
            // HOUR is the 12-hour field (0–11) and AM_PM is 0 before noon; for 14:05 this gives hh
            // 2, mm 5 and the pm string.
            val hh: Int = c[Calendar.HOUR].let { if (it == 0) 12 else it }
            val mm: Int = c[Calendar.MINUTE]
            val hm = if (c[Calendar.AM_PM] == 0) getString(R.string.am, hh, mm) else getString(R.string.pm, hh, mm)
            this.text = hm
        }
    }

    // Queues the current video from the camera for download
    private fun onShareConfirm(v: Void?) {
        val downloads = arrayListOf<DownloadInfo>()
        downloads.add(
                DownloadInfo(
                        "http://192.168.1.254:80/CARDV/MOVIE/" + PathUtils.getFileName(fileInfo), fileInfo!!.file.SIZE.toLong())
        )
        M2DownloadActivity.startSelf(this, downloads, "video")
    }

    private fun onDeleteConfirm(v: Void?) {
        // Deletion is handed to the view model, with this activity passed along.
        viewModel.deleteFileInfo(fileInfo!!, this)
    }

    override fun onResume() {
        super.onResume()
        val dirs = MediaFileUtils.makeDirectories(
            Environment.DIRECTORY_MOVIES,
            getString(R.string.app_name),
            "M2",
            null)
        // Sharing and downloading are disabled once the video is already stored locally
        binding.layShare.isEnabled = !PathUtils.isValidConcat(dirs, "/", PathUtils.getFileName(fileInfo))
        binding.tvDownload.isEnabled = !PathUtils.isValidConcat(dirs, "/", PathUtils.getFileName(fileInfo))

        // Same check as above, here choosing the label text for each case.
        if (PathUtils.isValidConcat(dirs, "/", PathUtils.getFileName(fileInfo))){
            binding.tvDownload.text = getString(R.string.m2_download)
        } else {
            binding.tvDownload.text = getString(R.string.download)
        }
    }
}
