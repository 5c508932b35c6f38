/*
 * Lists locally stored videos in the same six-column, date-grouped grid and selection mode as the
 * device list, and completes a system delete request for chosen videos. Unlike the device list,
 * loadVideos fetches nothing: it rebuilds MediaItemDs and section rows from whatever videoFiles
 * holds, so videoFiles must be assigned first. lazyLoad wires the buttons, the event-bus observer
 * and the adapter, and submits refreshTask to TaskEngine; onResume submits it again. When request
 * 0 returns, onActivityResult walks filesToDelete, removes each matching MediaStore entry and
 * reports every file to a TrashRequestCallback.
 */
package com.lorvalin.mic.ds.fragment


import app.event.LiveEventBus
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.support.v4.media.c_2
import android.support.v4.media.session.d_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.album2.AlbumLocalVideoListener
import app.album2.ClickActionListener
import app.album2.LocalVideoDeleteEventHandler
import app.callback2.DeferredAction
import app.callback2.CallbackDispatcher
import app.callback3.PlaybackObserverAdapter
import app.click.MultiClickListener
import app.click.MultiClickListener2
import app.event.DateUtils2
import app.media.DensityUtils
import app.media.ToastUtil
import app.ui.ActionClickListener
import com.lorvalin.mic.R
import com.lorvalin.mic.base.BaseFragmentChild
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.ds.adapter.DsVideoAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.TaskEngine
import bean.MediaItemDs
import section.SectionItem

class DsAlbumVideoLocalFragment : BaseFragmentChild<FragmentDsPhotoBinding>() {

    @JvmField var adapter: DsVideoAdapter? = null
    @JvmField var selectMode = false
    /**
     * loadVideos only reads this list. No method in this class assigns it, so it stays empty until
     * it is set from outside.
     */
    @JvmField var videoFiles: MutableList<M2VideoBean.LIST.ALLFile> = ArrayList()
    @JvmField var pendingUris = ArrayList<Uri>()
    /**
     * The videos handled when request 0 returns with RESULT_OK. It must already hold the chosen
     * files when that result arrives.
     */
    @JvmField var filesToDelete: List<M2VideoBean.LIST.ALLFile> = ArrayList()

    lateinit var mediaItems: ArrayList<MediaItemDs>
    lateinit var items: MutableList<SectionItem>
    /**
     * A single Runnable instance is reused for every submission to TaskEngine.
     */
    val refreshTask: Runnable = DeferredAction(this, 6)


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDsPhotoBinding.inflate(inflater, container, false)

    override fun lazyLoad() {
        mediaItems = ArrayList()
        items = ArrayList()

        binding.tvSelect.setOnClickListener(
            ActionClickListener(
                this,
                12
            )
        )
        binding.tvSelectAll.setOnClickListener(
            MultiClickListener(this, 13)
        )
        binding.ivDownload.setOnClickListener(
            ClickActionListener.IDLE_CLICK
        )
        binding.ivDel.setOnClickListener(
            MultiClickListener2(this, 12)
        )
        // Observed with this fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed, even while the activity is alive.
        val liveData = LiveEventBus.get("ds_device_videolist_local")
        val activity = requireActivity()
        val handler = LocalVideoDeleteEventHandler(this)
        liveData.observe(this, PlaybackObserverAdapter(handler, 1))
        // The first refresh is submitted here. onResume submits the same task again on later
        // returns.
        TaskEngine.INSTANCE.submit(refreshTask)
        val gridLayoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.setLayoutManager(gridLayoutManager)
        adapter = DsVideoAdapter(items, 0)
        val footerView = View(activity)
        // The height is converted from 56dp through DensityUtils, so the footer scales with screen
        // density.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp(56)
        )
        c_2.i(footerView, params, "#00000000")
        adapter!!.setFooterView(footerView)
        adapter!!.listener = AlbumLocalVideoListener(this)
        binding.rv.setAdapter(adapter)


    }

    /**
     * With an empty videoFiles, the grid is left empty, both counts become 0 and select-all is
     * disabled.
     */
    fun loadVideos() {
        mediaItems = ArrayList()
        for ((i, allFile) in videoFiles.withIndex()) {
            mediaItems.add(
                MediaItemDs(
                    allFile,
                    DateUtils2.parseTime(
                        allFile.file.time,
                        "yyyy/MM/dd HH:mm:ss"
                    ),
                    i
                )
            )
        }
        adapter!!.allCount = mediaItems.size
        adapter!!.newCount = mediaItems.size
        if (mediaItems.isEmpty()) {
            binding.tvSelectAll.isEnabled = false
            binding.tvSelectAll.alpha = 0.5f
        } else {
            binding.tvSelectAll.isEnabled = true
            binding.tvSelectAll.alpha = 1f
        }
        val items = ArrayList<SectionItem>()
        var lastDate: String? = null
        // Header rows mark each change of date between neighbouring videos. Dates D1, D2, D2 give
        // the D1 video, a D2 header and both D2 videos. The first video goes through the lastDate
        // == null branch.
        for (i in mediaItems.indices) {
            val date = DateUtils2.formatRelativeDate(
                mediaItems[i].time,
                "yyyyMMdd",
                activity
            )
            com.blankj.utilcode.util.LogUtils.d("adasasfafgfa2232", mediaItems.toString())
            if (lastDate == null) {
                d_2.k(true, date, items)
                lastDate = date
            }
            if (TextUtils.equals(lastDate, date)) {
                items.add(SectionItem(false, mediaItems[i].file))
            } else {
                items.add(SectionItem(true, date))
                items.add(SectionItem(false, mediaItems[i].file))
                lastDate = date
            }
        }
        // The local list shadows this field, so it is stored through this.items before it reaches
        // the adapter, and the adapter's selection is then reset.
        this.items = items
        adapter!!.setNewInstance(this.items)
        adapter!!.clearSelection()
    }


    /**
     * The toolbar logic matches the device list. Download and delete are dimmed and disabled on
     * entry, and the new mode is posted as a "ds_select" CommonEvent on the
     * "ds_dsalbumactivit_select" channel.
     */
    fun toggleSelectMode() {
        selectMode = !selectMode
        if (selectMode) {
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f
        }
        binding.layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelect.text = if (selectMode) requireActivity().getString(
            R.string.dialog_cancel
        ) else requireActivity().getString(R.string.dialog_select)
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelectAll.isSelected = false
        binding.tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
        LiveEventBus.get("ds_dsalbumactivit_select").setValue(
            CommonEvent("ds_select", selectMode)
        )
        adapter?.let {
            it.editMode = selectMode
            // 退出选择模式时清空已选项
            if (!selectMode) {
                it.selectedFiles.clear()
            }
            it.notifyDataSetChanged()
        }
    }

    companion object {
        const val initialPosition: Int = 0
        /** initialPosition under the name the DS1 album handlers read. */
        const val INITIAL_VALUE: Int = initialPosition
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * Only request code 0 is handled, and within it only RESULT_OK and RESULT_CANCELED. Any other
     * code or result is ignored.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A confirmed result does nothing below API 30. At 30 and above, the
                        // screen is forced to landscape before deleting, and the inner API 29
                        // check always passes there.
                        if (Build.VERSION.SDK_INT >= 30) {
                            requireActivity().requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            if (Build.VERSION.SDK_INT >= 29) {
                                val context: Activity = requireActivity()
                                val urisToDelete = filesToDelete
                                val trashRequestCallback = CallbackDispatcher(this, 2)
                                val contentResolver = context.contentResolver
                                // 按文件名在媒体库中查找视频并逐个删除
                                for (file in urisToDelete) {
                                    val name = android.support.v4.media.b_2.d(file, "uri.file.name")
                                    // The query matches on the display-name column, with name as
                                    // its only selection argument.
                                    val cursor = context.contentResolver.query(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        null,
                                        androidx.appcompat.view.a_2.h("_display_name", "=?"),
                                        arrayOf(name),
                                        null
                                    )
                                    cursor?.moveToFirst()
                                    val fileUri: Uri? = if (cursor != null && cursor.moveToFirst()) {
                                        // Only the first matching row's _id is used, so if several
                                        // entries share a display name, just one is deleted.
                                        // getColumnIndexOrThrow throws if the cursor has no _id
                                        // column.
                                        val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                                        androidx.appcompat.view.b_2.c(
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                            id,
                                            cursor
                                        )
                                    } else {
                                        null
                                    }
                                    cursor?.close()
                                    // Every file gets exactly one onResult call. A successful
                                    // delete goes straight on to the next file, while a failed
                                    // delete first sets the file's attr to "fail".
                                    if (fileUri != null && contentResolver.delete(fileUri, null, null) > 0) {
                                        trashRequestCallback.onResult(file)
                                        file.toString()
                                        continue
                                    }
                                    file.file.attr = "fail"
                                    trashRequestCallback.onResult(file)
                                    file.toString()
                                }
                                // Handler() with no Looper binds to the calling thread's Looper,
                                // which is the main thread in onActivityResult. The runnable runs
                                // 500 ms after the whole loop has finished.
                                Handler().postDelayed(androidx.appcompat.widget.DispatchRunnable(this, 7), 500)

                            }
                        }

                        // 用户确认删除，继续执行删除操作
                    }

                    // Cancelling also restores landscape orientation and shows a failure toast.
                    // filesToDelete is left unchanged.
                    Activity.RESULT_CANCELED -> {
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // 用户取消删除
                        ToastUtil.showToast(
                            activity,
                            getString(R.string.setting_wifi_result_fail)
                        )
                    }
                }
            }
        }
    }

    /**
     * adapter is only set by lazyLoad, so this check leaves the first refresh to lazyLoad and
     * resubmits refreshTask on every later resume.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            TaskEngine.INSTANCE.submit(refreshTask)
        }
    }

    // SwitchRunnable kind 3 clears the rows before loadVideos rebuilds them.
    fun clearItems() {
        items.clear()
    }
}
