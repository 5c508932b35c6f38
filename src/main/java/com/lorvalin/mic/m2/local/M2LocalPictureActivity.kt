/*
 * Shows a full-screen pager of M2 pictures that opens at a given index. For the current page it
 * shows the date, file name, time and an "n/total" label, and it can delete the current picture
 * after confirmation. startSelf packs the list and the index into the intent, and onCreate reads
 * them back before filling the labels and building the adapter. currentPosition and fileInfo track
 * the selected page; the page listener updates them and the delete path reads fileInfo. A
 * successful delete posts "m2_pic_delete2_local" with the item on the "m2_device_piclist_local"
 * channel and then closes the screen.
 */
package com.lorvalin.mic.m2.local

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityPictureM2Binding
import com.lorvalin.mic.m2.adapter.M2ImageAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.model.M2PictureModel
import com.lorvalin.mic.m2.util.M2Util
import app.callback.DeleteConfirmDialog
import app.event.LiveEventBus
import app.media.AppUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class M2LocalPictureActivity : AppActivity<ActivityPictureM2Binding>() {
    private val viewModel: M2PictureModel by viewModels()

    private fun deleteMedia() {
         tryToDeleteFiles()
    }

    companion object {
        // Java dispatchers (ClickDispatcher 17, ActionResultCallback 6, ActivityResultHandler 5)
        // reach this screen through these.
        @JvmStatic
        fun onBackClick(target: M2LocalPictureActivity, v: View) = target.finish()
        @JvmStatic
        fun onDeleteConfirmed(target: M2LocalPictureActivity, v: Void?) = target.deleteMedia()
        @JvmStatic
        fun onFileDeleteResult(target: M2LocalPictureActivity, deleted: Boolean?) {
            LiveEventBus.get("m2_device_piclist_local").postValue(CommonEvent("m2_pic_delete2_local", target.fileInfo))
            target.finish()
        }
        /**
         * The list is stored as a Serializable extra, so its runtime class must implement
         * Serializable or the cast throws.
         */
        fun startSelf(
            context: Context, currentPosition: Int,
            fileInfos: List<M2VideoBean.LIST.ALLFile?>?
        ) {
            val intent = Intent(context, M2LocalPictureActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dataFileInfo", fileInfos as Serializable?)
            intent.putExtras(bundle)
            intent.putExtra("currentPosition", currentPosition)
            context.startActivity(intent)
        }
    }

    override fun isLightMode(): Boolean =
        false
    override fun isNeedStatusBar(): Boolean =
        false
    private var currentPosition = 0
    private var adapter: M2ImageAdapter? = null
    var fileInfo: M2VideoBean.LIST.ALLFile? = null

    var dataFileInfo: List<M2VideoBean.LIST.ALLFile>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start index defaults to 0 when the extra is absent.
        currentPosition = intent.getIntExtra("currentPosition", 0)
        // The cast is to a non-null list, so a missing "dataFileInfo" extra throws here.
        dataFileInfo = (intent.getSerializableExtra("dataFileInfo")) as List<M2VideoBean.LIST.ALLFile>
        // currentPosition must lie inside the list, or this lookup throws before any view is set
        // up.
        fileInfo = dataFileInfo!![currentPosition]
        initTitle()
        initView()
    }

    private fun initTitle() {
        // The labels for the start page are filled before the adapter exists, because setTime
        // reads only dataFileInfo.
        setTime(currentPosition)
        initData()
    }

    private fun initView() {
        binding.layShare.visibility =View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.layDelete.setOnClickListener {
            DeleteConfirmDialog(this) { deleteMedia() }.show()
        }
    }

    private fun initData() {
        adapter = M2ImageAdapter(dataFileInfo, this, 2)
        binding.photoView.setAdapter(adapter)
        // For example, index 0 in a list of five shows "1/5".
        binding.tvNUm.text = (currentPosition + 1).toString() + "/" + dataFileInfo!!.size
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(arg0: Int) {
                super.onPageSelected(arg0)
                currentPosition = arg0
                // Keeps fileInfo on the visible page so that a delete acts on the picture the user
                // is looking at.
                fileInfo = dataFileInfo!![currentPosition]
                binding.tvNUm.text = (currentPosition + 1).toString() + "/" + dataFileInfo!!.size
                setTime(arg0)
            }
        })
        // Jumps to the start page without animation.
        binding.photoView.setCurrentItem(currentPosition, false)
    }

    private fun setTime(position: Int) {
        // With a simplified Chinese setting the date uses the year-month-day pattern with Chinese
        // markers; otherwise it uses the English full-month pattern.
        @SuppressLint("SimpleDateFormat") val outputFormat = (if (AppUtils.isChineseSimplified(
                this
            )
        ) SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE) else SimpleDateFormat(
            "MMMM dd,yyyy",
            Locale.ENGLISH
        ))
        val dateString = outputFormat.format(M2Util.formatDate(dataFileInfo!![position]))
        binding.tvDate.text = dateString
        binding.tvName.text = dataFileInfo!![position].file.name
        val formatDateToLong = M2Util.formatDateToLong(dataFileInfo!![position])
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = formatDateToLong.toLong()
        // Calendar.HOUR is the 12-hour field from 0 to 11 and AM_PM is 0 before noon. For example,
        // 13:05 gives HOUR 1, MINUTE 5 and AM_PM 1, so m2_pmam is used with 1 and 5.
        var m_mgt_h = mCalendar[Calendar.HOUR]
        if (m_mgt_h == 0) m_mgt_h = 12
        val mgt_m = mCalendar[Calendar.MINUTE]
        val mgt_r = mCalendar[Calendar.AM_PM]
        if (mgt_r == 0) {
            binding.tvTime.text = getString(R.string.m2_ampm, m_mgt_h, mgt_m)
        } else {
            binding.tvTime.text = getString(R.string.m2_pmam, m_mgt_h, mgt_m)
        }
    }

    private fun tryToDeleteFiles() {
        // When the file at the entry's path is deleted: the success toast, the event and finish.
        if (androidx.constraintlayout.core.a_2.deleteLocalFile(fileInfo)) {
            showToast(getString(R.string.deleted))
            LiveEventBus
                .get("m2_device_piclist_local").postValue(
                    CommonEvent(
                        "m2_pic_delete2_local",
                        fileInfo
                    )
                )
            finish()
        } else {
            // A failed delete shows the failure toast. Only when its media file exists and is not
            // writable does the code go on to deleteFile.
            showToast(getString(R.string.delete_failed))
            val file = fileInfo!!.file.getFile()
            if (file != null && file.exists() && !file.canWrite()) {
                deleteFile()
            }
        }
    }

    fun deleteFile() {
        val api = Build.VERSION.SDK_INT
        // Below Android Q this method does nothing.
        if (api >= Build.VERSION_CODES.Q) {
            // The MediaStore delete is looked up by file name. Only its callback posts the same
            // delete event and finishes, so nothing is posted if that callback never runs.
            MediaStoreUtil.deleteImage(this, fileInfo!!.file.name) {
                LiveEventBus
                    .get("m2_device_piclist_local")
                    .postValue(CommonEvent("m2_pic_delete2_local", fileInfo))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 is handled. A confirmed result on Android R or later retries
        // deleteFile, and a cancel shows a toast.
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val api = Build.VERSION.SDK_INT
                        if (api >= Build.VERSION_CODES.R) {
                            deleteFile()
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        ToastUtil.showToast(this, getString(R.string.delete_cancel))
                    }
                }
            }
        }
    }
}
