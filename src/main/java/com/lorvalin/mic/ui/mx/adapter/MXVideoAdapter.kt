/*
 * Shows a sectioned grid of video files: date headers, and cells with a thumbnail and a selection
 * mark. Each cell's adapter position is stored in its tag. Click and long-click read it back to
 * find the file in data, and to add it to or remove it from selectedItems. When viewMode is 1, the
 * thumbnail is a locally saved copy if one exists, otherwise it is fetched from the device at
 * mxIp. In any other mode a frame is taken from the local file. Every change in the selection is
 * reported through selectListener as a count plus an all-selected flag. That flag compares the
 * selection with totalCount, so setSelectableCount must be called with the number of non-header
 * items.
 */
package com.lorvalin.mic.ui.mx.adapter

import android.graphics.Color
import android.os.Environment
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvalin.mic.R
import com.lorvalin.mic.m2.bean.M2VideoBean
import app.media2.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestOptions
import section.SectionItem
import com.bumptech.glide.load.DecodeFormat

class MXVideoAdapter(list: MutableList<SectionItem>?,private val viewMode:Int,private val mxIp:String) :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(
        R.layout.mx_item_photo_grid,
        list
    ), View.OnClickListener, View.OnLongClickListener {
    /**
     * Number of non-header items. Set by setSelectableCount and copied back into totalCount by
     * resetSelection.
     */
    @JvmField
    var selectableCount //可被选择的数量
            = 0
    /**
     * The count the selection size is compared with to report all-selected. With 3 videos it is 3,
     * and picking all three reports true.
     */
    var totalCount // 图片总数
            = 0

    var editMode = false
    /**
     * Selected files keyed by the position stored in each cell's tag, which is the same index used
     * into data. convert shows a cell as selected only when its key is present here.
     */
    @JvmField
    val selectedItems = SparseArray<M2VideoBean.LIST.ALLFile>()

    var selectListener: ItemActionListener? = null

    init {
        setNormalLayout(R.layout.item_empty_photo)
    }

    override fun convertHeader(helper: BaseViewHolder, item: SectionItem) {
        val header = item.t
        if (header != null && header is String) {
            helper.setText(R.id.tv_date, header)
            helper.setTextColor(R.id.tv_date, Color.WHITE)
        }
    }

    fun setSelectableCount(selectableCount: Int) {
        this.selectableCount = selectableCount
        totalCount = this.selectableCount
    }

    /**
     * Clears the selection and reports 0 only in edit mode. totalCount is restored and the list
     * redrawn in both modes.
     */
    fun resetSelection() {
        if (editMode) {
            selectedItems.clear()
            selectListener?.onItemSelectChange(0, false)
        }
        totalCount = selectableCount
        notifyDataSetChanged()
    }



    override fun convert(helper: BaseViewHolder, item: SectionItem) {
        val meta = item.t as M2VideoBean.LIST.ALLFile

        // onClick and onLongClick use this layout position as an index into data, so it must line
        // up with data indices.
        helper.getView<CardView>(R.id.cv_item).tag = helper.layoutPosition
        helper.getView<CardView>(R.id.cv_item).setOnClickListener(this)
        helper.getView<CardView>(R.id.cv_item).setOnLongClickListener(this)
        helper.getView<ImageView>(R.id.iv_video).visibility = View.VISIBLE
        if (viewMode==1){
            val fName = meta.file.getNAME()
            // Takes the name up to its first dot, so "clip.mp4" gives the thumbnail "clip.jpg". A
            // name without a dot gives -1 here, and substring throws.
            val fileName = fName.substring(0,fName.indexOf("."))
            var uri ="http://$mxIp:8082//download/thumbnail/$fileName.jpg"
            val dir = FileUtils.createDirs(
                Environment.DIRECTORY_MOVIES,
                context.getString(R.string.app_name),
                "MX",
                null
            )
            // Marks files that already exist under the app's MX folder in Movies. The check below
            // then switches the thumbnail to that local copy.
            helper.getView<ImageView>(R.id.iv_download_tag).visibility = if (com.blankj.utilcode.util.FileUtils.isFileExists("$dir/${meta.file.getFPATH()}")) View.VISIBLE else View.GONE
            if (com.blankj.utilcode.util.FileUtils.isFileExists("$dir/${meta.file.getFPATH()}")) {
                uri = "file://${dir}/"+meta.file.getFPATH()
            }
            LogUtils.d("视频缩略图接口", uri)

            Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .priority(Priority.HIGH)
                .placeholder(R.drawable.bg_shadow)
                .error(R.drawable.bg_shadow)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(helper.getView(R.id.iv_photo) as ImageView)
        }else{
            // In other view modes FPATH is read as a local path. The memory cache is skipped, and
            // the frame at position 1000 * 1000L is drawn, centre-cropped.
            val uri = "file://${meta.file.getFPATH()}"
            val options = RequestOptions()
            options.skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .frame(1000 * 1000L)
                .centerCrop()
            // local video: show a frame of the file as thumbnail
            Glide.with(context).applyDefaultRequestOptions(options).load(uri)
                .placeholder(R.drawable.ic_galvolix_video_bg).into(helper.getView<View>(R.id.iv_photo) as ImageView)
        }


        // The mark is visible only in edit mode. Outside it, the selected state is forced false so
        // recycled cells carry no old mark.
        if (editMode) {
            //编辑状态
            helper.getView<ImageView>(R.id.iv_select).isSelected =
                selectedItems[helper.layoutPosition, null] != null
            helper.getView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
        } else {
            //非编辑状态
            helper.getView<ImageView>(R.id.iv_select).isSelected = false
            helper.getView<ImageView>(R.id.iv_select).visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cv_item -> {
                val pos = view.tag as Int
                if (editMode) {
                    // A click toggles the item. After each toggle the listener gets the new count,
                    // and all-selected is true once the count equals totalCount.
                    if (selectedItems[pos, null] == null) {
                        //当前item未被选中
                        selectedItems.put(pos, data[pos].t as M2VideoBean.LIST.ALLFile)
                    } else {
                        selectedItems.delete(pos)
                    }
                    notifyItemChanged(pos)
                    selectListener?.onItemSelectChange(
                        selectedItems.size(),
                        selectedItems.size() == totalCount
                    )
                } else {
                    selectListener?.onItemClick(pos, data[pos].t as M2VideoBean.LIST.ALLFile)
                }
            }
        }
    }

    override fun onLongClick(view: View): Boolean {
        // A long press outside edit mode selects only the pressed item and reports a count of 1.
        // That report is all-selected only when totalCount is 1. In edit mode the long press is
        // consumed with no effect.
        if (!editMode) {
            val pos = view.tag as Int
            val mediaMate = data[pos].t as M2VideoBean.LIST.ALLFile
            selectedItems.put(pos, mediaMate)
            notifyDataSetChanged()
            selectListener?.onItemLongClick()
            selectListener?.onItemSelectChange(1, totalCount == 1)
        }
        return true
    }

    fun setAllSelect() {
        // Works as a toggle: with every item already selected, it clears the selection. Otherwise
        // it adds every non-header index, so for [H, v1, v2, H, v3] indices 1, 2 and 4 are
        // selected.
        if (selectedItems.size() == totalCount) {
            //取消全选
            selectedItems.clear()
        } else {
            //全选
            data.indices.forEach {
                // Headers are skipped, so the selection size can equal totalCount, which counts
                // only files.
                if (data[it].isHeader.not()) {
                    selectedItems.put(it, data[it].t as M2VideoBean.LIST.ALLFile)
                }
            }
        }
        selectListener?.onItemSelectChange(
            selectedItems.size(),
            selectedItems.size() == totalCount
        )
        notifyDataSetChanged()
    }

    interface ItemActionListener {
        fun onItemLongClick()
        fun onItemClick(position: Int, meta: M2VideoBean.LIST.ALLFile)
        fun onItemSelectChange(selectedCount: Int, isAllSelected:Boolean)
    }
}
