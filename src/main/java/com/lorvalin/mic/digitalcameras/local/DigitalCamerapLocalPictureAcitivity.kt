/*
 * Browses local photos in a swipeable pager and offers an edit panel, download, delete and save.
 * The list and start index come from the intent. A page-change listener keeps currentPosition,
 * fileInfo and the download button matched to the visible page. Editing starts from a
 * HarmonizeInfo whose numeric settings are all 50. The current file is decoded into cachedBitmap
 * and previewBitmap, and the edit image view is resized in a posted runnable. Deletion works as on
 * the video screen: a MediaStore image delete on Q and later, and a retry or a cancel toast in
 * onActivityResult for request code 0.
 */
package com.lorvalin.mic.digitalcameras.local


import app.event.LiveEventBus
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.session.d_2
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.harmonize.HarmonizeInfo
import app.click.ClickDispatcher
import app.click.MultiClickListener
import app.click.MultiClickListener2
import app.galvolix.listeners.BrightnessTabClickListener
import app.galvolix.listeners.ColorAdjustTabClickListener
import app.galvolix.listeners.GalvoLixPictureResultCallback
import app.galvolix.listeners.ImageViewResizeRunnable
import app.galvolix.listeners.LiveDataObserverDispatcher
import app.galvolix.listeners.PictureBackOrModeClickListener
import app.galvolix.listeners.PictureSeekListener
import app.galvolix.listeners.PreviewTouchListener
import app.galvolix.listeners.SavePictureClickListener
import app.media.MediaStoreUtil
import app.media.ToastUtil
import app.media2.FileUtils
import app.ui.ClickHandler
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding
import com.lorvalin.mic.digitalcameras.adapter.GalvoLixImageAdapter
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureLocalModel
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.lorvalin.mic.R
import java.util.concurrent.locks.ReentrantLock

@Suppress("DEPRECATION")
class DigitalCamerapLocalPictureAcitivity : AppActivity<ActivityGalvolixPictureBinding>() {
    /**
     * cachedBitmap and previewBitmap both start from the entry at the opening position; they are
     * not reloaded when the page changes.
     */
    @JvmField var cachedBitmap: Bitmap? = null
    @JvmField var previewBitmap: Bitmap? = null
    var editBitmap: Bitmap? = null
    @JvmField var pageIndex = 0
    @JvmField var editConfig: HarmonizeInfo? = null

    var photoAdapter: GalvoLixImageAdapter? = null

    var fileList: List<M2VideoBean.LIST.ALLFile>? = null

    @JvmField var fileInfo: M2VideoBean.LIST.ALLFile? = null

    var currentPosition: Int = DEFAULT_POSITION

    val viewModel: Lazy<GalvoLixPictureLocalModel> = viewModels()

    @JvmField val lock = ReentrantLock()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        // The same intent contract as the video screen applies: a missing list or an out-of-range
        // index throws here.
        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_POSITION)
        fileList = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        fileInfo = fileList!![currentPosition]

        // Seven integer settings of 50 and one false flag form the starting edit configuration.
        editConfig = HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50)
        // Called before the pager exists, so the download button is correct before any page event
        // fires.
        setDownload(currentPosition)

        (androidx.appcompat.app.NoOpResultCallback.setVisibilityAndGetBinding(binding.ivEdit, "binding.ivEdit", 0, this) as ActivityGalvolixPictureBinding)
            .ivBack.setOnClickListener(PictureBackOrModeClickListener(this, 0))
        binding.ivEdit.setOnClickListener(MultiClickListener(this, 7))
        binding.ivLayoutGone.setOnClickListener(app.callback2.ClickDispatcher(this, 6))
        binding.rbDel.setOnClickListener(MultiClickListener2(this, 6))
        // Several listener classes are shared by more than one button and told apart only by the
        // int passed with the activity, so changing one number can move a button to another
        // action.
        binding.mGalvoLixFunctionLayout.btnQuWu.setOnClickListener(ClickDispatcher(this, 7))
        binding.mGalvoLixFunctionLayout.btnSeCai.setOnClickListener(PictureBackOrModeClickListener(this, 1))
        binding.mGalvoLixFunctionLayout.btnBaoGuang.setOnClickListener(ColorAdjustTabClickListener(this, 1))
        binding.mGalvoLixFunctionLayout.btnBaiPingHeng.setOnClickListener(BrightnessTabClickListener(this, 1))
        binding.mGalvoLixFunctionLayout.btnGanGuang.setOnClickListener(ClickHandler(this, 5))
        binding.mGalvoLixFunctionLayout.btnDuiBi.setOnClickListener(SavePictureClickListener(this, 1))
        binding.mGalvoLixFunctionLayout.btnRuiHua.setOnClickListener(ColorAdjustTabClickListener(this, 0))
        binding.mGalvoLixFunctionLayout.btnbaohedu.setOnClickListener(BrightnessTabClickListener(this, 0))
        binding.mGalvoLixFunctionLayout.isbBaoGuang.setOnSeekChangeListener(PictureSeekListener(this))
        // This button takes a touch listener, not a click listener, so it sees press and release
        // events separately.
        binding.btnYuanTu.setOnTouchListener(PreviewTouchListener(this, 0))
        binding.btnSave.setOnClickListener(SavePictureClickListener(this, 0))

        // The adapter gets the same list, so pager positions and fileList indices always refer to
        // the same entry.
        photoAdapter = GalvoLixImageAdapter(fileList, this, 0)
        binding.photoView.adapter = photoAdapter
        // Keeping fileInfo in step here makes deleteFile act on the photo currently shown, not the
        // one the screen opened with.
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                fileInfo = fileList!![currentPosition]
                setDownload(position)
            }
        })

        // Jumps with no animation; the state for this index was already set above.
        binding.photoView.setCurrentItem(currentPosition, false)
        // Two separate calls decode the same entry, giving two bitmaps that can change apart from
        // each other.
        cachedBitmap = androidx.appcompat.view.b_2.b(fileList!![currentPosition])
        previewBitmap = androidx.appcompat.view.b_2.b(fileList!![currentPosition])
        // Posting queues the resize until after onCreate returns and the view is attached, when
        // its size can be read.
        binding.ivEditPic.post(ImageViewResizeRunnable(this, 0))

        LiveEventBus.get("DOWMLOAD").observe(this, LiveDataObserverDispatcher({ event: CommonEvent ->
            when (event.message) {
                "DOWMLOAD_FILE" -> {
                }
                "DOWMLOAD_SUC" -> {

                }
                else -> {

                }
            }
        }, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun deleteFile() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val displayName = fileInfo!!.file.name
                // The MediaStore image collection is searched by display name; the result goes to
                // a callback built around this activity.
                MediaStoreUtil.deleteImage(
                    this,
                    displayName, GalvoLixPictureResultCallback(this, 0)
                )
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val toast = getString(R.string.cancle_delete)
        if (requestCode != 0) {
            return
        }
        when (resultCode) {
            -1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                deleteFile()
            }
            0 -> {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ToastUtil.showToast(this, toast)
            }
        }
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    /**
     * Works for any position, for example position 2 tests fileList[2] against the "GalvoLix"
     * pictures folder plus '/'. On a match the button is disabled and its label switches to the
     * "already exists" string.
     */
    fun setDownload(position: Int) {
        val path = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, getString(R.string.app_name), "GalvoLix", null)
        binding.rbDownLoad.isEnabled = !android.support.v4.media.c_2.j(fileList!![position], d_2.h(path, '/'))
        binding.rbDownLoad.text = if (android.support.v4.media.c_2.j(fileList!![position], d_2.h(path, '/')))
            getString(R.string.category_load_file_local_exsit) else getString(R.string.category_down_file)
    }
}
