/*
 * Shows videos stored on the phone in the same date-grouped six-column grid and select mode, but
 * deletes them through the platform's MediaStore delete-confirmation request. loadTask reads
 * M2FileManager's localVideoFileData into videoFiles and posts loadVideos to the UI thread. It
 * runs through TaskEngine at start, on the "ds_device_videolist_local" event and on resume.
 * Tapping delete copies the selection into filesToDelete and starts the system request.
 * onActivityResult then removes each file's MediaStore entry, drops it from the selection and
 * reloads after a short delay.
 */
package com.lorvalin.mic.tw2.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import bean.MediaItemDs
import app.album.callbacks.AlbumVideoSelectListener
import app.album.callbacks.LocalVideoLoadTask

import com.lorvalin.mic.R
import com.lorvalin.mic.base.BaseFragmentChild
import com.lorvalin.mic.common.utils.MediaFileUtils
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.m2.util.TaskEngine
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter
import com.blankj.utilcode.util.LogUtils

import section.SectionItem
import app.media.DensityUtils
import app.media.ToastUtil
import app.event.DateUtils2
import app.event.LiveEventBus

class TW2AlbumVideoLocalFragment : BaseFragmentChild<FragmentDsPhotoBinding>() {
    var items: MutableList<SectionItem> = arrayListOf()
    var mediaItems: MutableList<MediaItemDs> = arrayListOf()
    @JvmSuppressWildcards
    @JvmField var videoFiles: List<M2VideoBean.LIST.ALLFile> = mutableListOf()
    @JvmField var adapter: TW2VideoAdapter? = null
    @JvmField var editMode: Boolean = false
    /**
     * Reused buffer of URIs for the delete request; it is cleared before each fill.
     */
    @JvmField var uris = ArrayList<Uri>()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDsPhotoBinding {
        return FragmentDsPhotoBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad() {
        mediaItems = arrayListOf()
        items = arrayListOf()
        (binding as FragmentDsPhotoBinding).run {
            tvSelect.setOnClickListener {
                toggleEditMode()
            }
            tvSelectAll.setOnClickListener {
                adapter?.let {
                    // The button's selected state acts as the select-all flag: the first tap adds
                    // every non-header file, and the next tap clears the selection through
                    // resetSelection.
                    tvSelectAll.isSelected = !tvSelectAll.isSelected
                    if (tvSelectAll.isSelected) {
                        for (b in it.data) {
                            if (!b.isHeader) {
                                // Only non-header entries hold files; casting a date header would
                                // throw.
                                it.selectedFiles.put(it.data.indexOf(b), b.t as M2VideoBean.LIST.ALLFile)
                            }
                        }
                        it.inSelectMode = true
                        it.notifyDataSetChanged()
                        tvSelectNum.text = it.selectedFiles.size().toString()
                    } else {
                        it.inSelectMode = true
                        it.resetSelection()
                    }
                    // Download and delete follow the adapter's hasSelected: enabled at full
                    // opacity, or disabled at half opacity.
                    if (it.selectedFiles.size() > 0) {
                        ivDownload.isEnabled = true
                        ivDownload.alpha = 1f
                        ivDel.isEnabled = true
                        ivDel.alpha = 1f
                    } else {
                        ivDownload.isEnabled = false
                        ivDownload.alpha = 0.5f
                        ivDel.isEnabled = false
                        ivDel.alpha = 0.5f
                    }
                }
            }

            ivDownload.setOnClickListener { }
            ivDel.setOnClickListener {
                adapter?.let {
                    if (it.selectedFiles.size() > 0) {
                        // The selection is copied so that onActivityResult works through a fixed
                        // list, even though it removes entries from selectedFiles as it goes.
                        filesToDelete = (0 until it.selectedFiles.size()).map { i -> it.selectedFiles.valueAt(i) }
                        // The request is made only on Android 11 and later, where
                        // MediaStore.createDeleteRequest is available; on older versions the tap
                        // does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            uris.clear()
                            filesToDelete.mapTo(uris) { file -> MediaFileUtils.findMediaUriByName(requireActivity(), file.file.NAME, false) }
                            // 创建批量删除请求，结果在 onActivityResult 中处理
                            val deleteRequest = MediaStore.createDeleteRequest(requireContext().contentResolver, uris)
                            try {
                                // Request code 0 is the one onActivityResult checks. An exception
                                // while starting the sender is caught and ignored, and no file is
                                // touched.
                                startIntentSenderForResult(
                                    deleteRequest.intentSender, 0, null, 0, 0, 0, null
                                )
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }
                }
            }
        }

        // Every post of this key while this fragment is alive re-runs loadTask on TaskEngine.
        LiveEventBus.get("ds_device_videolist_local").observe(this) {
            TaskEngine.INSTANCE.submit(loadTask)
        }
        // loadVideos dereferences the adapter that is assigned below, so the loaded list must
        // reach the UI thread only after this method returns.
        TaskEngine.INSTANCE.submit(loadTask)
        (binding as FragmentDsPhotoBinding).run {
            rv.layoutManager = GridLayoutManager(requireActivity(), 6)
            adapter = TW2VideoAdapter(items, 0)
            val view = View(activity)
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(56)
            )
            // A 56dp footer view is added after the last row to give the grid extra space at its
            // end.
            view.setBackgroundColor(Color.parseColor("#00000000"))
            adapter!!.setFooterView(view)
            adapter!!.listener = AlbumVideoSelectListener(this@TW2AlbumVideoLocalFragment)
            rv.adapter = adapter
        }

    }

    @SuppressLint("SetTextI18n")
    fun loadVideos() {

        // Unlike the device list, this method does not fetch data. It builds rows from whatever
        // loadTask last stored in videoFiles.
        mediaItems = ArrayList()
        for (i in videoFiles.indices) {
            val videoFile = videoFiles[i]
            mediaItems.add(MediaItemDs(videoFile, DateUtils2.parseTime(videoFile.file.getTIME(), "yyyy/MM/dd HH:mm:ss"), i))
        }
        adapter!!.let {
            it.fileCount = mediaItems.size
            it.totalCount = mediaItems.size
        }
        // With no videos, select-all is disabled and dimmed.
        if (mediaItems.isEmpty()) {
            (binding as FragmentDsPhotoBinding).run {
                tvSelectAll.isEnabled = false
                tvSelectAll.alpha = 0.5f
            }
        } else {
            (binding as FragmentDsPhotoBinding).run {
                tvSelectAll.isEnabled = true
                tvSelectAll.alpha = 1f
            }
        }
        items = ArrayList()
        var lastDate: String? = null
        // A header is added whenever a file's date string differs from the previous file's. For
        // example, dates A, A, B give header A, file, file, header B, file.
        for (i in mediaItems.indices) {
            val dateStr = DateUtils2.formatRelativeDate(mediaItems[i].time, "yyyyMMdd", activity)
            LogUtils.d("adasasfafgfa2232", mediaItems.toString())

            // The first file always opens a header and then falls through to the equal-date
            // branch, which adds the file.
            if (lastDate == null) {
                lastDate = dateStr
                items.add(SectionItem(true, lastDate))
            }
            if (TextUtils.equals(lastDate, dateStr)) {
                items.add(SectionItem(false, mediaItems[i].file))
            } else {
                lastDate = dateStr
                items.add(SectionItem(true, lastDate))
                items.add(SectionItem(false, mediaItems[i].file))
            }
        }
        // Replacing the data and then resetting the selection drops any files selected before the
        // reload.
        adapter!!.setNewInstance(items)
        adapter!!.resetSelection()
    }

    /**
     * Entering edit mode disables delete and download until something is selected, and leaving it
     * clears the selection. In this file the counter label is written only by select-all.
     */
    fun toggleEditMode() {
        editMode = !editMode
        if (editMode) {
            (binding as FragmentDsPhotoBinding).run {
                ivDownload.isEnabled = false
                ivDownload.alpha = 0.5f
                ivDel.isEnabled = false
                ivDel.alpha = 0.5f
            }

        }
        (binding as FragmentDsPhotoBinding).run {
            layoutSetting.isVisible = editMode
            tvSelect.text = if (editMode) requireActivity().getString(R.string.cancel) else requireActivity().getString(R.string.select)
            tvSelect.isVisible = true
            tvSelectAll.isVisible = editMode
            tvSelectAll.isSelected = false
            tvSelectNum.isVisible = editMode
        }

        // Publishes the new edit state as a "ds_select" CommonEvent to any observer of this key.
        LiveEventBus.get("ds_dsalbumactivit_select")
            .setValue(CommonEvent("ds_select", editMode))
        adapter?.run {
            inSelectMode = editMode
            if (!inSelectMode) selectedFiles.clear()
            notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Copy of the selection taken when the delete request starts; onActivityResult walks it after
     * the user answers the system dialog.
     */
    @JvmSuppressWildcards
    @JvmField var filesToDelete: List<M2VideoBean.LIST.ALLFile> = mutableListOf()
    /**
     * Runs on whatever thread calls it: TaskEngine in most places, and the main thread after a
     * delete. It stores the local list in videoFiles and posts loadVideos to the UI thread.
     */
    private val loadTask = LocalVideoLoadTask(this, 0)
    fun getLoadTask(): Runnable = loadTask
    fun getVideoFiles() = videoFiles

    @TargetApi(Build.VERSION_CODES.Q)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 0 matches the delete request, and both outcomes restore landscape
        // orientation.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // Android 11 already implies Android 10, so the inner block runs whenever this
                // outer check passes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val context: Activity = requireActivity()
                        val files = filesToDelete
                        // Every processed file is removed from the adapter's selection, whether or
                        // not its entry was deleted.
                        val resultDispatcher = { deleted: M2VideoBean.LIST.ALLFile ->
                            adapter?.selectedFiles?.let { it.removeAt(it.indexOfValue(deleted)) }
                        }
                        val contentResolver: ContentResolver = context.contentResolver

                        // Each file is matched in MediaStore by display name alone; when several
                        // videos share a name, the first row's id is the one deleted.
                        for (file in files) {
                            val videoName = file.file.NAME
                            // 在 MediaStore 中查询视频
                            val cursor = contentResolver.query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Video.Media.DISPLAY_NAME + "=?", arrayOf<String?>(videoName), null
                            )

                            cursor?.moveToFirst()
                            var imageUri: Uri? = null
                            if (null != cursor && cursor.moveToFirst()) {

                                //查询成功，获取到视频的id值
                                val id: Long = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                                //通过MediaStore提供的withAppendedId方法，将id值保存至uri地址中
                                imageUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                            }
                            //关闭游标
                            cursor?.close()
                            // 删除文件；查不到的文件已由系统删除
                            if (imageUri == null || contentResolver.delete(imageUri, null, null) > 0) {

                                // 通知删除结果
                                resultDispatcher(file)

                            } else {
                                // A file whose delete removed no rows gets attr set to "fail"
                                // before it leaves the selection.
                                file.file.ATTR = "fail"
                                // 通知删除结果
                                resultDispatcher(file)

                            }
                        }
                        // The reload waits 500 ms. loadTask is run directly here rather than
                        // through TaskEngine, and it still posts loadVideos to the UI thread.
                        Handler().postDelayed({
                            loadTask.run()
                        }, 500)
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Declining the system dialog deletes nothing; only a cancel message is shown.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ToastUtil.showToast(activity, getString(R.string.canceld_delete))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter check limits this reload to after lazyLoad has built the adapter that
        // loadVideos needs.
        adapter?.run {
            TaskEngine.INSTANCE.submit(loadTask)
        }
    }

    companion object {
        const val defaultCode = 0
    }

}
