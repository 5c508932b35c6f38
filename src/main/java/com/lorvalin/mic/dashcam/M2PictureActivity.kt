/*
 * Displays a swipeable gallery of recorder pictures passed in by startSelf, with date, time, name
 * and a position counter, plus delete and share actions for the page in view. onCreate reads the
 * list and start index from the intent. initTitle then fills the header for that index before
 * initData builds M2ImageAdapter and moves the ViewPager there. The page listener keeps
 * currentPosition and fileInfo matched to the visible page, and the delete and share buttons act
 * on fileInfo through M2PictureModel. setDownload runs again on every page change and after each
 * download callback, so button states follow the isValidConcat check for the current file.
 */
package com.lorvalin.mic.dashcam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.databinding.ActivityPictureWyjBinding
import com.lorvalin.mic.jieli.util.MediaFileUtils
import com.lorvalin.mic.m2.adapter.M2ImageAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile
import com.lorvalin.mic.m2.model.M2PictureModel
import com.lorvalin.mic.m2.util.M2Util
import dialogs.ConfirmDialog
import paths.isValidConcat
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class M2PictureActivity : AppActivity<ActivityPictureWyjBinding>() {
    companion object{
        /**
         * The list is cast to Serializable, so the runtime List must actually be serializable.
         * currentPosition must be a valid index, because onCreate indexes the list with it
         * directly.
         */
        fun startSelf(context:Context,currentPosition:Int,fileInfo:List<ALLFile>){
            val intent = Intent(context,M2PictureActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dataFileInfo", fileInfo as Serializable)
            intent.putExtras(bundle)
            intent.putExtra("currentPosition", currentPosition)
            context.startActivity(intent)
        }
    }

    var dataFileInfo: List<ALLFile>? = null
    private var adapter: M2ImageAdapter? = null
    private var currentPosition = 0
    /**
     * The item that delete and share act on; it is set only in onCreate and in onPageSelected.
     */
    var fileInfo: ALLFile? = null

    private val viewModel by viewModels<M2PictureModel>()

    private fun initTitle() {
        setTime(currentPosition)
        setDownload(currentPosition)
        initData()
    }

    private fun initData() {
        adapter = M2ImageAdapter(dataFileInfo, this, 1)
        binding.photoView.setAdapter(adapter)
        // The counter is one-based: index 2 in a list of 10 shows "3/10".
        binding.tvNUm.text = (currentPosition + 1).toString() + "/" + dataFileInfo!!.size
        binding.photoView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                fileInfo = dataFileInfo!![currentPosition]
                binding.tvNUm.text = (currentPosition + 1).toString() + "/" + dataFileInfo!!.size
                setTime(position)
                setDownload(position)
            }
        })
        // Passing false jumps straight to the chosen page with no scroll animation.
        binding.photoView.setCurrentItem(currentPosition, false)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.layDelete.setOnClickListener {
            // fileInfo is read when the lambda runs, not when the listener is set, so the delete
            // targets whatever page is current at that moment.
            ConfirmDialog(this, { viewModel.deleteFileInfo(fileInfo!!, this) }, 0).show()
        }
        binding.layShare.setOnClickListener {
            ConfirmDialog(this, {
                loadingShow()
                runOnUiThread {
                    // The callback hides the loading view, shows the returned message s and reruns
                    // setDownload for the current page, so the buttons reflect the new state.
                    viewModel.tryToDownload(fileInfo!!, this) { s ->
                        loadingDissmiss()
                        showToast(s)
                        setDownload(currentPosition)
                    }
                }
            }, 1).show()
        }
    }

    private fun setTime(i: Int) {
        // A time that does not parse would crash below on the null date; only the name is shown.
        if (M2Util.formatDate(dataFileInfo!![i]) == null) {
            binding.tvName.text = dataFileInfo!![i].file.NAME
            return
        }
        // The date pattern follows the app language: a year-month-day pattern with Chinese
        // markers, or the English pattern "MMMM dd,yyyy".
        val dateFormat = if (AppUtils.isSimplifiedChinese(this)) {
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val date = dateFormat.format(M2Util.formatDate(dataFileInfo!![i]))
        binding.tvDate.text = date
        binding.tvName.text = dataFileInfo!![i].file.NAME
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = M2Util.formatDateToLong(dataFileInfo!![i])
        // Calendar.HOUR is the 12-hour field (0–11), and AM_PM is 0 for morning. For example,
        // 13:05 yields hour 1, minute 5 and AM_PM 1, so the pm string is used.
        val hour = calendar[Calendar.HOUR].let { if (it == 0) 12 else it }
        val minute = calendar[Calendar.MINUTE]
        val value = calendar[Calendar.AM_PM]
        if (value == 0) {
            binding.tvTime.text = getString(R.string.am, hour, minute)
        } else {
            binding.tvTime.text = getString(R.string.pm, hour, minute)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPosition = intent.getIntExtra("currentPosition", 0)
        // An unchecked cast: the extra must be the list written by startSelf, or the cast fails.
        dataFileInfo =
            intent.getSerializableExtra("dataFileInfo") as List<ALLFile>
        // Throws if the start index from the intent falls outside the list.
        fileInfo = dataFileInfo!![currentPosition]
        initTitle()
        initView()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
    }
    override fun isLightMode(): Boolean {
        return true
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    fun setDownload(i: Int) {
        val dirPath = MediaFileUtils.makeDirectories(
            Environment.DIRECTORY_PICTURES,
            getString(R.string.app_name),"M2", null)
        // The same isValidConcat check on the M2 picture directory, "/" and the file name decides
        // all three settings. When it is true, share and download are disabled and the label
        // becomes m2_download; when it is false, both are enabled and show download.
        binding.layShare.isEnabled =
            !isValidConcat(dirPath, "/", dataFileInfo!![i].file.NAME)
        binding.tvDownload.isEnabled =
            !isValidConcat(dirPath, "/", dataFileInfo!![i].file.NAME)
        binding.tvDownload.text = getString(if (isValidConcat(
                dirPath,
                "/",
                dataFileInfo!![i].file.NAME
            )
        ) R.string.m2_download else R.string.download)
    }
}
