/*
 * Shows camera video files as cards with a play icon and keeps a multi-select set keyed by adapter
 * position. It is sized through CustomAdapt against a width of 812 dp. convert stores the position
 * as the card tag and marks files already saved in the local GalvoLix movies folder. For
 * camera-sourced items, it hands the thumbnail URL to ThumbnailLoader, whose callback performs the
 * Glide load; local files are loaded directly. The click, long-press and select-all paths mutate
 * selectedItems, rebind the cards and report the count and an all-selected flag to
 * itemSelectListener. Callers must set totalCount and selectMode, since the adapter never changes
 * either one itself.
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
import loader.ThumbnailLoader
import com.lorvalin.mic.R
import me.jessyan.autosize.internal.CustomAdapt
import com.bumptech.glide.request.RequestOptions
import app.media.DensityUtils

class DigtalCameraVideoAdapter(data: MutableList<M2VideoBean.LIST.ALLFile>, val sourceType: Int) :
    BaseQuickAdapter<M2VideoBean.LIST.ALLFile, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.recycler_picture_item, data),
    View.OnClickListener, View.OnLongClickListener,CustomAdapt {
    /**
     * 以宽度为基准适配
     */
    override fun isBaseOnWidth():Boolean {
        return true
    }

    /**
     * @return 适配尺寸，单位dp
     */
    override fun getSizeInDp():Float {
        return 812f;
    }
    /**
     * Starts at 0 and must be assigned by the caller. While it is 0, setAllSelect with nothing
     * selected takes the clear branch and reports 0 items as all selected.
     */
    @JvmField var totalCount = 0

    //多选选中条目
    @JvmField val selectedItems = android.util.SparseArray<M2VideoBean.LIST.ALLFile>()

    @JvmField var selectMode: Boolean = false

    @JvmField var itemSelectListener: VideoItemSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: M2VideoBean.LIST.ALLFile) {
        val pos = holder.layoutPosition
        // The click handlers read this tag back to find data[pos].
        holder.getView<CardView>(R.id.card_view).tag = pos
        holder.getView<CardView>(R.id.card_view).setOnClickListener(this)
        holder.getView<CardView>(R.id.card_view).setOnLongClickListener(this)
        holder.getView<CardView>(R.id.card_view).layoutParams.width = DensityUtils.dp2px(200)
        holder.getView<CardView>(R.id.card_view).layoutParams.height = DensityUtils.dp2px(172)
        // The play overlay is always visible because every item in this adapter is a video.
        holder.getView<ImageView>(R.id.iv_video_play).visibility = View.VISIBLE
        val requestOptions =
            RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(1000000)
                .dontAnimate()
        var url: String

        // A sourceType of 1 means the file is on the camera and is fetched over HTTP; any other
        // value uses the local path in fpath.
        if (sourceType == 1) {
            url =
                "http://192.168.1.254:80/Novatek/Movie/" + item!!.file.name + "?custom=1&cmd=4001"
            // The collection mark appears only when the local movies folder lists a file with
            // exactly the same name; a null listing hides it.
            val dirPath: String = FileUtils.createDirs(
                Environment.DIRECTORY_MOVIES,
                context.getString(R.string.app_name),
                "GalvoLix",
                null
            )
            holder.getView<ImageView>(R.id.collection).visibility =
                if (File(dirPath + "/").list()?.contains(item.file.name) == true)
                    View.VISIBLE
                else View.GONE

            // Sizes under 1572864 drop the query and use the plain file path; for example, size
            // 500000 uses the plain URL and size 3000000 keeps the query form.
            if (item.file.size.toLong() < 1572864L) {
                url =   "http://192.168.1.254:80/Novatek/Movie/" + item.file.name
            }
            // The Glide load happens only when ThumbnailLoader invokes this lambda, and it runs
            // without requestOptions, so camera items use Glide's default caching.
            ThumbnailLoader.loadThumbnail(context, url) {
                Glide.with(context).load(com.lorvalin.mic.util.DeviceHost.url(url)).placeholder(R.drawable.video2)
                    .into(holder.getView<ImageView>(R.id.iv))
            }

        } else {
            url = "file://" + item!!.file.fpath
            // Local files use the shared options, which skip the memory cache and cache everything
            // on disk.
            Glide.with(context).applyDefaultRequestOptions(requestOptions).load(url)
                .placeholder(R.drawable.video2)
                .into(holder.getView<ImageView>(R.id.iv))
        }
        // Logs the final URL, after the size check may have replaced it.
        LogUtils.d(sourceType, "Not support the source视频:$url")


        // The check mark reflects selectedItems only in selectMode; otherwise it is cleared and
        // hidden, so no indicator leaks into a recycled card.
        if (selectMode) {
            holder.getView<ImageView>(R.id.iv_select).setSelected(selectedItems[holder.layoutPosition] != null)
            holder.getView<ImageView>(R.id.iv_select).setVisibility(View.VISIBLE)
        } else {
            holder.getView<ImageView>(R.id.iv_select).setSelected(false)
            holder.getView<ImageView>(R.id.iv_select).setVisibility(View.GONE)
        }
    }

    /**
     * One view type per position keeps each holder bound to a single position, which keeps the tag
     * lookup valid.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onClick(v: View) {
        var pos: Int
        when (v.id) {
            R.id.card_view -> {
                pos = v.tag as Int
                // In selectMode a tap toggles the position and rebinds that card; otherwise it
                // forwards the item for viewing.
                if (selectMode) {
                    if (selectedItems.get(pos) == null) {
                        selectedItems.put(pos, data[pos])
                    } else {
                        selectedItems.delete(pos)
                    }
                    notifyItemChanged(pos)
                    if (itemSelectListener != null) {
                        // Reports the new count; the flag is true only when the count equals
                        // totalCount exactly.
                        itemSelectListener!!.onItemSelectChange(
                            selectedItems.size(), selectedItems.size() == totalCount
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
        // A long press in normal mode seeds the selection with this item, rebinds every card and
        // reports a count of 1. Once selectMode is on, it does nothing.
        if (!selectMode) {
            val pos = v.tag as Int
            val item = data[pos]
            selectedItems.put(pos, item)
            notifyDataSetChanged()
            if (itemSelectListener != null) {
                itemSelectListener!!.onItemLongClick()
                itemSelectListener!!.onItemSelectChange(
                    1, (totalCount == 1)
                )
            }
        }
        // Returning true consumes the long press, so onClick is not also triggered.
        return true
    }

    /**
     * Toggles between clearing the selection and putting every index in data. The choice depends
     * on totalCount rather than data.size, so the two must agree for the toggle to alternate.
     */
    fun  setAllSelect() {
        if (selectedItems.size() == totalCount) {
            selectedItems.clear()
        } else {
            for (i in 0 until data.size) {
                selectedItems.put(i, data[i])
            }
        }
        if (itemSelectListener != null) {
            itemSelectListener!!.onItemSelectChange(
                selectedItems.size(), (selectedItems.size() == totalCount)
            )
        }
        notifyDataSetChanged()
    }

    /**
     * Callbacks through which the adapter hands taps, selection counts and the long press that
     * starts multi-select to its owner.
     */
    interface VideoItemSelectListener {
        fun onItemClick(position: Int, item: M2VideoBean.LIST.ALLFile?) //点击查看大图
        fun onItemSelectChange(
            selectItemCount: Int,
            isAllSelect: Boolean
        ) //当前选中条目数，是否全部选中
        fun onItemLongClick() //长按进入选择模式
    }
}
