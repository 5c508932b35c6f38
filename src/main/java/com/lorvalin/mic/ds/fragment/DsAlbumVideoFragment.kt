/*
 * Shows the device's video list in a six-column grid grouped under date headers, with a selection
 * mode for bulk actions. lazyLoad wires the buttons and the bus observer, builds the adapter over
 * the shared items list, then calls loadVideos. loadVideos reads the file list from M2FileManager,
 * turns it into MediaItemDs and section rows, and hands them to the adapter. toggleSelectMode
 * flips selectMode, updates the toolbar, posts the new mode on the event bus and switches the
 * adapter's edit state. lazyLoad must run before either method, since both use the adapter it
 * creates.
 */
package com.lorvalin.mic.ds.fragment


import app.event.LiveEventBus
import android.os.Bundle
import android.support.v4.media.c_2
import android.support.v4.media.session.d_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.album2.DsVideoItemListener
import app.album2.VideoDeleteEventHandler
import app.click.ClickRouter
import app.click.MultiClickListener
import app.galvolix.listeners.LiveDataObserverDispatcher
import app.event.DateUtils2
import app.media.DensityUtils
import app.ui.ActionClickListener
import app.ui.ClickHandler
import com.lorvalin.mic.R
import com.lorvalin.mic.base.BaseFragmentChild
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.ds.adapter.DsVideoAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import bean.MediaItemDs
import section.SectionItem

class DsAlbumVideoFragment : BaseFragmentChild<FragmentDsPhotoBinding>() {

    /**
     * Null until lazyLoad runs. loadVideos asserts it non-null with !!, while onResume and
     * toggleSelectMode skip their adapter work when it is absent.
     */
    @JvmField var adapter: DsVideoAdapter? = null
    @JvmField var selectMode = false
    @JvmField var count = 0
    /**
     * Replaced on every loadVideos call. Its order, as M2FileManager returns it, sets both the
     * index stored in each MediaItemDs and the order of the sections.
     */
    @JvmField var videoFiles: List<M2VideoBean.LIST.ALLFile> = ArrayList()
    lateinit var mediaItems: ArrayList<MediaItemDs>
    lateinit var items: MutableList<SectionItem>

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDsPhotoBinding.inflate(inflater, container, false)

    /**
     * Both lateinit lists are set first, because the adapter below is built over items and reading
     * a lateinit field before assignment throws.
     */
    override fun lazyLoad() {
        mediaItems = ArrayList()
        items = ArrayList()

        binding.tvSelect.setOnClickListener(
            ClickRouter(
                this,
                15
            )
        )
        binding.tvSelectAll.setOnClickListener(
            ClickHandler(this, 10)
        )
        binding.ivDownload.setOnClickListener(
            ActionClickListener(
                this,
                11
            )
        )
        binding.ivDel.setOnClickListener(
            MultiClickListener(this, 12)
        )
        // Observed with this fragment as lifecycle owner, so the observer lives as long as the
        // fragment rather than the activity.
        val liveData = LiveEventBus.get("ds_video_list")
        val activity = requireActivity()
        val handler = VideoDeleteEventHandler(this)
        liveData.observe(this, LiveDataObserverDispatcher(handler, 2))
        val gridLayoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.setLayoutManager(gridLayoutManager)

        adapter = DsVideoAdapter(items, 1)
        // The footer height goes through DensityUtils.dp, so 56 is in density-independent units
        // and scales with the screen.
        val footerView = View(activity)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp(56)
        )
        c_2.i(footerView, params, "#00000000")
        adapter!!.setFooterView(footerView)
        adapter!!.listener = DsVideoItemListener(this)
        binding.rv.setAdapter(adapter)
        // Runs last because loadVideos dereferences adapter with !! and writes into binding.
        loadVideos()

    }

    /**
     * Everything is rebuilt from scratch on each call, so calling it again refreshes the whole
     * grid.
     */
    fun loadVideos() {
        videoFiles = M2FileManager.getInstance()!!.getVideoFileData()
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
        // With no videos, select-all is disabled and drawn at half opacity.
        if (mediaItems.isEmpty()) {
            binding.tvSelectAll.isEnabled = false
            binding.tvSelectAll.alpha = 0.5f
        }
        val items = ArrayList<SectionItem>()
        var lastDate: String? = null
        // Grouping follows list order: a header row is added whenever a video's date differs from
        // the previous video's. Dates D1, D1, D2 give the two D1 videos, a D2 header, then the D2
        // video. Videos with the same date that are not adjacent get separate headers.
        for (i in mediaItems.indices) {
            val date = DateUtils2.formatRelativeDate(
                mediaItems[i].time,
                "yyyyMMdd",
                activity
            )
            // Only the first video takes this branch. lastDate is set here so that the equality
            // check below then adds that video.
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
        // The local list shadows the field, so this.items is needed to keep it for later use.
        this.items = items
        adapter!!.setNewInstance(this.items)
        // Any selection is reset after every reload.
        adapter!!.clearSelection()
    }

    /**
     * Entering select mode disables and dims download and delete. Leaving it does not change them
     * here.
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
        // LiveData.setValue delivers synchronously and must be called on the main thread.
        LiveEventBus.get("ds_dsalbumactivit_select").setValue(
            CommonEvent(
                "ds_select",
                selectMode
            )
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
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Redraws every row each time the fragment returns. adapter is still null if lazyLoad has not
     * run yet.
     */
    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    // cn.jzvd.VideoDeletedTask kind 2 removes a deleted video through this.
    fun getVideoFiles() = videoFiles
}
