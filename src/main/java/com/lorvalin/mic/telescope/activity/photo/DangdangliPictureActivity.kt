/*
 * Shows a swipeable pager of the media items passed in the intent, starting at the requested
 * position and keeping the counter, name, date and time labels in step with the visible page.
 * Turning on either of the two toggles (ivQuwu, ivQumohu) hides the pager and reloads the current
 * picture from its path. The picture is passed through the app's imageEnhancer on a background
 * coroutine and shown in photoDeal, with the result kept in processedBitmap or combinedBitmap.
 * Confirm saves the shown bitmap as a PNG, records it in Realm, triggers a media scan, posts a
 * MEDIA event and closes.
 */
package com.lorvalin.mic.telescope.activity.photo

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityPictureWyjBinding
import com.lorvalin.mic.telescope.adapter.album.MyImageAdapter
import com.blankj.utilcode.util.ImageUtils
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.callback3.ActionResultCallback2
import app.callback3.ResultDispatcher
import app.callback3.PlaybackObserverAdapter
import app.event.LiveEventBus
import app.media.AppUtils
import app.media.MediaFileUtils
import app.media.RealmDeviceUtil
import model.MediaItem2
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CustomAdapt
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

class DangdangliPictureActivity : AppActivity<ActivityPictureWyjBinding>(), View.OnClickListener,
    CustomAdapt {
    /**
     * Filled in onCreate from the "dataMedia" extra; every lookup indexes it with currentPosition,
     * so it must hold a non-null item at that index.
     */
    var mediaList: List<MediaItem2?>? = null
    /**
     * Comes from the "wifiName" extra; stored as the owner of saved pictures and, with "Photo"
     * appended, used as the album counter key.
     */
    var wifiName: String? = null
    /**
     * Holds the source and then the enhanced result when exactly one toggle is on; combinedBitmap
     * plays the same role when both are on, and btn_confirm picks between them by the same test.
     */
    var processedBitmap: Bitmap? = null
    var combinedBitmap: Bitmap? = null
    /**
     * Held only around the enhancer call and the clip, so two overlapping dealBitmap runs from
     * quick toggling never run enhancement at the same time.
     */
    val bitmapLock = ReentrantLock() // 用于同步 Bitmap 操作

    /**
     * Starts from the intent extra and follows the pager; updatePreview loads the item at this
     * index.
     */
    var currentPosition = DEFAULT_POSITION
    var imageAdapter: MyImageAdapter? = null


    /**
     * Shows the loading overlay, enhances on Dispatchers.Default, then switches to the main thread
     * to store and display the result according to the toggle states at that moment.
     */
    fun dealBitmap(modifiedBitmap: Bitmap?) {
        loadingShow()
        if (!MicroscopeApp.instance.isEnhancerRegistered) {
            showToast(getString(R.string.unregistered_tips))
            loadingDissmiss()
        }
        lifecycleScope.launch {
            // 使用 withContext 在后台线程上执行
            val result = withContext(Dispatchers.Default) {
                bitmapLock.lock()
                // Both toggle states are read when the background block runs and passed to the
                // enhancer with the bitmap.
                var modifiedBitmap2 = MicroscopeApp.instance.imageEnhancer.enhance(
                    modifiedBitmap,
                    binding.ivQuwu.isSelected,
                    binding.ivQumohu.isSelected,
                    1
                )
                // Trims 10 px from every edge, so a 1920x1080 result becomes 1900x1060 taken from
                // (10,10).
                modifiedBitmap2 = ImageUtils.clip(
                    modifiedBitmap2,
                    10,
                    10,
                    modifiedBitmap2.width - 20,
                    modifiedBitmap2.height - 20
                )
                bitmapLock.unlock()
                return@withContext modifiedBitmap2
            }

            // 在主线程更新 UI
            withContext(Dispatchers.Main) {
                // The toggles are tested again after enhancement, so if both were switched off
                // meanwhile, neither branch runs and the result is not shown.
                if (binding.ivQumohu.isSelected && binding.ivQuwu.isSelected) {
                    combinedBitmap = result
                    binding.photoDeal.setImageBitmap(combinedBitmap)
                    loadingDissmiss()
                } else if (binding.ivQumohu.isSelected || binding.ivQuwu.isSelected) {
                    processedBitmap = result
                    binding.photoDeal.setImageBitmap(processedBitmap)
                    loadingDissmiss()
                }
            }
        }
    }

    /**
     * Called after every toggle change. Each time it reloads the file from its path and enhances
     * it from scratch, so effects never stack on an earlier result; with both toggles off it
     * returns to the pager.
     */
    fun updatePreview() {
        if (binding.ivQumohu.isSelected && binding.ivQuwu.isSelected) { // 两个都勾上
            //在这里做双编辑
            combinedBitmap = ImageUtils.getBitmap(mediaList!![currentPosition]!!.getPath())
            binding.rlSave.visibility = View.VISIBLE
            binding.photoDeal.visibility = View.VISIBLE
            binding.photoView.visibility = View.GONE
            binding.rlBack.visibility = View.GONE
            dealBitmap(combinedBitmap!!)
        } else if (!binding.ivQumohu.isSelected && !binding.ivQuwu.isSelected) {//两个都没有勾上
            binding.rlSave.visibility = View.GONE
            binding.photoDeal.visibility = View.GONE
            binding.photoView.visibility = View.VISIBLE
            // Reselects the page without animation so the pager shows the same item that was being
            // edited.
            binding.photoView.setCurrentItem(currentPosition, false)
            binding.rlBack.visibility = View.VISIBLE
        } else { // 去雾+去模糊单编辑
            processedBitmap = ImageUtils.getBitmap(mediaList!![currentPosition]!!.getPath())
            binding.rlSave.visibility = View.VISIBLE
            binding.photoDeal.visibility = View.VISIBLE
            binding.photoView.visibility = View.GONE
            binding.rlBack.visibility = View.GONE
            dealBitmap(processedBitmap!!)
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_back_wyj) {
            finish()
        } else if (view.id == R.id.tv_download_wyj) {
            // Only the dialogs are built here; what happens on confirm is decided inside the
            // callback types.
            DownloadConfirmDialog(this, ResultDispatcher(this, 5)).show()
        } else if (view.id == R.id.iv_delete_wyj) {
            DeleteConfirmDialog(this, ActionResultCallback2(this, 8)).show()
        } else if (view.id == R.id.tv_share_wyj) {
        } else if (view.id == R.id.iv_qumohu) {
            // Flipping before updatePreview matters, because updatePreview reads the new selection
            // state.
            binding.ivQumohu.setSelected(!binding.ivQumohu.isSelected)
            updatePreview()
        } else if (view.id == R.id.iv_quwu) { //去雾
            binding.ivQuwu.setSelected(!binding.ivQuwu.isSelected)
            updatePreview()
        } else if (view.id == R.id.btn_cancel) { //取消按钮
            // Clearing both toggles sends updatePreview into its both-off branch, back to the
            // pager.
            binding.ivQumohu.setSelected(false)
            binding.ivQuwu.setSelected(false)
            updatePreview()
        } else if (view.id == R.id.btn_confirm) { //保存按钮
            // Both toggles on gives combinedBitmap; any other state, including neither on, gives
            // processedBitmap.
            val bmp: Bitmap?
            if (binding.ivQumohu.isSelected) {
                if (binding.ivQuwu.isSelected) { // 两个都选中
                    bmp = combinedBitmap
                } else { // 只有去模糊选中
                    bmp = processedBitmap
                }
            } else {
                bmp = processedBitmap // 只有去雾选中或都没有选中，都使用 processedBitmap
            }
            binding.ivQumohu.setSelected(false)
            binding.ivQuwu.setSelected(false)
            loadingShow()

            // One timestamp serves as the file name suffix and the item's time, e.g. 12345 gives
            // "deal12345.png".
            val timeMillis = System.currentTimeMillis()
            val fileDir = MediaFileUtils.PICTURES_DIR + "/" + getString(R.string.app_name) + "/"
            val fileName = "deal$timeMillis.png"
            val saved =
                ImageUtils.save(bmp, fileDir + fileName, Bitmap.CompressFormat.PNG)
            if (saved) {
                // On success the file is added to Realm and the wifiName + "Photo" counter is
                // incremented. The media scanner is then told the path so other apps can list the
                // picture.
                RealmDeviceUtil.insertFile(
                    MediaItem2(
                        1, fileDir + fileName,
                        fileName, 1, timeMillis, wifiName
                    )
                )
                RealmDeviceUtil.incrementAlbumCount(wifiName + "Photo")
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf<String>(fileDir + fileName), null, null
                )
                showToast(getString(R.string.photo_saved))
                loadingDissmiss()
            } else {
                loadingDissmiss()
                showToast(getString(R.string.path_error))
            }
            // The event is posted and the activity finishes whether or not the save succeeded.
            LiveEventBus.get("MEDIA").value = CommonEvent("EVENT_ADD_PIC")
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaList = ArrayList<MediaItem2?>()
        binding.layShare.visibility = View.GONE //分享
        currentPosition = intent.getIntExtra("currentPosition", DEFAULT_POSITION)
        wifiName = intent.getStringExtra("wifiName")
        // The cast is unchecked; the indexing below expects the extra to be present and
        // currentPosition to be within its size.
        mediaList = intent.getSerializableExtra("dataMedia") as List<MediaItem2?>?
        val mediaItem = mediaList!![currentPosition]

        // 初始化图片标题
        setTime(currentPosition)
        // 初始化 ViewPager
        imageAdapter = MyImageAdapter(mediaList as List<MediaItem2>, this)
        binding.photoView.adapter = imageAdapter
        // The counter is 1-based: position 0 of 5 items shows "1/5".
        binding.tvNUm.text = (currentPosition + 1).toString() + "/" + mediaList!!.size
        binding.photoView.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping currentPosition in step with the pager makes edits and labels apply to
                // the visible item.
                currentPosition = position
                binding.tvNUm.text = (currentPosition + 1).toString() + "/" + mediaList!!.size
                setTime(position)
            }
        })
        // Opens directly on the requested item without a scroll animation.
        binding.photoView.setCurrentItem(currentPosition, false)

        // Bound to this activity's lifecycle; an "EVENT_MOVE_MEDIA" message on the MEDIA channel
        // closes the screen.
        LiveEventBus.get("MEDIA")
            .observe(this, PlaybackObserverAdapter({ commonEvent: CommonEvent ->
                if ("EVENT_MOVE_MEDIA" == commonEvent.message) {
                    finish()
                }
            }, 2))
    }


    override fun onDestroy() {
        // Closes a default Realm instance before the base class tears down.
        Realm.getDefaultInstance().close()
        super.onDestroy()
    }

    /**
     * Fills the date, name and time labels from the item's millisecond timestamp, with a Chinese
     * or English date pattern chosen by the locale check.
     */
    fun setTime(position: Int) {
        val dateFormat: SimpleDateFormat
        if (AppUtils.isChineseSimplified(this)) {
            dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        } else {
            dateFormat = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
        }
        val dateTime = mediaList!![position]!!.getTime()
        val date = dateFormat.format(Date(dateTime))
        binding.tvDate.setText(date)
        binding.tvName.text = mediaList!![position]!!.getName()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mediaList!![position]!!.getTime()
        // Calendar.HOUR runs 0–11, and AM_PM picks the string: 14:05 gives hour 2, minute 5 and
        // the time_pm text.
        val hour = calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        val minute = calendar.get(Calendar.MINUTE)
        val amPm = calendar.get(Calendar.AM_PM)
        if (amPm == Calendar.AM) {
            binding.tvTime.text = getString(R.string.time_am, *arrayOf<Any>(hour, minute))
        } else {
            binding.tvTime.text = getString(R.string.time_pm, *arrayOf<Any>(hour, minute))
        }
    }

    /**
     * Tells AutoSize to scale layouts by screen width against a 375 dp design width.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0 // 定义默认位置常量
    }
}
