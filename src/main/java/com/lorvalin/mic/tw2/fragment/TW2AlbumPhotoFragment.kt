/*
 * Shows the photo list held by M2FileManager as a six-column grid grouped under date headers, with
 * a selection mode that can be toggled. onActivityCreated wires the four buttons, subscribes to
 * "ds_piclist", builds the TW2PhotoAdapter with a footer spacer and then calls refreshList, so the
 * adapter exists before any refresh. refreshList rebuilds mediaItems and the flat items list from
 * the manager's current data and drops any selection. toggleSelectMode keeps the fragment's and
 * the adapter's selectMode equal and broadcasts the new state on "ds_dsalbumactivit_select".
 */
package com.lorvalin.mic.tw2.fragment


import app.event.LiveEventBus
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.common.bean.CommonEvent
import app.media.DensityUtils
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter
import com.bumptech.glide.d_2
import app.events.CommonEventHandler
import app.album.callbacks.PhotoActionClickListener
import app.album.callbacks.PhotoPreviewListener
import bean.MediaItemDs
import app.telescope.handlers.LiveDataObserver
import section.SectionItem

class TW2AlbumPhotoFragment : AppFragment<FragmentDsPhotoBinding>() {
    /**
     * Mirrored into adapter.selectMode by toggleSelectMode, so the two flags must only change
     * together there.
     */
    @JvmField var selectMode = false
    @JvmField var selectedCount = 0
    var items: ArrayList<SectionItem> = arrayListOf()

    @JvmField var adapter: TW2PhotoAdapter? = null
    var mediaItems: ArrayList<MediaItemDs> = arrayListOf()
    @JvmField var picFiles: MutableList<M2VideoBean.LIST.ALLFile> = arrayListOf()

    fun refreshList() {
        // Requires adapter to be set, which onActivityCreated does before its own call; every
        // adapter!! below throws otherwise.
        val mi = M2FileManager.getInstance()
        picFiles = mi.picFileData
        mediaItems = arrayListOf()
        var pos = 0
        for (mf in picFiles) {
            val timestamp = d_2.parseDateTime(mf.file.time)
            // pos numbers the items 0, 1, 2… in picFiles order, so each MediaItemDs keeps its
            // index in the source list.
            mediaItems.add(MediaItemDs(mf, timestamp, pos++))
        }

        // totalCount and lastCount both start at the item count; the adapter block at the end
        // copies lastCount back into totalCount.
        adapter!!.totalCount = mediaItems.size
        adapter!!.fileCount = mediaItems.size

        // An empty list leaves Select All dimmed to half opacity and not clickable.
        if (mediaItems.isEmpty()) {
            binding.tvSelectAll.isEnabled = false
            binding.tvSelectAll.alpha = 0.5f
        } else {
            binding.tvSelectAll.isEnabled = true
            binding.tvSelectAll.alpha = 1f
        }

        // Flatten the items into date headers followed by their photos
        val newItems: ArrayList<SectionItem> = arrayListOf()
        var lastTitle: String? = null

        // A header is emitted only when the title differs from the previous one. Example: titles
        // A, A, B give header A, photo, photo, header B, photo. If A came back after B, it would
        // start a second A section.
        for (info in mediaItems.indices) {
            val title = d_2.formatDateLabel(mediaItems[info].time, activity!!)

            // For the first item this adds the header, and the equals branch below then adds the
            // photo, so no photo is skipped.
            if (lastTitle == null) {
                lastTitle = title
                newItems.add(SectionItem(true, title))
            }
            if (TextUtils.equals(lastTitle, title)) {
                newItems.add(SectionItem(false, mediaItems[info].file))
            } else {
                newItems.add(SectionItem(true, title))
                newItems.add(SectionItem(false, mediaItems[info].file))
                lastTitle = title
            }
        }
        newItems.let {
            // items and the adapter hold the same new list instance.
            items = newItems
            adapter!!.setNewInstance(it)
        }
        adapter!!.let {
            // A rebuilt list drops any earlier selection and reports zero selected to the
            // listener, so the selection UI resets too.
            if (it.inSelectMode) {
                it.selectedFiles.clear()
                it.listener?.onItemSelectChange(0, false)
            }
            it.totalCount = it.fileCount
            it.notifyDataSetChanged()
        }
    }

    fun toggleSelectMode() {
        // Entering select mode dims and disables download and delete because nothing is selected
        // yet. Leaving the mode does not restore them here.
        selectMode = !selectMode

        if (selectMode) {
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f
        }

        binding.layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =
            if (selectMode) requireActivity().getString(R.string.galvolix_album_select_no) else requireActivity().getString(
                R.string.galvolix_album_select
            )
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = if (selectMode) View.VISIBLE else View.GONE
        // Select All is reset to unselected on both entry and exit.
        binding.tvSelectAll.isSelected = false
        binding.tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
        LiveEventBus.get("ds_dsalbumactivit_select")
            .setValue(CommonEvent("ds_select", selectMode))

        adapter?.let {
            it.inSelectMode = selectMode
            // Only leaving the mode clears the adapter's selected files; entering keeps whatever
            // set it holds.
            if (!selectMode)
                it.selectedFiles.clear()
            it.notifyDataSetChanged()
        }
    }

    //<editor-fold desc="Override">

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mediaItems = arrayListOf()
        items = arrayListOf()

        // All four buttons share one listener class and differ only by the code 0–3 passed with
        // this fragment.
        binding.tvSelect.setOnClickListener(PhotoActionClickListener(this, 0))
        binding.tvSelectAll.setOnClickListener(PhotoActionClickListener(this, 1))
        binding.ivDownload.setOnClickListener(PhotoActionClickListener(this, 2))
        binding.ivDel.setOnClickListener(PhotoActionClickListener(this, 3))

        // The observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        LiveEventBus.get("ds_piclist")
            .observe(viewLifecycleOwner, LiveDataObserver(CommonEventHandler(4, this), 14))

        val layoutManager: GridLayoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = layoutManager
        // The adapter starts on the empty items list created above; refreshList replaces it via
        // setNewInstance.
        adapter = TW2PhotoAdapter(items, 1)
        // A blank footer view, 56dp tall and full width, is appended after the grid items.
        val view: View = View(activity)
        val layoutParams: LinearLayout.LayoutParams? = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(56)
        )
        view.layoutParams = layoutParams
        view.setBackgroundColor(Color.parseColor("#00000000"))
        adapter!!.setFooterView(view)
        adapter!!.listener = PhotoPreviewListener(this)
        binding.rv.adapter = adapter

        refreshList()
    }

    override fun onResume() {
        super.onResume()
        // Only redraws the current rows; it does not reload the list.
        adapter?.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
    //</editor-fold>
}
