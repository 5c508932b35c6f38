/*
 * Shows the TW2 pictures passed in the intent as a swipeable pager, starting at the given
 * position. Paging updates currentPosition and currentFile, and setDownload then shows or hides
 * the download button for that file. The remaining buttons are wired to the edit-panel listener
 * classes, which receive this activity. A delete request comes back through onActivityResult, and
 * deleteFile then removes the current file through MediaStore on API 29 and above.
 */
package com.lorvalin.mic.tw2.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.c_2
import android.support.v4.media.session.d_2
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.view.b_2
import androidx.viewpager.widget.ViewPager
import album.ResultHandler
import app.event.LiveEventBus
import app.harmonize.HarmonizeInfo
import app.media.MediaStoreUtil
import app.media.ToastUtil
import app.media2.FileUtils
import app.click.ClickDispatcher2
import app.telescope.LiveDataObserver
import app.tw2.listener.LocalPictureClickListener
import app.tw2.listener.LocalPictureEditClickListener
import app.tw2.listener.LocalPictureFilterListener
import app.tw2.listener.LocalPictureTouchListener
import app.tw2.listener.PictureExitClickListener
import app.tw2.listener.PictureTabAltClickListener
import app.tw2.listener.PictureTabClickListener
import app.tw2.listener.ViewActionClickListener
import app.ui.ActionClickListener
import app.ui.ClickHandler
import cn.jzvd.ScreenTaskRunnable
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsPictureBinding
import com.lorvalin.mic.digitalcameras.adapter.GalvoLixImageAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.tw2.model.TW2PictureLocalModel
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import java.util.concurrent.locks.ReentrantLock

class TW2LocalPictureAcitivity : AppActivity<ActivityDsPictureBinding>() {
    @JvmField var index = 0


    /**
     * Both extras come from the intent. currentPosition must be a valid index into this list, or
     * onCreate fails on the first lookup.
     */
    private lateinit var fileList: List<M2VideoBean.LIST.ALLFile>
    private var currentPosition: Int = 0
    /**
     * Always the entry at currentPosition; deleteFile acts on it, so it must stay in step with the
     * pager.
     */
    lateinit var currentFile: M2VideoBean.LIST.ALLFile

    /**
     * Edit settings, rebuilt with the same fixed starting values on every onCreate.
     */
    lateinit var editParams: HarmonizeInfo

    /**
     * preview and thumbnail are built once in onCreate from the starting item and are not
     * refreshed when the page changes; editedBitmap starts empty.
     */
    @JvmField var previewBitmap: Bitmap? = null
    @JvmField var thumbnailBitmap: Bitmap? = null
    @JvmField var editedBitmap: Bitmap? = null


    private lateinit var photoAdapter: GalvoLixImageAdapter

    val viewModel: TW2PictureLocalModel by viewModels()

    @JvmField val lock = ReentrantLock()

    /**
     * The base AppActivity's status bar and light mode are both switched off for this full-screen
     * viewer.
     */
    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_INT)
        // Unchecked cast: the caller must put a serializable list of ALLFile under "dataFileInfo",
        // because a missing extra cannot be cast to the non-null List.
        fileList = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        currentFile = fileList[currentPosition]

        editParams = HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50)
        // Sets the download button for the starting item; later items are handled by the
        // page-change listener below.
        setDownload(currentPosition)
        binding.ivEdit.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener(PictureExitClickListener(this,0))
        binding.ivEdit.setOnClickListener(ViewActionClickListener(this,2))
        binding.ivLayoutGone.setOnClickListener(ClickHandler(this, 26))
        binding.ivDel.setOnClickListener(ActionClickListener(this,29))
        binding.ivInfo.setOnClickListener(PictureExitClickListener(this,1))
        binding.mGalvoLixFunctionLayout.btnQuWu.setOnClickListener(
            LocalPictureEditClickListener(this,1))
        binding.mGalvoLixFunctionLayout.btnSeCai.setOnClickListener(PictureTabClickListener(this,1))
        binding.mGalvoLixFunctionLayout.btnBaoGuang.setOnClickListener(
            PictureTabAltClickListener(this,1))
        binding.mGalvoLixFunctionLayout.btnBaiPingHeng.setOnClickListener(
            ClickDispatcher2(this,23))
        binding.mGalvoLixFunctionLayout.btnGanGuang.setOnClickListener(
            LocalPictureClickListener(this,1))
        binding.mGalvoLixFunctionLayout.btnDuiBi.setOnClickListener(
            LocalPictureEditClickListener(this,0))
        binding.mGalvoLixFunctionLayout.btnRuiHua.setOnClickListener(PictureTabClickListener(this,0))
        binding.mGalvoLixFunctionLayout.btnbaohedu.setOnClickListener(
            PictureTabAltClickListener(this,0))
        binding.mGalvoLixFunctionLayout.isbBaoGuang.setOnSeekChangeListener(
            LocalPictureFilterListener(this))

        binding.btnYuanTu.setOnTouchListener(LocalPictureTouchListener(this))
        binding.btnSave.setOnClickListener(LocalPictureClickListener(this,0))
        photoAdapter = GalvoLixImageAdapter(fileList, this,0)
        binding.photoView.setAdapter(photoAdapter)
        // Keeps the position, the file and the download button matching the visible page, so
        // delete and download act on what the user is looking at.
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                currentFile = fileList[currentPosition]
                setDownload(position)
            }
        })
        // Passing false jumps straight to the starting page without a scroll animation.
        binding.photoView.setCurrentItem(currentPosition, false)
        previewBitmap = b_2.b(fileList[currentPosition])
        thumbnailBitmap = b_2.b(fileList[currentPosition])
        // Runs ScreenTaskRunnable(this, 15) through ivEditPic's message queue, so it happens after the current
        // layout pass rather than inside onCreate.
        binding.ivEditPic.post(ScreenTaskRunnable(this, 15))

        LiveEventBus.get("DOWMLOAD").observe(this,
            LiveDataObserver({ event : CommonEvent  ->
                when(event.message){
                    "DOWMLOAD_FILE"->{
                    }
                    "DOWMLOAD_SUC"->{
                    }
                }
            },3)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Looks up the TW2 folder under Pictures/<app name> and ties the button to whether the file at
     * position is already there. Example: a file not yet saved leaves the button enabled and
     * VISIBLE, and a saved one makes it disabled and GONE.
     */
    fun setDownload(position: Int) {
        val parentDir = FileUtils.createDirs(
            Environment.DIRECTORY_PICTURES,
            getString(R.string.app_name),
            "TW2",null
        )
        // Download is only offered while the file is not yet in the local picture folder
        binding.ivDownload.isEnabled = !c_2.j(fileList[position], d_2.h(parentDir, '/'))
        binding.ivDownload.visibility =
            if (!c_2.j(fileList[position], StringBuilder().append(parentDir).append('/'))) View.VISIBLE else View.GONE
    }

    /**
     * Below API 29 this does nothing. Otherwise it deletes by currentFile's name, and
     * ResultHandler(this, 4) receives the outcome.
     */
    fun deleteFile() {
        if(Build.VERSION.SDK_INT >= 29){
            MediaStoreUtil.deleteImage(this,currentFile.file.NAME, ResultHandler(this,4))
        }
    }

    /**
     * Only request code DEFAULT_INT (0) is handled. Cancel restores landscape and shows the cancel
     * toast. OK restores landscape and deletes only on API 30 and above, so on API 29 an OK result
     * changes nothing here.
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
        /** DEFAULT_INT under the name the TW2 picture handlers read. */
        const val DEFAULT_FLAG: Int = DEFAULT_INT
    }
}
