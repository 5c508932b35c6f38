/*
 * Shows the photos from M2FileManager's picFileData in a six-column grid with date headers, and
 * lets the user pick photos for download or deletion in an edit mode. onActivityCreated wires the
 * buttons and the event-bus observer, builds the adapter with a footer and a click listener, and
 * then calls loadMedia. loadMedia maps each file to a MediaItemDs, groups the results into
 * SectionItems and passes them to the adapter. The selection lives in adapter.selectedFiles. The
 * buttons never act on files themselves; they post the selection on event-bus keys for whatever
 * observes those keys. toggleEditMode flips the mode, and leaving edit mode clears the selection.
 */
package com.lorvalin.mic.ds.fragment

import android.os.Bundle
import android.support.v4.media.c_2
import android.support.v4.media.session.d_2
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.album2.DsPhotoItemListener
import bean.MediaItemDs
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import app.event.DateUtils2
import app.event.LiveEventBus
import section.SectionItem
import app.media.DensityUtils
import app.media.ToastUtil

class DsAlbumPhotoFragment : AppFragment<FragmentDsPhotoBinding>() {
    @JvmField var adapter : DsPhotoAdapter? = null
    /**
     * Rows handed to the adapter, with header rows and photo rows mixed; loadMedia replaces the
     * whole list on every load.
     */
    private var items : MutableList<SectionItem> = arrayListOf()
    /**
     * Holds one entry per element of files, in the same order; its size is the count that
     * select-all reports.
     */
    private var mediaItems : List<MediaItemDs> = arrayListOf()
    @JvmField var editMode = false
    /**
     * Written only by the select-all handler, as either mediaItems.size or 0, and shown in
     * tvSelectNum.
     */
    @JvmField var selectedCount = 0
    /**
     * Holds the picFileData snapshot from the last loadMedia call; select-all copies all of it
     * into the adapter's selection.
     */
    @JvmField var files : MutableList<M2VideoBean.LIST.ALLFile> = ArrayList()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mediaItems = arrayListOf()
        items = arrayListOf()
        binding.tvSelect.setOnClickListener {
            toggleEditMode()
        }
        // Outside edit mode a tap does nothing. Each tap flips between all and none: with 12
        // photos, the first tap shows 12 and enables download and delete at full opacity, and the
        // next tap shows 0 and dims both to 0.5.
        binding.tvSelectAll.setOnClickListener {
            if (editMode) {
                with(binding) {
                    tvSelectAll.isSelected = !tvSelectAll.isSelected
                    selectedCount = if (tvSelectAll.isSelected) {
                        val selectState = true
                        binding.ivDownload.isEnabled = selectState
                        binding.ivDownload.alpha = if (selectState) 1.0f else 0.5f
                        binding.ivDel.isEnabled = selectState
                        binding.ivDel.alpha = if (selectState) 1.0f else 0.5f
                        mediaItems.size
                    } else {
                        binding.ivDownload.isEnabled = false
                        binding.ivDownload.alpha = 0.5f
                        binding.ivDel.isEnabled = false
                        binding.ivDel.alpha = 0.5f
                        0
                    }
                    tvSelectNum.text = selectedCount.toString()
                }
                // The selection holds files, never header rows, so select-all fills it from files
                // rather than from items.
                adapter?.apply {
                    if (binding.tvSelectAll.isSelected) {
                        selectedFiles.clear()
                        setAllSelect()
                    } else {
                       selectedFiles.clear()
                    }
                    notifyDataSetChanged()
                }
            }
        }
        binding.ivDownload.setOnClickListener {
            // A null adapter yields null here, which isNullOrEmpty treats like an empty selection,
            // so only the toast appears; otherwise the selection goes out on "ds_selectpic" tagged
            // "dsalbumphoto".
            adapter?.selectedFiles.let {
                if (it == null || it.size() == 0){
                    ToastUtil.showToast(getActivity(), getString(R.string.ds_selectpic))
                }else{
                    LiveEventBus.get("ds_selectpic").setValue(CommonEvent(
                        "dsalbumphoto",
                        it
                    ))
                }
            }

        }
        binding.ivDel.setOnClickListener {
            // Uses the same guard as download, but a non-empty selection is posted on
            // "ds_selectpic_delete".
            adapter?.selectedFiles.let {
                if (it == null || it.size() == 0){
                    ToastUtil.showToast(getActivity(), getString(R.string.ds_selectpic))
                }else{
                    LiveEventBus.get("ds_selectpic_delete").setValue(CommonEvent(
                        "dsalbumphoto",
                        it
                    ))
                }
            }
        }
        // Observed with the fragment's view as the lifecycle owner, so it stays active only for
        // this fragment's view.
        LiveEventBus.getChannel<CommonEvent>("ds_piclist").observe(viewLifecycleOwner, Observer {
            val uniqueString = "ds_pic_delete2"
            // A "ds_pic_delete2" message sends its payload back out as a delete request with this
            // fragment's tag after 500 ms, posted through the list view.
            if (it.message==uniqueString){
                binding.rv.postDelayed({
                    LiveEventBus.get("ds_selectpic_delete").setValue(CommonEvent(
                        "dsalbumphoto",
                        it.value
                    ))
                },500)
            }else if (it.message=="DOWMLOAD_SUC_ALL"){
                // Setting true before the toggle means a finished download always ends with edit
                // mode off and the selection cleared, whatever the mode was.
                editMode = true
                toggleEditMode()
            }
        })
        // Six spans per row. The adapter is built over the still-empty items and receives the real
        // rows later through setNewInstance in loadMedia.
        val layoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = layoutManager
        adapter = DsPhotoAdapter(items,1)

        adapter!!.apply {

            // A blank 56dp footer with a fully transparent colour string pads the end of the grid.
            val footerView = View(getActivity())
            val footerpar = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(56))
            c_2.i(footerView, footerpar, "#00000000")
            setFooterView(footerView)
            listener = DsPhotoItemListener(this@DsAlbumPhotoFragment)

        }
        binding.rv.adapter = adapter
        loadMedia()

    }

    fun loadMedia() {
        // Each call rereads picFileData, so the grid reflects the manager's current list.
        files = M2FileManager.getInstance().picFileData
        // The stored index is the file's position in files; TIME is parsed with the "yyyy/MM/dd
        // HH:mm:ss" pattern.
        mediaItems = files.mapIndexed { index, allFile ->
            MediaItemDs(
                allFile,
                DateUtils2.parseTime(allFile.file.TIME, "yyyy/MM/dd HH:mm:ss"),
                index
            )
        }.toMutableList()
        adapter!!.apply {
            // Both counters are set to the same total.
            allCount = mediaItems.size
            newCount = mediaItems.size

            // With no photos, select-all is disabled and dimmed to 0.5.
            if (mediaItems.isEmpty()) {
                binding.tvSelectAll.isEnabled = false
                binding.tvSelectAll.alpha = 0.5f
            }

            // Every date change starts a new header section
            var lastdate: String? = null
            val groupedItems = ArrayList<SectionItem>()
            // Only neighbouring items with the same date string share a section, so the order of
            // files decides the grouping. Dates A, A, B give one A section and one B section,
            // while A, B, A give two A sections.
            for (index in mediaItems.indices) {
                val item = mediaItems[index]
                val date = DateUtils2.formatRelativeDate(
                    item.time,
                    "yyyyMMdd",
                    getActivity()
                )
                // The first item runs d_2.k with its date and sets lastdate, so it then falls into
                // the equal-date branch and is added as a photo row.
                if (lastdate == null) {
                    d_2.k(true, date, groupedItems)
                    lastdate = date
                }
                if (TextUtils.equals(lastdate, date)) {
                    groupedItems.add(SectionItem(false, item.file))
                } else {
                    // A date change adds a header row carrying the new date string before the
                    // photo and moves lastdate on.
                    groupedItems.add(SectionItem(true, date))
                    groupedItems.add(SectionItem(false, item.file))
                    lastdate = date
                }
            }
            // Replacing the data also clears the selection, so any earlier choice is dropped on
            // reload.
            items = groupedItems
            setNewInstance(items)

            clearSelection()
        }
    }

    /**
     * Entering edit mode dims download and delete until select-all enables them; leaving it clears
     * the adapter's selection.
     */
    fun toggleEditMode() {
        editMode = !editMode
        if (editMode) {
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f

        }
        binding.layoutSetting.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =
            if (editMode) requireActivity().getString(R.string.my_cancel) else requireActivity().getString(R.string.my_select)
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = if (editMode) View.VISIBLE else View.GONE
        // Select-all goes back to unselected on both transitions.
        binding.tvSelectAll.isSelected =false
        binding.tvSelectNum.visibility = if (editMode) View.VISIBLE else View.GONE
        // The new state is broadcast on "ds_dsalbumactivit_select", tagged "ds_select", with the
        // Boolean as the payload.
        LiveEventBus.get("ds_dsalbumactivit_select").setValue(CommonEvent(
            "ds_select",
            editMode
        ))
        adapter?.apply {
            // The adapter keeps its own copy of the flag, so it is synced here on every toggle.
            this.editMode = this@DsAlbumPhotoFragment.editMode
            if (!editMode) {
                selectedFiles.clear()
            }
            notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws with whatever selection and edit state the adapter holds, without reloading the
        // files.
        adapter?.notifyDataSetChanged()
    }


    companion object {
        const val mediaType = 0
    }
}
