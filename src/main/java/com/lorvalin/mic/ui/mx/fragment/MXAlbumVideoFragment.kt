/*
 * Lists videos from the server at the saved MX address in a six-column grid grouped under date
 * headers, with the same select mode as the local photo page. Nothing is set up until lazyLoad
 * runs. It reads the IP stored under "MX_IP", wires the click listeners and the "MX_VIDEO_LIST"
 * bus observer, builds the MXVideoAdapter, and last requests the video list over HTTP on port
 * 8082. A successful reply launches buildVideoList in the lifecycle scope; it hands allFiles to
 * M2FileManager and regroups the rows. Select-mode changes are posted on the
 * "MX_DSALBUMACTIVIT_SELECT" channel.
 */
package com.lorvalin.mic.ui.mx.fragment


import app.event.LiveEventBus
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.BaseFragmentChild
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import app.mx.album.MXVideoListener
import app.mx.album.VideoEventHandler
import bean.MediaItemDs
import app.media.edit.AlbumOptionClickListener
import app.media.edit.TitleBarClickListener
import app.media.edit.ViewClickListener
import section.SectionItem
import app.event.DateUtils2
import app.http.BaseRequest
import app.http.RequestCallback
import kotlinx.coroutines.launch
import app.tw2.listener.ViewActionClickListener
import log.Logger
import app.media.DensityUtils

class MXAlbumVideoFragment : BaseFragmentChild<FragmentDsPhotoBinding>() {
    /**
     * Host part of every request URL, also passed to the adapter; it stays empty until lazyLoad
     * reads it.
     */
    @JvmField
    var serverIp: String=""
    @JvmField
    var selectMode = false
    @JvmField
    var allFiles: List<M2VideoBean.LIST.ALLFile> = mutableListOf()
    private var mediaItems: List<MediaItemDs>? = null
    private lateinit var items: MutableList<SectionItem>
    @JvmField
    var adapter: MXVideoAdapter?=null
    companion object {
        const val REQUEST_CODE_STORAGE = 0

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDsPhotoBinding {
        return FragmentDsPhotoBinding.inflate(inflater, container, false)
    }

    /**
     * One-time setup. items must be assigned before the adapter is constructed from it, and the
     * request is sent last so the adapter exists by the time buildVideoList runs.
     */
    override fun lazyLoad() {
        serverIp = SPUtils.getInstance().getString("MX_IP")
        mediaItems = mutableListOf()
        items = mutableListOf()
        binding.tvSelect.setOnClickListener(AlbumOptionClickListener(this, 3))
        binding.tvSelectAll.setOnClickListener(ViewClickListener(this, 2))
        binding.ivDownload.setOnClickListener(ViewActionClickListener(this, 9))
        binding.ivDel.setOnClickListener(TitleBarClickListener(this, 4))

        // Events on this channel go to VideoEventHandler, observed with this fragment as lifecycle
        // owner (lazyLoad runs once per instance).
        LiveEventBus.get("MX_VIDEO_LIST").observe(this,
            VideoEventHandler(this)::invoke)
        val manager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = manager
        // Type 1 plus the server IP, where the local photo page passes 0 and an empty address.
        adapter= MXVideoAdapter(items, 1, serverIp)
        // transparent spacer below the grid
        val footerView = View(activity)
        footerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(56))
        footerView.setBackgroundColor(Color.parseColor("#00000000"))
        adapter!!.setFooterView(footerView)
        adapter!!.selectListener = MXVideoListener(this)
        binding.rv.adapter=adapter
        requestVideoList()
    }

    /**
     * Shows a progress dialog, then requests the list from a URL built from serverIp on port 8082.
     * The error path logs the message and closes the dialog.
     */
    fun requestVideoList(){
        showProgressDialog()
        val serverUrl = "http://$serverIp:8082//download/videoList"
        val videoListRequest = VideoListRequest(serverUrl)
        videoListRequest.tag("BaseFragmentChild")
        videoListRequest.execute(object :RequestCallback<String>(){
            override fun onError(msg: String) {
                Logger.log("BaseFragmentChild", "setEditView: 啊啊啊啊啊啊啊啊啊啊啊啊2${msg}"
                )
                dismissProgressDialog()
            }

            override fun onSuccess(dataList: String) {
                val gson = Gson()

                // The rebuild is tied to the fragment's lifecycleScope, which is cancelled when
                // the fragment is destroyed.
                lifecycleScope.launch {
                    allFiles = gson.fromJson(dataList, M2VideoBean::class.java).list.ALLFile
                    buildVideoList()
                    dismissProgressDialog()
                }
                Logger.log("BaseFragmentChild", "setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊"+allFiles.size+" "+allFiles)
            }

        })
    }

    /**
     * Uses the same grouping as the photo page. Files become timestamped MediaItemDs entries, and
     * consecutive entries that share a "yyyyMMdd"-based key share one header row. For example,
     * days A, A, B give [header A, A1, A2, header B, B1].
     */
    fun buildVideoList() {
        mediaItems = mutableListOf()
        // Passes the same file list to M2FileManager first, with an empty completion callback. The
        // ?. skips this when getInstance() returns null.
        M2FileManager.getInstance()?.setVideoData(allFiles) {}
        for ((i, file) in allFiles.withIndex()) {
            val time = file.file.TIME
            var ts = DateUtils2.parseTime(time, "yyyy/MM/dd HH:mm:ss")
            (mediaItems as ArrayList<MediaItemDs>).add(MediaItemDs(file, ts, i))
        }
        // The selectable count and totalCount both equal the number of entries.
        adapter!!.apply {
            selectableCount = (mediaItems as ArrayList<MediaItemDs>).size
            totalCount = (mediaItems as ArrayList<MediaItemDs>).size
        }
        // An empty list disables select-all and dims it to half opacity.
        if (mediaItems!!.isEmpty()) {
            binding.tvSelectAll.isEnabled = false
            binding.tvSelectAll.alpha = 0.5f
        } else {
            binding.tvSelectAll.isEnabled = true
            binding.tvSelectAll.alpha = 1f
        }
//      按日期分组标题
        val sorted = ArrayList<SectionItem>()

        var currentKey: String? = null

        for (i in mediaItems!!.indices) {
            val key = DateUtils2.formatRelativeDate(mediaItems!![i].time, "yyyyMMdd", activity)

            // The first entry opens the first header, and the equality test below then adds the
            // entry under it.
            if (currentKey == null) {
                sorted.add(SectionItem(true, key))

                currentKey = key
            }

            if (TextUtils.equals(currentKey, key)) {
                sorted.add(SectionItem(false, mediaItems!![i].file))
            } else {
                sorted.add(SectionItem(true, key))
                currentKey = key
                sorted.add(SectionItem(false, mediaItems!![i].file))
            }
        }
        items = sorted
        // Replaces the adapter rows with the grouped list and then resets its selection state.
        adapter!!.setNewInstance(items)
        adapter!!.resetSelection()
    }

    /**
     * Request typed to String, so the reply reaches onSuccess as a raw string; nothing extra runs
     * before it executes.
     */
    private class VideoListRequest(url: String) : BaseRequest<String>(url) {
        override fun actionBeforeExecute() {
            //全局执行前的回调
        }

        override fun getTypeClass(): Class<String> {
            return String::class.java
        }

    }
    /**
     * Flips select mode. Entering it dims and disables download and delete. Select always shows;
     * the setting bar, select-all and count show only in select mode, select-all starts unchecked,
     * and leaving empties the adapter's selected items. It posts "ds_select" on the channel where
     * the photo page posts "MX_SELECT".
     */
    fun toggleSelectMode() {
        selectMode = !selectMode
        if (selectMode){
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f
        }
        binding.layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =
            if (selectMode) requireActivity().getString(R.string.cancel) else requireActivity().getString(
                R.string.delete
            )
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility =
            if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelectAll.isSelected = false
        binding.tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
      LiveEventBus.get("MX_DSALBUMACTIVIT_SELECT").value = CommonEvent("ds_select", selectMode)
        adapter?.apply {
            editMode = selectMode
            if (!selectMode) selectedItems.clear()
            notifyDataSetChanged()
        }
    }
override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
/**
 * Only redraws the existing rows; nothing is fetched again here.
 */
override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

}
