/*
 * Shows the device's pictures as a 6-column date-sectioned grid, with select, download and delete
 * actions. It reads the device address saved under "MX_IP", fetches the image list from port 8082
 * as JSON and puts the files into pictureFiles. buildSectionList then turns them into header and
 * item entries for MXPhotoAdapter. Select mode is kept in selectMode and mirrored into the
 * adapter's selectMode. The adapter's selection listener enables or disables the download and delete
 * buttons. Deleting asks for confirmation and sends the selection to the device's delete/imageList
 * (AlbumOptionClickListener mode 1). Events on the "MX_PICLIST" receiver remove deleted entries or leave select mode
 * after a full download.
 */
package com.lorvalin.mic.ui.mx.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.http.BaseRequest
import app.util.IntentHelper
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity
import app.http.RequestCallback
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import app.media.edit.AlbumOptionClickListener
import app.event.LiveEventBus
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import app.media.DensityUtils
import log.Logger
import kotlinx.coroutines.launch
import bean.MediaItemDs
import section.SectionItem
import app.event.DateUtils2

/**
 * 相册-图片
 */
class MXAlbumPhotoFragment : AppFragment<FragmentDsPhotoBinding>() {
    /**
     * Files paired with their parsed times and indexes. It is rebuilt on every buildSectionList
     * call and read to group the files by date.
     */
    private var mediaItems: MutableList<MediaItemDs>? = null
    @JvmField
    var photoAdapter: MXPhotoAdapter? = null
    private var listItems: MutableList<SectionItem>? =null
    /**
     * Holds every file from the list response. requestImageList refills it, and
     * buildSectionList reads it.
     */
    @JvmField
    val pictureFiles = mutableListOf<M2VideoBean.LIST.ALLFile>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Read first because the adapter and the list request below both build URLs from this
        // address.
        mxIp = SPUtils.getInstance().getString("MX_IP")

        mediaItems = mutableListOf()

        listItems = mutableListOf()
        binding.tvSelect.setOnClickListener {
            toggleSelectMode()
        }

        binding.tvSelectAll.setOnClickListener {
            photoAdapter!!.setAllSelect()
        }

        binding.ivDownload.setOnClickListener {
            photoAdapter?.run {
                val files = arrayListOf<M2VideoBean.LIST.ALLFile>()
                for (index in 0 until selectedItems.size()) {
                    files.add(selectedItems.valueAt(index))
                }
                // Collects the files in the order of the selection's keys before handing them to
                // the adapter's downLoad.
                downLoad(requireActivity(), files)
            }


        }


        binding.ivDel.setOnClickListener(AlbumOptionClickListener(this, 1))

        //接收删除事件
        LiveEventBus.Holder.INSTANCE.getChannel<CommonEvent>("MX_PICLIST").observe(viewLifecycleOwner,{
            if (it.message =="MX_PIC_DELETE2"){
                // Waits 500 ms, then removes from listItems the entries whose file name matches
                // the deleted item's, and redraws.
                binding.rv.postDelayed({
                    (it.value as? M2VideoBean.LIST.ALLFile)?.let { SectionItem(false, it) }?.run {
                         listItems?.removeIf {temp->
                            (temp.t as? M2VideoBean.LIST.ALLFile)?.run {
                                val name = isHeader.not().let {
                                    (t as? M2VideoBean.LIST.ALLFile)?.run {
                                        file.getNAME()
                                    }
                                }
                                file.getNAME() == name
                            } ?: false

                        }
                        photoAdapter?.notifyDataSetChanged()

                    }
                },500)
            } else if (it.message == "DOWMLOAD_SUC_ALL") {
                // Forcing true before toggling always leaves select mode, whatever the current
                // state.
                selectMode = true
                toggleSelectMode()
            }
        })

        val mLayoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = mLayoutManager
        // Passes viewMode 1 and the device address, the same arguments MXVideoAdapter uses to load
        // remote thumbnails.
        photoAdapter = MXPhotoAdapter(listItems,1,mxIp)
        val footerView = View(activity)
        // Adds a transparent 56dp footer after the last row.
        footerView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(56))
        footerView.setBackgroundColor(Color.parseColor("#00000000"))
        photoAdapter!!.setFooterView(footerView)

        photoAdapter!!.selectListener = object : MXPhotoAdapter.PhotoSelectListener {


            override fun onItemLongClick() {
                toggleSelectMode()
            }

            override fun onItemClick(position: Int, meta: M2VideoBean.LIST.ALLFile) {
                // The viewer pages over M2FileManager's picture list, which buildSectionList filled from pictureFiles.
                startActivity(IntentHelper.createIntent(requireActivity(), MXPictureAcitivity::class.java)
                    .putExtra("currentPosition", pictureFiles.indexOf(meta)))
            }

            override fun onItemSelectChange(selectedCount: Int, isAllSelected: Boolean) {
                binding.tvSelectNum.text = "Selected: $selectedCount"
                binding.tvSelectAll.isSelected = isAllSelected
                // Both actions are usable only while at least one item is selected, and dimmed to
                // half opacity otherwise.
                if (selectedCount>0){
                    binding.ivDownload.isEnabled = true
                    binding.ivDownload.alpha = 1f
                    binding.ivDel.isEnabled = true
                    binding.ivDel.alpha = 1f
                }else{
                    binding.ivDownload.isEnabled = false
                    binding.ivDownload.alpha = 0.5f
                    binding.ivDel.isEnabled = false
                    binding.ivDel.alpha = 0.5f
                }
            }


        }
        binding.rv.adapter = photoAdapter


        requestImageList()
    }

    override fun onResume() {
        super.onResume()
        photoAdapter?.run {
            notifyDataSetChanged()
        }
    }

    @JvmField
    var selectMode = false
    fun toggleSelectMode() {
        selectMode = !selectMode
        // Entering select mode starts with nothing selected, so both actions begin disabled.
        if (selectMode){
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f
        }

        binding.layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =if (selectMode) requireActivity().getString(R.string.cancel) else requireActivity().getString(R.string.select)
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelectAll.isSelected = false
        binding.tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
        // Publishes the new mode as a "ds_select" event on the "MX_DSALBUMACTIVIT_SELECT"
        // receiver.
        LiveEventBus.Holder.INSTANCE.get("MX_DSALBUMACTIVIT_SELECT").value = CommonEvent("ds_select",selectMode)
        photoAdapter?.run {
            selectMode = this@MXAlbumPhotoFragment.selectMode
            // Leaving select mode also drops the selection, so re-entering starts empty.
            if (!this@MXAlbumPhotoFragment.selectMode) {
                selectedItems.clear()
            }
            notifyDataSetChanged()
        }
    }


    companion object {
        @JvmStatic
        fun buildSectionList(frag: MXAlbumPhotoFragment) {
            frag.mediaItems = mutableListOf()
            M2FileManager.getInstance()?.setPicData(frag.pictureFiles) { }
            frag.pictureFiles.forEachIndexed { index,it->
                frag.mediaItems!!.add(MediaItemDs(it,DateUtils2.parseTime(it.file.getTIME(),"yyyy/MM/dd HH:mm:ss"),index))

            }
            frag.photoAdapter!!.run {
                // Counts only files, not headers, so the adapter's all-selected check can match.
                selectableCount = frag.mediaItems!!.size
                if(frag.mediaItems!!.isEmpty()){
                    frag.binding.tvSelectAll.isEnabled = false
                    frag.binding.tvSelectAll.alpha = 0.5f
                } else {
                    frag.binding.tvSelectAll.isEnabled = true
                    frag.binding.tvSelectAll.alpha = 1f
                }
            }
            val list: MutableList<SectionItem> = ArrayList()


            var last: String? = null
            // Groups by consecutive runs of the same date string. For dates A, A, B the list
            // becomes [A header, file, file, B header, file]. If the same date comes back later,
            // after a different one, it gets a second header.
            for(i in frag.mediaItems!!.indices) {
                val now = DateUtils2.formatRelativeDate(frag.mediaItems!![i].time, "yyyyMMdd",frag.activity)
                if(last == null) {
                    list.add(SectionItem(true, now))
                    last = now
                }
                if(TextUtils.equals(last, now)) {
                    //same category
                    list.add(SectionItem(false, frag.mediaItems!![i].file))
                } else {
                    list.add(SectionItem(true, now))
                    list.add(SectionItem(false, frag.mediaItems!![i].file))
                    last = now
                }
            }
            frag.listItems = list;
            // The adapter receives the new list before resetSelection, which restores totalCount
            // from the count set above and redraws.
            frag.photoAdapter!!.setNewInstance(frag.listItems)
            frag.photoAdapter!!.resetSelection()
        }
    }
    @JvmField
    var mxIp = ""
   fun requestImageList() {
       val url = "http://$mxIp:8082//download/imageList"
       val request = ImageListRequest(url)
       request.tag("BaseFragment")
       request.execute(object : RequestCallback<String>() {
           override fun onError(msg: String) {
               Logger.log("BaseFragment", "setEditView: \u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a2" + msg)
           }

           override fun onSuccess(dataList: String) {
               val gson = Gson()
               // Parsing and section building run in the fragment's lifecycle scope, so binding is
               // touched on the main thread and only while the fragment is alive.
               lifecycleScope.launch {
                   val meta = gson.fromJson(dataList,M2VideoBean::class.java)
                   pictureFiles.clear()
                   meta.list.ALLFile.map {
                       pictureFiles.add(it)
                   }
                   buildSectionList(this@MXAlbumPhotoFragment)
               }
               Logger.log("BaseFragment",
                   "setEditView: 1\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a" + pictureFiles.size+" "+pictureFiles)
           }
       })
    }

    /**
     * The response body is returned as a raw String, and the callback parses it with Gson.
     */
    class ImageListRequest(url: String?) : BaseRequest<String>(url) {
        override fun getTypeClass(): Class<String> {
            return String::class.java
        }

        override fun actionBeforeExecute() {

        }
    }
}
