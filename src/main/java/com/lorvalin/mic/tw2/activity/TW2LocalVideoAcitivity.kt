/*
 * Plays one TW2 video, chosen from the list passed in the intent, with the JZ video player using
 * the JZMediaIjk engine. onCreate reads the file and builds a locale-dependent date format, then
 * starts playback and wires the buttons. onResume checks whether the video is already in the TW2
 * folder under Movies/<app name> and updates the share and download controls. Deleting goes
 * through MediaStore on API 29 and above after onActivityResult receives an OK result.
 * Playback pauses with the screen, goes on when it resumes, and is released when it is destroyed.
 */
package com.lorvalin.mic.tw2.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.a_2
import android.support.v4.media.session.d_2
import android.view.View
import app.callback2.CallbackDispatcher
import app.click.ClickDispatcher3
import app.media.AppUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil
import app.media2.FileUtils
import app.tw2.listener.LocalVideoClickListener
import app.tw2.listener.ViewActionClickListener
import app.ui.ClickHandler
import cn.jzvd.Jzvd
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsVideoBinding
import com.lorvalin.mic.dashcam.JZMediaIjk
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2Util
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TW2LocalVideoAcitivity : AppActivity<ActivityDsVideoBinding>() {


    /**
     * Filled from the intent's "dataFileInfo" list; currentPosition must index into it. Only
     * currentFile is ever played or deleted.
     */
    private lateinit var fileList : List<M2VideoBean.LIST.ALLFile>
    private var currentPosition: Int = 0
    lateinit var currentFile: M2VideoBean.LIST.ALLFile


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_INT)
        fileList = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        currentFile = fileList[currentPosition]

        val index = currentPosition
        // Uses the Chinese pattern with Locale.CHINESE when AppUtils reports simplified Chinese,
        // and otherwise the English "MMMM dd,yyyy" pattern with Locale.ENGLISH.
        val dateFormat = if (AppUtils.isChineseSimplified(this)) {
            SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val calendar = androidx.appcompat.widget.a_2.g(fileList[index], dateFormat)
        // Replaces whatever time the calendar held with the value M2Util parses from the same file
        // entry.
        calendar.timeInMillis = M2Util.formatDateToLong(fileList[index]).toLong()
        calendar.get(Calendar.HOUR)
        calendar.get(Calendar.MINUTE)
        calendar.get(Calendar.AM_PM)

        // Plays the file path straight away with an empty title; fullscreen is hidden because the
        // activity itself fills the screen.
        binding.jzVideo.setUp(currentFile.file.FPATH,
            "",
            0, JZMediaIjk::class.java)
        binding.jzVideo.startVideo()
        binding.jzVideo.fullscreenButton.visibility = View.GONE

        binding.ivDel.setOnClickListener(ClickDispatcher3(this,24))



        binding.ivInfo.setOnClickListener(ViewActionClickListener(this,3))

        // The directory path returned here is discarded; onResume calls createDirs again to get
        // it.
        FileUtils.createDirs(
            Environment.DIRECTORY_MOVIES,
            getString(R.string.app_name),
            "TW2",null
        )

        binding.ivBack.setOnClickListener(ClickHandler(this, 27))

        binding.layDelete.setOnClickListener(app.galvolix.listeners.ClickHandler.tw2VideoClick)

        binding.layShare.setOnClickListener(LocalVideoClickListener.localVideoClick)
    }

    /**
     * Runs on every resume, so returning from another screen picks up a video that was saved in
     * the meantime.
     */
    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
        val parentDir = FileUtils.createDirs(
            Environment.DIRECTORY_MOVIES,
            getString(R.string.app_name),
            "TW2",null
        )

        // Share and download are only offered while the video is not yet saved locally
        binding.layShare.isEnabled = !a_2.j(currentFile, d_2.h(parentDir, '/'))

        binding.tvDownload.isEnabled = !a_2.j(currentFile, d_2.h(parentDir, '/'))
        // The label switches between the downloaded and downloading strings using the same check
        // that disables the control.
        binding.tvDownload.text = getString(if(a_2.j(currentFile, d_2.h(parentDir, '/')))R.string.ds_downloaded else R.string.ds_downloading)

        // The download name and icon are always hidden, whatever the saved state.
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


    /**
     * Below API 29 nothing is deleted. Otherwise the video is removed by currentFile's name, and
     * CallbackDispatcher(this, 6) gets the result.
     */
    fun deleteFile() {
        if(Build.VERSION.SDK_INT >= 29){
            MediaStoreUtil.deleteVideo(this,currentFile.file.NAME, CallbackDispatcher(this,6)
            )
        }
    }

    /**
     * Handles only request code DEFAULT_INT (0). Cancel restores landscape and shows the cancel
     * toast. OK deletes only on API 30 and above, after restoring landscape.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==DEFAULT_INT){
            when (resultCode) {
                RESULT_CANCELED -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ToastUtil.showToast(this, getString(R.string.ds_delte_cancel))
                }
                RESULT_OK -> {
                    if (Build.VERSION.SDK_INT >= 30) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                       deleteFile()

                    }
                }
            }
        }

    }

    companion object {
        const val DEFAULT_INT: Int = 0
        /** DEFAULT_INT under the name the TW2 video handlers read. */
        const val DEFAULT_FLAG: Int = DEFAULT_INT
    }
}
