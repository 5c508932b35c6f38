/*
 * Shows local pictures in a full-screen pager, starting at the position and over the file list
 * passed in the intent. currentPosition and currentFile are kept in step with the visible page,
 * and setDownload refreshes the download icon for each page. Deletion goes through
 * MediaStoreUtil.requestDelete, which finishes the screen when it completes, and onActivityResult
 * calls deleteFile again after a granted request. A press-and-hold button hides the editing
 * controls while held. The edit button enters edit mode; the panel buttons, the shared slider and
 * save are wired to the edit listener classes, which receive this activity. Download messages
 * arrive on the "DOWMLOAD" LiveDataBus channel.
 */
package com.lorvalin.mic.ds.activity


import app.event.LiveEventBus
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsPictureBinding
import com.lorvalin.mic.digitalcameras.adapter.GalvoLixImageAdapter
import com.lorvalin.mic.ds.model.DsPictureLocalModel
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import androidx.lifecycle.lifecycleScope
import app.ds.listener.DsLocalPictureBrightnessListener
import app.ds.listener.DsLocalPictureExposureListener
import app.ds.listener.LoadLocalPictureCoroutine
import app.ds.listener.LocalPictureSeekListener
import app.ds.listener.PictureEditClickListener
import app.ds.listener.PictureSaveClickListener
import kotlinx.coroutines.launch
import app.media2.FileUtils
import app.harmonize.HarmonizeInfo
import java.util.concurrent.locks.ReentrantLock
import app.media.MediaStoreUtil
import app.media.ToastUtil

class DsLocalPictureAcitivity : AppActivity<ActivityDsPictureBinding>() {
    @JvmField var currentFile: M2VideoBean.LIST.ALLFile? = null
    val viewModel: DsPictureLocalModel by viewModels()
    private lateinit var adapter: GalvoLixImageAdapter
    private var currentPosition = DEFAULT_POSITION
    private var fileList: List<M2VideoBean.LIST.ALLFile>? = null
    @JvmField var thumbnail: Bitmap? = null
    @JvmField var preview: Bitmap? = null
    @JvmField var editedBitmap: Bitmap? = null
    lateinit var imageConfig: HarmonizeInfo
    @JvmField var pendingRequest: Int = 0
    /**
     * Lock intended to serialise file access for this screen.
     */
    val fileLock = ReentrantLock()

    companion object {
        const val DEFAULT_POSITION = 0
        const val classInit = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_POSITION)
        // The caller must put a serializable list under "dataFileInfo". A missing extra makes this
        // cast throw before anything is shown.
        fileList = intent.getSerializableExtra("dataFileInfo") as List<M2VideoBean.LIST.ALLFile>
        // currentPosition must be a valid index into the list, or this throws.
        currentFile = fileList!![currentPosition]
        imageConfig = HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50)
        // Called here as well as on page change because setCurrentItem to page 0 does not fire
        // onPageSelected, so the first page would otherwise never get its download state.
        setDownload(currentPosition)
        binding.ivEdit.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener { v ->
            onBackPressed()
        }
        binding.ivEdit.setOnClickListener {
            // Enters edit mode: the edit frames, the function panel and the save and original
            // buttons show, the viewer's buttons and the pager hide, and the current file is
            // decoded into both edit views.
            binding.layoutFrame.visibility = View.VISIBLE
            binding.layouttFrameGone.visibility = View.VISIBLE
            binding.ivEditPic.d()
            binding.ivEditPic2.d()
            binding.ivBack.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
            binding.ivDel.visibility = View.GONE
            binding.ivInfo.visibility = View.GONE
            binding.mGalvoLixFunctionLayout.visibility = View.VISIBLE
            binding.ivLayoutGone.visibility = View.VISIBLE
            binding.photoView.setNoScroll(true)
            binding.btnYuanTu.visibility = View.VISIBLE
            binding.btnSave.visibility = View.VISIBLE
            binding.photoView.visibility = View.GONE
            lifecycleScope.launch { LoadLocalPictureCoroutine(this@DsLocalPictureAcitivity)() }
        }

        // Collapses the function panel and swaps the edit icon to its "appear" look so the panel
        // can be reopened.
        binding.ivLayoutGone.setOnClickListener {
            binding.ivEdit.setImageResource(R.mipmap.ic_ds_appear)
            binding.mGalvoLixFunctionLayout.setVisibility(View.GONE)
        }

        //删除
        binding.ivDel.setOnClickListener {
            // deleteFile only acts on Q and later, so on API levels above N but below Q a tap does
            // nothing.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                deleteFile()
            }
        }

        //详情
        binding.ivInfo.setOnClickListener {
            // The info button simply leaves the viewer.
            onBackPressed()
        }

        binding.mGalvoLixFunctionLayout.btnQuWu.setOnClickListener(PictureEditClickListener(this, 1))

        //色彩
        binding.mGalvoLixFunctionLayout.btnSeCai.setOnClickListener(DsLocalPictureExposureListener(this, 1))
        //曝光
        // Each panel button selects itself in the panel, records its setting in pendingRequest and
        // loads the stored value into the shared slider.
        binding.mGalvoLixFunctionLayout.btnBaoGuang.setOnClickListener(DsLocalPictureBrightnessListener(this, 1))
        //白平衡
        binding.mGalvoLixFunctionLayout.btnBaiPingHeng.setOnClickListener {
            app.callback2.PictureClickListener(this, 12).onClick(it)
        }
        //感光度
        binding.mGalvoLixFunctionLayout.btnGanGuang.setOnClickListener(PictureSaveClickListener(this, 1))

        //对比度
        binding.mGalvoLixFunctionLayout.btnDuiBi.setOnClickListener(PictureEditClickListener(this, 0))
        //锐化
        binding.mGalvoLixFunctionLayout.btnRuiHua.setOnClickListener(DsLocalPictureExposureListener(this, 0))
        //饱和度
        binding.mGalvoLixFunctionLayout.btnbaohedu.setOnClickListener(DsLocalPictureBrightnessListener(this, 0))
        binding.mGalvoLixFunctionLayout.isbBaoGuang.setOnSeekChangeListener(LocalPictureSeekListener(this))
        //原图
        binding.btnYuanTu.setOnTouchListener { _, event ->
            when (event?.action) {
                // While the button is held, every editing control and the function panel are
                // hidden so only the picture shows.
                MotionEvent.ACTION_DOWN -> {
                    binding.ivEdit.visibility = View.GONE
                    binding.btnSave.visibility = View.GONE
                    binding.ivLayoutGone.visibility = View.GONE
                    binding.mGalvoLixFunctionLayout.visibility = View.GONE
                }

                // Release or a cancelled gesture brings back the save button, ivLayoutGone and the
                // function panel; the edit button stays hidden while in edit mode.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.btnSave.visibility = View.VISIBLE
                    binding.ivLayoutGone.visibility = View.VISIBLE
                    binding.mGalvoLixFunctionLayout.visibility = View.VISIBLE
                }

                else -> {}
            }
            // Consuming the event keeps this view as the touch target, so the matching ACTION_UP
            // reaches this listener.
            true
        }
        binding.btnSave.setOnClickListener(PictureSaveClickListener(this, 0))
        adapter = GalvoLixImageAdapter(fileList, this, 0)
        binding.photoView.adapter = adapter
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position and file are updated before setDownload, since deleteFile reads
                // currentFile and setDownload reads the list at this position.
                currentPosition = position
                currentFile = fileList!![currentPosition]
                setDownload(position)
            }
        })
        // false jumps without animation to the start page.
        binding.photoView.setCurrentItem(currentPosition, false)
        thumbnail = androidx.appcompat.view.b_2.b(fileList!![currentPosition])
        preview = androidx.appcompat.view.b_2.b(fileList!![currentPosition])
        binding.ivEditPic.post {
        }

        //下载镜像
        LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").observe(this) {
            // Messages are matched by exact string; any other message is ignored.
            when (it.message) {
                "DOWMLOAD_FILE" -> {
                }

                "DOWMLOAD_SUC" -> {
                }
            }
        }
    }

    /**
     * 删除文件
     */
    fun deleteFile() {
        // Below Q the call does nothing. Otherwise the callback closes the viewer once the request
        // completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStoreUtil.deleteImage(this, currentFile!!.file.name) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 is handled. RESULT_OK retries the delete on Q and later, after
        // restoring landscape. Cancel restores landscape and shows a toast.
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


    /**
     * 下载状态
     */
    //是否下载
    fun setDownload(position: Int) {
        // Builds the Pictures/<app name>/DS path. A '/' is appended before the check so the file
        // is looked up inside that folder.
        val dcimFile = FileUtils.createDirs(
            Environment.DIRECTORY_PICTURES,
            getString(me.jessyan.autosize.R.string.app_name),
            "DS",
            null
        )
        val isDownload =
            android.support.v4.media.c_2.j(fileList!![position], StringBuilder().append(dcimFile).append('/'))
        // A file already present locally gets a hidden, disabled download icon. Otherwise the icon
        // is shown and clickable.
        binding.ivDownload.setEnabled(!isDownload)
        binding.ivDownload.visibility = if (isDownload) View.GONE else View.VISIBLE
    }


    /**
     * Always false, so the base class treats this screen as dark.
     */
    public override fun isLightMode(): Boolean {
        return false
    }

    public override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getCurrentFile() = currentFile
    fun getThumbnail() = thumbnail
}
