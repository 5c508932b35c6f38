/*
 * Plays one local video picked from a list passed in the intent, and offers back, delete and share
 * actions. onCreate reads the list and index, picks the entry, builds a date format from the app
 * language, and starts Jzvd playback of the file path with the JZMediaIjk engine. Each onResume
 * checks the entry against the app's "GalvoLix" movies folder and sets the enabled state and
 * labels of the share and download controls. Deleting goes through MediaStore on Android Q and
 * later; onActivityResult handles request code 0, where approval starts the delete again and
 * cancel shows a toast.
 */
package com.lorvalin.mic.digitalcameras.local

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.session.d_2
import android.view.View
import app.click.ClickDispatcher3
import app.click.MultiClickListener
import app.media.AppUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil
import app.media2.FileUtils
import app.ui.ClickHandler
import album.ResultDispatcher
import cn.jzvd.Jzvd
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDigtalcameraVideoBinding
import com.lorvalin.mic.dashcam.JZMediaIjk
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2Util
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.lorvalin.mic.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GalvoLixLocalVideoActivity : AppActivity<ActivityDigtalcameraVideoBinding>() {

    /**
     * Index into fileList; it stays 0 when the intent carries no "currentPosition" extra.
     */
    var currentPosition: Int = DEFAULT_POSITION

    var fileList: List<M2VideoBean.LIST.ALLFile>? = null

    @JvmField var fileInfo: M2VideoBean.LIST.ALLFile? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_POSITION)
        // If the extra is missing, the cast of null to a non-null List throws; the element type is
        // not checked at runtime.
        fileList = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        // An index outside the list throws IndexOutOfBoundsException here, before any view is set
        // up.
        fileInfo = fileList!![currentPosition]

        var simpDate: SimpleDateFormat
        if (AppUtils.isChineseSimplified(this)) {
            simpDate = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            simpDate = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val calendar = androidx.appcompat.widget.a_2.g(fileList!![currentPosition], simpDate)
        // The calendar's time is then overwritten with the value from M2Util.formatDateToLong.
        // Calendar.HOUR gives a 12-hour value from 0 to 11, and AM_PM tells the half of the day (0
        // for AM, 1 for PM).
        calendar.timeInMillis = M2Util.formatDateToLong(fileList!![currentPosition]).toLong()
        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)
        val am_pm = calendar.get(Calendar.AM_PM)
        // Empty title, normal (non-fullscreen) mode and the IJK engine; startVideo begins playback
        // right away, with no tap needed.
        binding.jzVideo.setUp(
            fileInfo!!.file.fpath, "", Jzvd.SCREEN_NORMAL, JZMediaIjk::class.java
        )
        binding.jzVideo.startVideo()
        val fullscreen = binding.jzVideo.fullscreenButton
        // The fullscreen button is hidden, so playback stays inside this layout.
        fullscreen.visibility = View.GONE
        binding.jzVideo.backButton.setOnClickListener(ClickDispatcher3(this, 5))
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "GalvoLix", null)

        binding.ivBack.setOnClickListener(ClickHandler(this, 4))
        binding.layDelete.setOnClickListener(app.galvolix.listeners.ClickHandler.galvoLixVideoClick)
        binding.layShare.setOnClickListener(MultiClickListener(this, 6))

    }

    override fun onResume() {
        super.onResume()
        // This runs again on every resume, so a download made while the screen was away is
        // reflected when the user returns.
        val path = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "GalvoLix", null)
        // 如果是在我的相册就不能點擊分享 下載
        binding.layShare.isEnabled = !android.support.v4.media.a_2.j(fileInfo, d_2.h(path, '/'))
        // The same check against the folder path plus '/' is repeated for each control: when it
        // matches, share and download are disabled and the label switches to the "already exists"
        // string.
        binding.tvDownload.isEnabled = !android.support.v4.media.a_2.j(fileInfo, d_2.h(path, '/'))
        binding.tvDownload.text =
            getString(if (android.support.v4.media.a_2.j(fileInfo, d_2.h(path, '/'))) R.string.category_load_file_local_exsit else R.string.category_down_file)
        // The file-name label is shown only when the check matches, the opposite of the enabled
        // state above.
        binding.tvDownloadName.visibility =
            if (!android.support.v4.media.a_2.j(fileInfo, StringBuilder().append(path).append('/'))) View.GONE else View.VISIBLE
        binding.jzVideo.ivDownload.isEnabled = !android.support.v4.media.a_2.j(fileInfo, d_2.h(path, '/'))
        // The player's own download icon is always hidden, whatever its enabled state.
        binding.jzVideo.ivDownload.visibility = View.GONE
    }

    /**
     * MediaStore is looked up by the file's display name, not its full path; on releases below Q
     * no action is taken.
     */
    fun deleteFile() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val displayName = fileInfo!!.file.name
                MediaStoreUtil.deleteVideo(
                    this,
                    displayName, ResultDispatcher(this, 2)
                )
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val toast = getString(R.string.cancle_delete)
        // Only request code 0 is handled; any other result is ignored.
        if (requestCode != 0) {
            return
        }
        when (resultCode) {
            -1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                deleteFile()
            }
            // 0 is RESULT_CANCELED: the screen goes to landscape and the cancel-delete toast is
            // shown.
            0 -> {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ToastUtil.showToast(this, toast)
            }
        }
    }

}
