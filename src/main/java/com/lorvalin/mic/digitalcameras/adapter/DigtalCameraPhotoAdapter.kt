/*
 * Shows camera photo files as fixed-size cards and keeps a multi-select set keyed by adapter
 * position. convert binds each card: it stores the position as the card tag, picks an image URL
 * from sourceType, and shows the collection mark when a same-named file already sits in the local
 * GalvoLix pictures folder. onClick, onLongClick and setAllSelect change selectedItems,
 * rebind the affected cards and report the count and an all-selected flag to itemSelectListener.
 * The adapter never sets selectMode itself, so whoever owns it must switch it on before taps
 * toggle selection.
 */
package com.lorvalin.mic.digitalcameras.adapter

import android.os.Environment
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.media2.FileUtils
import java.io.File
import com.lorvalin.mic.R
import com.bumptech.glide.request.RequestOptions
import app.media.DensityUtils

/**
 * totalCount is supplied by the caller and is only compared with selectedItems.size() to decide
 * "all selected", so it must match the number of selectable items.
 */
class DigtalCameraPhotoAdapter(
    data: MutableList<M2VideoBean.LIST.ALLFile>,
    val sourceType: Int,
    @JvmField var totalCount: Int,
) :
    BaseQuickAdapter<M2VideoBean.LIST.ALLFile, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
        R.layout.recycler_picture_item,
        data
    ), View.OnClickListener, View.OnLongClickListener {

    /**
     * Keys are adapter positions and values are the files at those positions; a missing key means
     * that position is unselected.
     */
    @JvmField val selectedItems: SparseArray<M2VideoBean.LIST.ALLFile> = SparseArray()
    @JvmField var selectMode: Boolean = false
    @JvmField var itemSelectListener: PhotoItemSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: M2VideoBean.LIST.ALLFile) {
        // The position is stored as the card tag so the click handlers can look up data[pos].
        val pos = holder.layoutPosition
        holder.getView<CardView>(R.id.card_view).tag = pos
        holder.getView<CardView>(R.id.card_view).setOnClickListener(this)
        holder.getView<CardView>(R.id.card_view).setOnLongClickListener(this)
        holder.getView<CardView>(R.id.card_view).layoutParams.width = DensityUtils.dp2px(200)
        holder.getView<CardView>(R.id.card_view).layoutParams.height = DensityUtils.dp2px(172)

        // The same options are reused for every load in this adapter: skip the memory cache, cache
        // everything on disk and don't animate.
        val requestOptions =
            RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(1000000)
                .dontAnimate()
        var url: String
        LogUtils.d(sourceType, "Not support the source:null","$totalCount  $sourceType   ")
        if (sourceType == 1) {
            url =
                "http://192.168.1.254:80/Novatek/Photo/" + item!!.file.name + "?custom=1&cmd=4001"
            val dirPath: String = FileUtils.createDirs(
                Environment.DIRECTORY_PICTURES,
                context.getString(R.string.app_name),
                "GalvoLix",
                null
            )
            // A null listing, such as from a missing folder, compares unequal to true and hides
            // the mark.
            holder.getView<ImageView>(R.id.collection).visibility =
                if (File(dirPath + "/").list()
                        ?.contains(item.file.name) == true
                ) View.VISIBLE else View.GONE
            // Files whose size is under 1572864 switch to the plain path with no query; for
            // example, size 1000000 uses the plain URL and size 2000000 keeps the query form.
            if (item.file.size.toLong() < 1572864L) {
                url =  "http://192.168.1.254:80/Novatek/Photo/" + item.file.name
            }
        } else {
            url = "file://" + item!!.file.fpath
        }
        Glide.with(context).applyDefaultRequestOptions(requestOptions).load(com.lorvalin.mic.util.DeviceHost.url(url))
            .placeholder(R.drawable.pic).fitCenter().into(holder.getView<ImageView>(R.id.iv))

        // The indicator is selected only when selectedItems has an entry for this position, so
        // bind and click must both use the same position key.
        if (selectMode) {
            holder.getView<ImageView>(R.id.iv_select).setSelected(selectedItems[holder.layoutPosition] != null)
            holder.getView<ImageView>(R.id.iv_select).setVisibility(View.VISIBLE)
        } else {
            holder.getView<ImageView>(R.id.iv_select).setSelected(false)
            holder.getView<ImageView>(R.id.iv_select).setVisibility(View.GONE)
        }
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position and
     * the stored tag stays correct.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.card_view -> {
                val pos = v.tag as Int
                if (selectMode) {
                    // A tap toggles this position, and notifyItemChanged rebinds only that card.
                    if (selectedItems[pos] == null) {
                        selectedItems.put(pos, data[pos])
                    } else {
                        selectedItems.delete(pos)
                    }
                    notifyItemChanged(pos)
                    if (itemSelectListener != null) {
                        // For example, with totalCount 5 and the fifth item just added, this
                        // reports 5 and true.
                        itemSelectListener!!.onItemSelectChange(
                            (selectedItems.size()), selectedItems.size() == totalCount
                        )
                    }
                } else {
                    if (itemSelectListener != null) {
                        itemSelectListener!!.onItemClick(pos, data[pos])
                    }
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // A long press adds only in normal mode and then reports a count of 1; in selectMode it
        // changes nothing.
        if (!selectMode) {
            val pos = v.tag as Int
            val item = data[pos]
            selectedItems.put(pos, item)
            notifyDataSetChanged()
            if (itemSelectListener != null) {
                itemSelectListener!!.onItemLongClick()
                itemSelectListener!!.onItemSelectChange(
                    (1), (totalCount == 1)
                )
            }
        }
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    /**
     * Acts as a toggle. With totalCount 4 and 2 selected, every data index is put, reporting 4 and
     * true; the next call clears the set and reports 0.
     */
    fun setAllSelect() {
        if (selectedItems.size() == totalCount) {
            selectedItems.clear()
        } else {
            for (i in 0 until data.size) {
                selectedItems.put(i, data[i])
            }
        }
        if (itemSelectListener != null) {
            itemSelectListener!!.onItemSelectChange(
                (selectedItems.size()), (selectedItems.size() == totalCount)
            )
        }
        notifyDataSetChanged()
    }

    /**
     * The owner of the adapter implements this to react to taps, selection changes and the long
     * press.
     */
    interface PhotoItemSelectListener {
        fun onItemClick(position: Int, item: M2VideoBean.LIST.ALLFile?) //点击查看大图
        fun onItemSelectChange(
            selectItemCount: Int,
            isAllSelect: Boolean
        ) //当前选中条目数，是否全部选中
        fun onItemLongClick() //长按进入选择模式
    }
}
