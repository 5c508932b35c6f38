/*
 * Plays one local video, chosen by the position and the file list passed in the intent, in a Jzvd
 * player using the JZMediaIjk engine. Playback starts as soon as the screen is created. A date
 * calendar is built from the file using a pattern that follows the app language. Deletion matches
 * the picture viewer: MediaStoreUtil.requestDelete closes the screen on completion, and a granted
 * request (code 0) retries it. Every onResume rechecks whether the file is already in Movies/<app
 * name>/DS and updates the share and download controls to match.
 */
package com.lorvalin.mic.ds.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import cn.jzvd.Jzvd
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsVideoBinding
import com.lorvalin.mic.m2.JZMediaIjk
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2Util
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.media2.FileUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.media.AppUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil

/**
 * 本地播放视频
 */
class DsLocalVideoAcitivity : AppActivity<ActivityDsVideoBinding>() {
    @JvmField var currentFile: M2VideoBean.LIST.ALLFile? = null

    private var currentPosition: Int = DEFAULT_VALUE
    private var fileList: List<M2VideoBean.LIST.ALLFile>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_VALUE)
        // A missing "dataFileInfo" extra makes this cast throw. currentPosition must also be a
        // valid index on the next line.
        fileList = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        currentFile = fileList!![currentPosition]
        // Simplified Chinese gets a year-month-day pattern with Chinese suffixes. Every other
        // language gets an English "Month dd,yyyy" pattern.
        val language = if (AppUtils.isChineseSimplified(this)) {
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val initialYear = androidx.appcompat.widget.a_2.g(fileList!![currentPosition], language).apply {
            // The calendar's time is replaced with the file timestamp from
            // M2Util.formatDateToLong, parsed to a Long.
            timeInMillis = M2Util.formatDateToLong(fileList!![currentPosition]).toLong()
            get(Calendar.HOUR)
            get(Calendar.MINUTE)
            get(Calendar.AM_PM)
        }
        // Plays the file's fpath with an empty title in normal (non-fullscreen) mode using the IJK
        // engine class.
        binding.jzVideo.setUp(currentFile!!.file.fpath, "", Jzvd.SCREEN_NORMAL, JZMediaIjk::class.java)
        binding.jzVideo.startVideo()
        // The fullscreen button is hidden, so the player stays in the normal layout.
        binding.jzVideo.fullscreenButton.visibility = View.GONE
        //删除
        binding.ivDel.setOnClickListener {
            deleteFile()
        }

        //详情
        binding.ivInfo.setOnClickListener {
            app.callback2.LocalVideoClickListener(this, 1).onClick(it)
        }
        // Same Movies/<app name>/DS folder that onResume checks against.
        FileUtils.createDirs(
            Environment.DIRECTORY_MOVIES,
            getString(me.jessyan.autosize.R.string.app_name),
            "DS",
            null
        )
        binding.ivBack.setOnClickListener { finish() }
        binding.layDelete.setOnClickListener(app.callback2.LocalVideoClickListener(this, 0))
        binding.layShare.setOnClickListener { }

    }

    /**
     * 删除文件
     */
    fun deleteFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below Q nothing happens. Otherwise the screen closes when the delete request
            // completes.
            MediaStoreUtil.deleteVideo(this, currentFile!!.file.name) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK retries the delete on Q and later. Cancel restores landscape and shows a
        // toast. Other request codes are ignored.
        if (requestCode == 0) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        deleteFile()
                    }
                }

                Activity.RESULT_CANCELED -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ToastUtil.showToast(this, getString(R.string.str_ds_23))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
        // Recomputed on each resume so the controls reflect a download made while the screen was
        // in the background.
        val dirPath = FileUtils.createDirs(
            Environment.DIRECTORY_MOVIES,
            getString(me.jessyan.autosize.R.string.app_name),
            "DS",
            null
        )
        // Share and download are enabled only when the file is not yet in the folder. The same
        // check runs three times against the same path.
        binding.layShare.setEnabled(
            !android.support.v4.media.a_2.j(currentFile, StringBuilder().append(dirPath).append('/'))
        )
        binding.tvDownload.setEnabled(
            !android.support.v4.media.a_2.j(currentFile, StringBuilder().append(dirPath).append('/'))
        )
        // Label reads "downloaded" when the file is found, else "download".
        binding.tvDownload.text = getString(
            if (android.support.v4.media.a_2.j(currentFile, StringBuilder().append(dirPath).append('/'))) R.string.str_downloaded else R.string.download
        )
        // The download name and icon are always hidden, whatever the check returned.
        binding.tvDownloadName.visibility = View.GONE
        binding.ivDownload.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE=0
        const val DEFAULT_POSITION = 0
    }

    fun getCurrentFile() = currentFile
}
