/*
 * Binds a sectioned grid of video files the same way the photo grid does: String items become
 * header rows, file items become cards with a play marker, and a selection keyed by row position
 * is kept in selectedFiles. Card taps and long presses read the position stored in each card's
 * tag, toggle selectedFiles and report the count through SelectCallback, which compares it with
 * allCount. When mediaType is 1 Glide loads the thumbnail from the camera over HTTP; otherwise it
 * loads the local fpath with fixed options.
 */
package com.lorvalin.mic.ds.adapter

import android.os.Environment
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.media.AppUtils
import com.lorvalin.mic.util.DeviceHost
import com.lorvalin.mic.R
import section.SectionItem
import app.media2.FileUtils

class DsVideoAdapter @JvmOverloads constructor(list: MutableList<SectionItem>, g1: Int) :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.item_list_photo_item, list),
    View.OnClickListener, View.OnLongClickListener {

    var editMode = false
    /**
     * Number of file rows; the selection counts as complete only when its size equals this.
     */
    var allCount = 0
    /**
     * Copied into allCount by clearSelection, so set it before calling that.
     */
    var newCount = 0
    var listener: SelectCallback? = null
    @JvmField val selectedFiles: SparseArray<M2VideoBean.LIST.ALLFile> = SparseArray()
    fun getSelectedFiles() = selectedFiles

    var mediaType: Int = 1

    init {
        setNormalLayout(R.layout.item_list_photo_header)
        mediaType = g1
    }

    /**
     * Outside edit mode the selection is kept; either way allCount takes newCount and every row
     * rebinds.
     */
    fun clearSelection() {
        if (editMode) {
            selectedFiles.clear()
            listener?.onItemSelectChange(0, false)
        }
        allCount = newCount
        notifyDataSetChanged()
    }

    override fun convertHeader(helper: BaseViewHolder, item: SectionItem) {
        val header = item.t
        if (header is String) {
            helper.setText(R.id.txt_photo_header, header)
            // -1 as an ARGB int is opaque white.
            helper.setTextColor(R.id.txt_photo_header, (-0x1).toInt())
        }
    }

    override fun convert(helper: BaseViewHolder, `object`: SectionItem) {
        val item = `object`.t as M2VideoBean.LIST.ALLFile
        var previewURL: String
        // Rewritten on every bind because holders are recycled; onClick and onLongClick index data
        // with it.
        helper.getView<CardView>(R.id.root_layer).tag = helper.layoutPosition
        helper.getView<CardView>(R.id.root_layer).setOnClickListener(this)
        helper.getView<CardView>(R.id.root_layer).setOnLongClickListener(this)
        // Always shown here, marking every card as a video.
        helper.getView<ImageView>(R.id.view_video_cat).visibility = View.VISIBLE
        if (mediaType == 1) {
            previewURL =
                StringBuilder("http://192.168.1.254:80/Novatek/Movie/").append(item.file.name)
                    .append("?custom=1&cmd=4001").toString()
            val thumbFolder = FileUtils.createDirs(
                Environment.DIRECTORY_MOVIES, context.getString(R.string.app_name), "DS", null
            )
            // Checks for a same-named file in the app's local DS folder under Movies.
            val existed = AppUtils.fileExists(StringBuilder().append(thumbFolder).append('/')
                .append(item.file.name).toString())
            helper.getView<ImageView>(R.id.view_thumb_exist).visibility =
                if (existed) View.VISIBLE else View.GONE
            val size = item.file.size
            // Small files are fetched directly, larger ones through the camera's thumbnail command
            previewURL = if (size.toLong() < 512 * 1024 * 3) {
                // Below 1,572,864 bytes (512 * 1024 * 3) this plain URL is used; a 3,000,000-byte
                // file keeps the URL with the query.
                StringBuilder("http://192.168.1.254:80/Novatek/Movie/").append(item.file.name).toString()
            } else {
                previewURL
            }
            Glide.with(context).load(DeviceHost.url(previewURL))
                .placeholder(R.drawable.picture_video_placeholder)
                .into(helper.getView<ImageView>(R.id.video_preview))
        } else {
            previewURL = StringBuilder("file://").append(item.file.fpath).toString()

            // Memory cache is skipped, decoded results are disk cached, the frame at one second
            // (1,000,000 microseconds) is taken from the video, and lock freezes the options.
            val options = RequestOptions()
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L)
                .lock()
            Glide.with(context).applyDefaultRequestOptions(options).load(previewURL)
                .placeholder(R.drawable.picture_video_placeholder)
                .into(helper.getView<ImageView>(R.id.video_preview))
        }
        // Overlay state is set on both branches so a recycled holder never keeps an old mark.
        if (editMode) {
            helper.getView<ImageView>(R.id.selected_layer).isSelected =
                selectedFiles[helper.layoutPosition, null] != null
            helper.getView<ImageView>(R.id.selected_layer).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.selected_layer).isSelected = false
            helper.getView<ImageView>(R.id.selected_layer).visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.root_layer -> {
                val index = v.tag as Int
                if (editMode) {
                    // Adds the file if the position is absent, removes it otherwise, then rebinds
                    // only that row.
                    if (selectedFiles[index, null] == null) {
                        selectedFiles.put(
                            index,
                            (data[index] as SectionItem).t as M2VideoBean.LIST.ALLFile
                        )
                    } else {
                        selectedFiles.delete(index)
                    }
                    notifyItemChanged(index)
                    listener?.onItemSelectChange(
                        selectedFiles.size(), selectedFiles.size() == allCount
                    )
                } else {
                    // Taps outside edit mode go straight to the listener with the row's file.
                    listener?.onItemClick(
                        index,
                        (data[index] as SectionItem).t as M2VideoBean.LIST.ALLFile
                    )
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Selects the pressed file and rebinds all rows without changing editMode; reports one
        // selected, which counts as all when allCount is 1.
        if (!editMode) {
            val index = v.tag as Int
            val data = (data[index] as SectionItem).t as M2VideoBean.LIST.ALLFile
            selectedFiles.put(index, data)
            notifyDataSetChanged()
            listener?.let {
                it.onItemLongClick()
                listener!!.onItemSelectChange(1, allCount == 1)
            }
        }
        // Consuming the long press keeps a click from following it.
        return true
    }

    /**
     * When the selection is not complete, puts every non-header position; when it is, clears it,
     * so repeated calls alternate between all and none.
     */
    fun setAllSelect() {
        if (selectedFiles.size() != allCount) {
            for (i in data.indices) {
                if (!data[i].isHeader) {
                    selectedFiles.put(i, data[i].t as M2VideoBean.LIST.ALLFile)
                }
            }
        } else {
            selectedFiles.clear()
        }
        listener?.onItemSelectChange(selectedFiles.size(), selectedFiles.size() == allCount)
        notifyDataSetChanged()
    }

    interface SelectCallback {
        fun onItemSelectChange(selectedSize: Int, isAllSelect: Boolean)
        fun onItemLongClick()
        fun onItemClick(position: Int, item: M2VideoBean.LIST.ALLFile?)
    }
}
