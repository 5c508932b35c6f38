/*
 * Shows M2 image files in a swipeable pager, with a header giving the date, name, time and
 * one-based index of the current page. startSelf packs the list and start index into Intent
 * extras. onCreate reads them and sets fileInfo, then initTitle fills the header before initData
 * builds the adapter and page listener. initView wires the back, delete and download buttons. Page
 * changes keep currentPosition and fileInfo in step, and the delete and download handlers act on
 * them.
 */
package com.lorvalin.mic.m2

import android.view.View
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.media.AppUtils
import app.media2.FileUtils
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityPictureWyjBinding
import com.lorvalin.mic.m2.adapter.M2ImageAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile
import com.lorvalin.mic.m2.model.M2PictureModel
import com.lorvalin.mic.m2.util.M2Util
import com.lorvalin.mic.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class M2PictureActivity : AppActivity<ActivityPictureWyjBinding>() {

    private val viewModel :M2PictureModel by viewModels()
    private lateinit var adapter:M2ImageAdapter
    private var currentPosition :Int = 0
    var dataFileInfo: List<ALLFile>? = null
    var fileInfo :ALLFile? = null

    companion object {
        // Java dispatchers (ClickDispatcher 14, album ResultDispatcher 7 / ResultHandler 3 for the
        // delete confirmation, SwitchRunnable 6 for the confirmed download) call these.
        @JvmStatic
        fun onBackClicked(activity: M2PictureActivity, v: View) = activity.finish()
        @JvmStatic
        fun handleResult(activity: M2PictureActivity, v: Void?) = activity.viewModel.deleteFileInfo(activity.fileInfo!!, activity)
        @JvmStatic
        fun startDownload(activity: M2PictureActivity) {
            activity.viewModel.tryToDownload(activity.fileInfo!!, activity, { msg -> onDownloadFinished(activity, msg) })
        }
        /**
         * The list is cast to Serializable for the bundle, so callers must pass a serializable
         * list type; position picks the page opened first.
         */
        fun startSelf(context: Context, position: Int, dataFileInfo: List<ALLFile>?) {
            val intent = Intent(context, M2PictureActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dataFileInfo", dataFileInfo as Serializable?)
            intent.putExtras(bundle)
            intent.putExtra("currentPosition", position);
            context.startActivity(intent)
        }

        /** A finished download's message: the spinner goes, the message is shown, the buttons are refreshed. */
        fun onDownloadFinished(activity: M2PictureActivity, msg: String) {
            activity.loadingDissmiss()
            activity.showToast(msg)
            activity.setDownload(activity.currentPosition)
        }
    }

    private fun initData() {
        adapter = M2ImageAdapter(dataFileInfo, this, 1)
        binding.photoView.adapter = adapter
        // The counter is one-based, so index 0 of a five-item list reads "1/5".
        binding.tvNUm.setText((currentPosition+1).toString()+"/"+dataFileInfo!!.size)
        binding.photoView.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                fileInfo = dataFileInfo!![currentPosition]
                binding.tvNUm.setText((currentPosition+1).toString()+"/"+dataFileInfo!!.size)
                setTime(position)
                setDownload(position)
            }
        })
        // The header for the start page is already filled by initTitle, because this jump may not
        // fire onPageSelected, for example when the start position is 0 and that page is already
        // current.
        binding.photoView.setCurrentItem(currentPosition, false)
    }

    private fun initTitle() {
        setTime(currentPosition)
        setDownload(currentPosition)
        initData()

    }
    private fun initView() {
        binding.ivBack.setOnClickListener { view ->
            finish()
        }
        binding.layDelete.setOnClickListener {
            DeleteConfirmDialog (this, {
                // Deletes whatever fileInfo holds, which onPageSelected keeps pointing at the
                // visible page.
                viewModel.deleteFileInfo(fileInfo!!, this)
            }).show()
        }
        binding.layShare.setOnClickListener {
            DownloadConfirmDialog(this, {
            loadingShow();
            this.runOnUiThread {
                    // When the download reports back, the spinner is hidden, the message is
                    // toasted and setDownload refreshes the buttons, so a saved file disables its
                    // download controls.
                    viewModel.tryToDownload(fileInfo!!,this,{
                    msg ->
                        loadingDissmiss()
                        showToast(msg)
                    setDownload(currentPosition)
                })
                }
            }).show();
        }
    }

    /**
     * Calendar.HOUR is on a 12-hour clock and AM_PM is 0 for morning and 1 for afternoon, so 13:05
     * gives hour 1, minute 5 and the PM string.
     */
    private fun setTime(position: Int) {
        // A time that does not parse would crash below on the null date; only the name is shown.
        if (M2Util.formatDate(dataFileInfo!![position]) == null) {
            binding.tvName.setText(dataFileInfo!![position].file.NAME)
            return
        }
        val sdf = if (AppUtils.isChineseSimplified(this)) {
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val dateStr = sdf.format(M2Util.formatDate(dataFileInfo!![position]))
        binding.tvDate.setText(dateStr)
        binding.tvName.setText(dataFileInfo!![position].file.NAME)
        //小时
        val c = Calendar.getInstance()
        c.timeInMillis = M2Util.formatDateToLong(dataFileInfo!![position])
        var hour = c.get(Calendar.HOUR)
        if (hour == 0) hour = 12
        //分钟
        val minute = c.get(Calendar.MINUTE)
        when (c.get(Calendar.AM_PM)) {
            0 -> binding.tvTime.setText(getString(R.string.dk_time_am, hour, minute))
            1 -> binding.tvTime.setText(getString(R.string.dk_time_pm, hour, minute))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPosition = intent.getIntExtra("currentPosition", 0)
        val serializableExtra: Serializable? = intent.getSerializableExtra("dataFileInfo")
        // The extra must be present because a null fails this cast, and currentPosition must be a
        // valid index of the list.
        dataFileInfo = serializableExtra as List<ALLFile>
        fileInfo = dataFileInfo!![currentPosition]
        initTitle()
        initView()
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean =
        true

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

     /**
      * Resolves the M2 folder under the public pictures directory and checks whether the file at
      * position counts as downloaded there. If so, it disables both download controls and shows
      * the downloaded label; otherwise it enables them and shows the download label.
      */
     fun setDownload(position: Int) {
         val createDirs = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, getString(R.string.app_name), "M2", null)
        binding.layShare.isEnabled = !(dataFileInfo!![position].isDownload(createDirs+"/"))
        binding.tvDownload.isEnabled= !(dataFileInfo!![position].isDownload(createDirs+"/"))
        binding.tvDownload.setText(getString(if (dataFileInfo!![position].isDownload(createDirs+"/")) R.string.downloaded else R.string.dk_download))
    }


}
