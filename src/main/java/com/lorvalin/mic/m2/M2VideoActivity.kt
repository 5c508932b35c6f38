/*
 * Plays one recording picked from a list, shows its date, name and time, and offers back, delete
 * and download actions. startSelf packs the list and index into the Intent, and onCreate reads
 * them back and selects fileInfo. It then fills the title and streams the file over HTTP before
 * wiring the buttons. onResume rechecks the local movie folder each time the screen returns, so
 * the download controls reflect a copy saved by M2DownloadActivity.
 */
package com.lorvalin.mic.m2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.activity.viewModels

import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityVideoJzBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.model.M2VideoModel
import com.lorvalin.mic.m2.util.M2Util
import com.lorvalin.mic.m2.util.download.DownloadInfo

import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.media.AppUtils
import app.media2.FileUtils

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import com.lorvalin.mic.R

class M2VideoActivity : AppActivity<ActivityVideoJzBinding>() {

    private var currentPosition = 0
    private val viewModel: M2VideoModel by viewModels()
    /**
     * Entry at currentPosition, set once in onCreate and read by playback, delete, share and
     * onResume, which all assert it is non-null.
     */
    var fileInfo: M2VideoBean.LIST.ALLFile? = null
    var dataFileInfo: List<M2VideoBean.LIST.ALLFile>? = null

    private fun initData() {
        val url = StringBuilder()
        // The stream URL is the movie folder URL plus the file name; onShareConfirmed builds the
        // same URL, so the download targets the file being played.
        url.append("http://192.168.1.254:80/CARDV/MOVIE/").append(fileInfo?.file!!.name)
        binding.jzVideo.setUp(url.toString(), "", 0, JZMediaIjk::class.java)
        binding.jzVideo.startVideo()
    }

    private fun initTitle() {
        setTime(currentPosition)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPosition = intent.getIntExtra("currentPosition", 0)
        // Reads back the list that startSelf stored under the same key.
        dataFileInfo =
            intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        fileInfo = dataFileInfo!![currentPosition]
        // Must run after fileInfo is set, since setTime and initData both read the selected entry.
        initTitle()
        initView()
    }

    private fun setTime(position: Int) {
        // A time that does not parse would crash below on the null date; only the name is shown.
        if (M2Util.formatDate(dataFileInfo!![position]) == null) {
            binding.tvName.text = dataFileInfo!![position].file.name
            return
        }

        // A simplified-Chinese locale gets a year-month-day pattern with characters; any other
        // locale gets an English pattern such as "March 05,2021".
        val df = if (AppUtils.isChineseSimplified(this)) {
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }

        binding.tvDate.text = df.format(M2Util.formatDate(dataFileInfo!![position]))
        binding.tvName.text = dataFileInfo!![position].file.name

        val c = Calendar.getInstance()

        // Calendar.HOUR is the 12-hour field, so a time of 15:07 gives hour 3, minute 7 and PM,
        // which selects time_pm.
        c.timeInMillis = M2Util.formatDateToLong(dataFileInfo!![position]).toLong()
        var hour = c[Calendar.HOUR]
        if (hour == 0) hour = 12
        val minunte = c[Calendar.MINUTE]
        if (c.get(Calendar.AM_PM) == Calendar.AM) {
            binding.tvTime.text = getString(R.string.time_am, hour, minunte)
        } else {
            binding.tvTime.text = getString(R.string.time_pm, hour, minunte)
        }
    }

    private fun initView() {
        // Makes sure the local movie folder exists; onResume uses the returned path to find
        // downloaded copies.
        FileUtils.createDirs(
            Environment.DIRECTORY_MOVIES,
            getString(R.string.app_name),
            "M2",
            null
        )
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.layDelete.setOnClickListener { onDeleteClick(it) }
        binding.layShare.setOnClickListener { onShareClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDeleteClick(view: View) {
        DeleteConfirmDialog(this) { this.onDeleteConfirmed(it) }.show()
    }

    private fun onDeleteConfirmed(v: Void?) {
        // Passes the current entry and this activity to the view model; nothing here changes the
        // list or closes the screen.
        viewModel.deleteFileInfo(fileInfo!!,this)
    }

    private fun onShareClick(view: View) {
        DownloadConfirmDialog(this, ::onShareConfirmed).show()
    }

    private fun onShareConfirmed(v: Void?) {
        val downInfoList = mutableListOf<DownloadInfo>()
        val name =
            "http://192.168.1.254:80/CARDV/MOVIE/" + fileInfo!!.file.name
        // The file's size is sent along with its URL as the expected byte count.
        val bytes = fileInfo!!.file.size.toLong()
        downInfoList.add(DownloadInfo(name, bytes))
        // Hands a one-item list to M2DownloadActivity with the type "video".
        M2DownloadActivity.startSelf(this, downInfoList, "video")
    }

    override fun onResume() {
        super.onResume()
        val parentPath = FileUtils.createDirs(
            Environment.DIRECTORY_MOVIES,
            getString(R.string.app_name),
            "M2",
            null
        )
        // Sharing is only offered while the video is not yet in the local folder
        binding.layShare.isEnabled = !File("$parentPath/${fileInfo!!.file.name}").exists()
        // All three checks test the same path, which is the file name under the folder returned by
        // createDirs.
        binding.tvDownload.isEnabled = !File("$parentPath/${fileInfo!!.file.name}").exists()
        binding.tvDownload.text = getString(if (File("$parentPath/${fileInfo!!.file.name}").exists()) R.string.downloaded else R.string.download)
    }

    companion object {
        // The Java dispatchers (ClickRouter 16, CallbackDispatcher 3, callback2.ResultDispatcher 6,
        // app.ui ActionClickListener / ClickHandler) reach this screen's handlers through these.
        @JvmStatic
        fun onViewClick(target: M2VideoActivity, v: View) {
            // The view's own listener, set in initView.
            listOf(target.binding.ivBack, target.binding.layDelete, target.binding.layShare).find { it.id == v.id }?.callOnClick()
        }
        @JvmStatic
        fun onDeleteClick(target: M2VideoActivity, v: View) = target.onDeleteClick(v)
        @JvmStatic
        fun onShareClick(target: M2VideoActivity, v: View) = target.onShareClick(v)
        @JvmStatic
        fun onDeleteConfirmed(target: M2VideoActivity, v: Void?) = target.onDeleteConfirmed(v)
        @JvmStatic
        fun onShareConfirmed(target: M2VideoActivity, v: Void?) = target.onShareConfirmed(v)
        fun startSelf(
            context: Context,
            currentPosition: Int,
            dataFileInfo: List<M2VideoBean.LIST.ALLFile>?
        ) {
            val intent = Intent(context, M2VideoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dataFileInfo", dataFileInfo as Serializable?)
            intent.putExtras(bundle)
            intent.putExtra("currentPosition", currentPosition)
            context.startActivity(intent)
        }
    }

}
