/*
 * Shows locally stored videos in a six-span grid, grouped under date headers, with a selection
 * mode for bulk actions. lazyLoad wires the toolbar clicks, subscribes to a bus channel, submits
 * loadTask to TaskEngine and creates the adapter. buildDisplayList then turns localFiles into
 * header and video rows and pushes them into that adapter. onResume resubmits the same task once
 * the adapter exists. toggleSelectMode flips the adapter's edit state and announces the new mode
 * on another bus channel.
 */
package com.lorvalin.mic.ui.mx.fragment


import app.event.LiveEventBus
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.callback3.GalvoLixClickListener
import app.galvolix.listeners.LiveDataObserver
import app.event.DateUtils2
import app.media.DensityUtils
import app.media.ToastUtil
import app.media.edit.ViewClickListener
import app.mx.album.AlbumVideoListener
import app.mx.album.DeleteEventHandler
import app.mx.album.LocalVideoLoader
import section.SectionItem
import app.tw2.listener.ViewActionClickListener
import app.tw2.listener.ViewClickHandler
import com.lorvalin.mic.R
import com.lorvalin.mic.base.BaseFragmentChild
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import bean.MediaItemDs
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.TaskEngine
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter
import com.blankj.utilcode.util.LogUtils
import java.util.ArrayList

class MXAlbumVideoLocalFragment : BaseFragmentChild<ViewBinding>() {

    /**
     * Built from localFiles by buildDisplayList, and each MediaItemDs receives its position in
     * localFiles as its index.
     */
    lateinit var mediaItems: List<MediaItemDs>
    /**
     * A flat list for the adapter in which each header row (true plus a date label) comes before
     * the video rows (false plus the source file) of that date.
     */
    lateinit var displayItems: MutableList<SectionItem>
    @JvmField
    var videoAdapter: MXVideoAdapter? = null
    @JvmField
    var selectMode = false
    /**
     * The source list that buildDisplayList reads, so it must be filled before that method runs or
     * the grid is emptied.
     */
    @JvmField
    var localFiles = mutableListOf<M2VideoBean.LIST.ALLFile>()
    /**
     * The same runnable instance is used for the first load and for every reload from onResume.
     */
    val loadTask: Runnable = LocalVideoLoader(this, 0)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentDsPhotoBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad() {

        // The lateinit lists get empty values here, so later code can read them before any data
        // arrives.
        mediaItems = ArrayList()
        displayItems = ArrayList()

        (binding as FragmentDsPhotoBinding).tvSelect.setOnClickListener(ViewClickListener(this, 3))
        (binding as FragmentDsPhotoBinding).tvSelectAll.setOnClickListener(ViewActionClickListener(this, 10))
        (binding as FragmentDsPhotoBinding).ivDownload.setOnClickListener(GalvoLixClickListener.albumListener)
        (binding as FragmentDsPhotoBinding).ivDel.setOnClickListener(ViewClickHandler(this, 6))
        LiveEventBus.get("MX_DEVICE_VIDEOLIST_Local")
            .observe(this, LiveDataObserver(DeleteEventHandler(this), 9))

        loadTask.let {
            // buildDisplayList dereferences videoAdapter with !!, so it may only run once this
            // method has assigned the adapter below.
            TaskEngine.INSTANCE.submit(it)
        }

        val layoutManager= GridLayoutManager(requireActivity(), 6)
        (binding as FragmentDsPhotoBinding).rv.layoutManager =layoutManager
        videoAdapter= MXVideoAdapter(displayItems, 0, "")
        //添加空布局
         val footerView = android.view.View(activity).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(56))
            setBackgroundColor(android.graphics.Color.parseColor("#00000000"))
        }
        // The footer is a view with a fully transparent colour (alpha 00) and a height of 56dp, so
        // it leaves blank space after the last grid row.
        videoAdapter!!.setFooterView(footerView)

        videoAdapter!!.selectListener= AlbumVideoListener(this)

        (binding as FragmentDsPhotoBinding).rv.adapter=videoAdapter
    }

    /**
     * 构建展示列表：将 M2VideoBean.LIST.ALLFile 转为带 Section 的 SectionItem 列表。
     */
    fun buildDisplayList() {
        // Each TIME string is parsed with the pattern yyyy/MM/dd HH:mm:ss, and the resulting date
        // becomes the section label below.
        mediaItems = localFiles.mapIndexed { index, it ->
            val time = DateUtils2.parseTime(it.file.TIME,"yyyy/MM/dd HH:mm:ss")
            MediaItemDs(it, time, index)
        }

        videoAdapter!!.let {
            // Both counts cover every item. With no videos, select-all is dimmed to half alpha and
            // disabled.
            it.totalCount = mediaItems.size
            it.selectableCount = mediaItems.size
            if(mediaItems.isEmpty()){
                (binding as FragmentDsPhotoBinding).tvSelectAll.isEnabled = false
                (binding as FragmentDsPhotoBinding).tvSelectAll.alpha = 0.5f
            } else {
                (binding as FragmentDsPhotoBinding).tvSelectAll.isEnabled = true
                (binding as FragmentDsPhotoBinding).tvSelectAll.alpha = 1f
            }
        }

        val tempList = ArrayList<SectionItem>()
        var lastData: String? = null
        // A header is added only when the date label changes between consecutive items, so the
        // grouping depends on the order of localFiles. For example, the labels A, A, B, A give
        // header A, item, item, header B, item, header A, item.
        for (i in mediaItems.indices) {
            val time = DateUtils2.formatRelativeDate(mediaItems[i].time,"yyyyMMdd",activity)
            LogUtils.d("adasasfafgfa2232",mediaItems.toString())
            // On the first item a header is added and lastData is set, so the equality check below
            // then adds the item itself.
            if (lastData == null) {
                tempList.add(SectionItem(true, time))
                lastData = time
            }
            if (TextUtils.equals(lastData, time)) {
                tempList.add(SectionItem(false, mediaItems[i].file))
            } else {
                tempList.add(SectionItem(true, time))
                tempList.add(SectionItem(false, mediaItems[i].file))
                lastData = time
            }
        }
        displayItems = tempList

        // 更新 UI
        videoAdapter!!.setNewInstance(displayItems)
        // Any selection is dropped whenever the list is rebuilt.
        videoAdapter!!.resetSelection()

    }

    /**
     * Flips between browsing and selecting. Download and delete are dimmed and disabled only on
     * entering, and leaving does not change them here. Select-all is unselected on every toggle.
     */
    fun toggleSelectMode() {
        selectMode = !selectMode
        if (selectMode){
            (binding as FragmentDsPhotoBinding).ivDownload.isEnabled = false
            (binding as FragmentDsPhotoBinding).ivDownload.alpha = 0.5f
            (binding as FragmentDsPhotoBinding).ivDel.isEnabled = false
            (binding as FragmentDsPhotoBinding).ivDel.alpha = 0.5f
        }
        (binding as FragmentDsPhotoBinding).layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        (binding as FragmentDsPhotoBinding).tvSelect.text = requireActivity().getString(if (selectMode) R.string.str_edit_cancel else R.string.str_edit_Album)
        (binding as FragmentDsPhotoBinding).tvSelect.visibility = View.VISIBLE
        (binding as FragmentDsPhotoBinding).tvSelectAll.visibility = if (selectMode) View.VISIBLE else View.GONE
        (binding as FragmentDsPhotoBinding).tvSelectAll.isSelected=false

        (binding as FragmentDsPhotoBinding).tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
        // Listeners on this channel receive an MX_SELECT event that carries the new boolean mode.
        LiveEventBus.get("MX_DSALBUMACTIVIT_SELECT").value=
            CommonEvent("MX_SELECT", selectMode)

        videoAdapter?.apply {
            editMode = selectMode
            // Leaving edit mode empties the adapter's selection, and notifyDataSetChanged redraws
            // every cell for the new mode.
            if (!editMode) selectedItems.clear()
            notifyDataSetChanged()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the storage-manager request is handled. Below Android 11 (R), no toast is shown.
        if (requestCode == REQUEST_CODE_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    ToastUtil.showToast(activity,getString(R.string.str_video_granted))
                } else {
                    ToastUtil.showToast(activity,getString(R.string.str_video_not_granted))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after lazyLoad has built the adapter. Before that, the submission in
        // lazyLoad covers the first load.
        if(videoAdapter!=null){
            loadTask.let {
                TaskEngine.INSTANCE.submit(it)
            }
        }

    }

    companion object {
        const val REQUEST_CODE_MANAGE_STORAGE = 0
        /** REQUEST_CODE_MANAGE_STORAGE under the name the MX album handlers read. */
        const val defaultIndex = REQUEST_CODE_MANAGE_STORAGE
    }
}
