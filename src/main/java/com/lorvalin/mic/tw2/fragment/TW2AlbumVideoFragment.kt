/*
 * Shows the device's video list as a six-column grid grouped under date headers, with an edit mode
 * for selecting, downloading and deleting videos. lazyLoad wires the toolbar buttons, subscribes
 * to the "ds_video_list" event and builds the adapter, then calls loadVideos. loadVideos rebuilds
 * the header-and-item list from M2FileManager's videoFileData. toggleEditMode switches select mode
 * on the adapter and toolbar and publishes the new state on the "ds_dsalbumactivit_select" event.
 * The adapter's selectedFiles holds the selection, and selectedCount mirrors its size for the
 * counter label.
 */
package com.lorvalin.mic.tw2.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import bean.MediaItemDs
import app.album.AlbumVideoClickListener
import app.album.callbacks.AlbumVideoDownloadCallback

import com.lorvalin.mic.R
import com.lorvalin.mic.base.BaseFragmentChild
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter

import section.SectionItem
import app.media.DensityUtils
import app.media.ToastUtil
import app.event.DateUtils2
import app.event.LiveEventBus

class TW2AlbumVideoFragment : BaseFragmentChild<FragmentDsPhotoBinding>() {
    /**
     * Flat adapter list in which header entries carry a date string and the other entries carry a
     * video file.
     */
    var items: MutableList<SectionItem> = arrayListOf()
    var mediaItems: MutableList<MediaItemDs> = arrayListOf()
    /**
     * Snapshot of M2FileManager's list taken in loadVideos; the delete handler passes this same
     * list back to the manager so deleted files can be dropped from it.
     */
    @JvmSuppressWildcards
    @JvmField var videoFiles: List<M2VideoBean.LIST.ALLFile> = mutableListOf()
    @JvmField var adapter: TW2VideoAdapter? = null
    @JvmField var editMode: Boolean = false
    @JvmField var selectedCount = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDsPhotoBinding {
        return FragmentDsPhotoBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad() {
        mediaItems = arrayListOf()
        items = arrayListOf()
        (binding as FragmentDsPhotoBinding).run {
            tvSelect.setOnClickListener {
                // Resetting the counter before toggling means every entry into or exit from edit
                // mode starts the label at zero.
                selectedCount = 0
                tvSelectNum.text = selectedCount.toString()
                toggleEditMode()
            }
            tvSelectAll.setOnClickListener {
                adapter?.let {
                    // The button's selected state acts as the select-all flag. The first tap
                    // selects every video, and the next tap clears the selection through
                    // resetSelection.
                    tvSelectAll.isSelected = !tvSelectAll.isSelected
                    if (tvSelectAll.isSelected) {
                        // Header rows hold a date, not a file, so only non-header entries are cast
                        // and added; casting a header would throw.
                        for (b in it.data) {
                            if (!b.isHeader) {
                                it.selectedFiles.put(it.data.indexOf(b), b.t as M2VideoBean.LIST.ALLFile)
                            }
                        }
                        it.inSelectMode = true
                        it.notifyDataSetChanged()
                        selectedCount = it.selectedFiles.size()
                        tvSelectNum.text = selectedCount.toString()
                    } else {
                        it.inSelectMode = true
                        it.resetSelection()
                    }
                    // Download and delete are enabled at full opacity only while the adapter
                    // reports a selection; otherwise they are disabled and dimmed to half opacity.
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

            ivDownload.setOnClickListener {
                adapter?.let {
                    // Downloading is handed to the adapter's batchDownload over its current
                    // selection; with nothing selected, only a prompt is shown.
                    if (it.selectedFiles.size() > 0) {
                        ToastUtil.showToast(requireContext(), getString(R.string.downloading_all_files))
                        AlbumVideoDownloadCallback(this@TW2AlbumVideoFragment, 0).onResult(null)
                    } else {
                        ToastUtil.showToast(requireContext(), getString(R.string.select))
                    }
                }
            }
            ivDel.setOnClickListener {
                adapter?.let {
                    if (it.selectedFiles.size() > 0) {
                        // The selected files go to the device one delete command each; the last
                        // reply drops them from the list, leaves edit mode and reloads.
                        AlbumVideoDownloadCallback(this@TW2AlbumVideoFragment, 1).onResult(null)
                    }
                }
            }
        }

        // Observed with this fragment as lifecycle owner, so every post of this key while the
        // fragment is alive reloads the list.
        LiveEventBus.get("ds_video_list").observe(this) {
            loadVideos()
        }

        (binding as FragmentDsPhotoBinding).run {
            rv.layoutManager = GridLayoutManager(requireActivity(), 6)
            // The adapter is assigned here, before the loadVideos call below, because loadVideos
            // dereferences it with !!.
            adapter = TW2VideoAdapter(items, 1)
            // A 56dp footer view is added after the last row to give the grid extra space at its
            // end.
            val view = View(activity)
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(56)
            )
            view.setBackgroundColor(Color.parseColor("#00000000"))
            adapter!!.setFooterView(view)
            adapter!!.listener = AlbumVideoClickListener(this@TW2AlbumVideoFragment)
            rv.adapter = adapter
        }
        loadVideos()

    }

    @SuppressLint("SetTextI18n")
    fun loadVideos() {
        videoFiles = M2FileManager.getInstance()!!.videoFileData
        mediaItems = ArrayList()
        for (i in videoFiles.indices) {
            val videoFile = videoFiles[i]
            // Each file is wrapped with its parsed time and its index in videoFiles; the time text
            // is parsed with the yyyy/MM/dd HH:mm:ss pattern.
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
        // A new header is added whenever a file's date string differs from the previous file's.
        // For example, dates A, A, B give header A, file, file, header B, file; a later return to
        // A would start a second A header.
        for (i in mediaItems.indices) {
            val dateStr = DateUtils2.formatRelativeDate(mediaItems[i].time, "yyyyMMdd", activity)
            // The first file always opens a header and then falls through to the equal-date
            // branch, which adds the file itself.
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
     * Entering edit mode starts with download and delete disabled until something is selected.
     * Leaving it clears the adapter's selection so no files stay selected.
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

    override fun onResume() {
        super.onResume()
        // Redraws every row when the fragment returns to the foreground.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the progress dialog before a batch of delete requests goes out; AlbumVideoCallback
     * dismisses it as the replies come in.
     */
    fun startBatchOperation() {
        showProgressDialog()
    }

    companion object {
        const val defaultCode = 0
    }

}
