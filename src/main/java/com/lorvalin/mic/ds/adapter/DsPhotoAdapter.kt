/*
 * Binds a sectioned grid where String items become header rows and M2VideoBean.LIST.ALLFile items
 * become thumbnail cards, and keeps a multi-selection keyed by row position. convert stores each
 * card's layoutPosition in its tag; onClick, onLongClick and setAllSelect read that tag to index
 * data, update selectedFiles and report the count through SelectCallback. isAllSelect is found by
 * comparing the selection size with allCount, so allCount must equal the number of file rows, and
 * clearSelection copies it from newCount, which callers set first. When mediaType is 1 thumbnails
 * come over HTTP, otherwise from the file's local fpath.
 */
package com.lorvalin.mic.ds.adapter

import android.os.Environment
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.blankj.utilcode.util.LogUtils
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

class DsPhotoAdapter(list: MutableList<SectionItem>, g1: Int) :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.item_list_photo_item, list),
    View.OnClickListener, View.OnLongClickListener {

    var editMode = false
    /**
     * Number of selectable file rows; compared with selectedFiles.size() to decide isAllSelect.
     */
    var allCount = 0
    /**
     * Count that clearSelection copies into allCount, so it must be updated before that call.
     */
    var newCount = 0
    var listener: SelectCallback? = null
    /**
     * Keys are positions in data, header rows included, so keys can skip numbers wherever a header
     * sits.
     */
    @JvmField val selectedFiles: SparseArray<M2VideoBean.LIST.ALLFile> = SparseArray()
    fun getSelectedFiles() = selectedFiles
    @JvmField val selectedItems = selectedFiles

    var mediaType: Int = 1

    init {
        setNormalLayout(R.layout.item_list_photo_header)
        mediaType = g1
    }

    /**
     * In edit mode empties the selection and reports 0 selected; outside it selectedFiles is left
     * as is. Either way allCount is refreshed from newCount and every row rebinds so the overlays
     * redraw.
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
            // -1 is 0xFFFFFFFF as an ARGB colour int, so header text is opaque white.
            helper.setTextColor(R.id.txt_photo_header, (-0x1).toInt())
        }
    }

    override fun convert(helper: BaseViewHolder, `object`: SectionItem) {
        helper.adapterPosition
        val item = `object`.t as M2VideoBean.LIST.ALLFile
        // The tag is rewritten on every bind because holders are recycled; the click handlers use
        // it as the index into data.
        helper.getView<CardView>(R.id.root_layer).tag = helper.layoutPosition
        helper.getView<CardView>(R.id.root_layer).setOnClickListener(this)
        helper.getView<CardView>(R.id.root_layer).setOnLongClickListener(this)
        var previewURL: String
        // Memory cache is skipped so each bind reads from disk cache or the source; frame asks for
        // the frame at 1,000,000 microseconds (one second) when the source is a video; lock makes
        // the options immutable.
        val options = RequestOptions()
        options.skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(1000000L)
            .lock()

        if (mediaType == 1) {
            previewURL =
                StringBuilder("http://192.168.1.254:80/Novatek/Photo/").append(item.file.name)
                    .append("?custom=1&cmd=4001").toString()
            val thumbFolder = FileUtils.createDirs(
                Environment.DIRECTORY_PICTURES, context.getString(R.string.app_name), "DS", null
            )
            // The marker icon shows whether a file with the same name already sits in the app's
            // local DS folder under Pictures.
            val existed = AppUtils.fileExists(StringBuilder().append(thumbFolder).append('/')
                .append(item.file.name).toString())
            helper.getView<ImageView>(R.id.view_thumb_exist).visibility =
                if (existed) View.VISIBLE else View.GONE
            val size = item.file.size
            // Small photos are loaded in full, larger ones through the camera's thumbnail command
            previewURL = if (size.toLong() < 512 * 1024 * 3) {
                // 512 * 1024 * 3 is 1,572,864 bytes, so a 1,000,000-byte photo gets this plain URL
                // and a 2,000,000-byte one keeps the URL with the query.
                StringBuilder("http://192.168.1.254:80/Novatek/Photo/").append(item.file.name).toString()
            } else {
                previewURL
            }
            val path = StringBuilder().append(thumbFolder).append('/')
                .append(item.file.name).toString()
            val fileExists = AppUtils.fileExists(path)
            val file = item.file.name
        } else {
            // Any other mediaType loads straight from the local path.
            previewURL = StringBuilder("file://").append(item.file.fpath).toString()
        }
        Glide.with(context).applyDefaultRequestOptions(options).load(DeviceHost.url(previewURL))
            .placeholder(R.drawable.picture_image_placeholder).dontAnimate()
            .into(helper.getView<ImageView>(R.id.video_preview))
        // The overlay is marked when this position has an entry in selectedFiles; the else branch
        // hides and clears it so a recycled holder shows no stale state.
        if (editMode) {
            helper.getView<ImageView>(R.id.selected_layer).isSelected =
                selectedFiles[helper.layoutPosition, null] != null
            LogUtils.d(
                "selectedArrayselectedArray",
                selectedFiles[helper.layoutPosition, null] != null,
                helper.layoutPosition
            )
            helper.getView<ImageView>(R.id.selected_layer).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.selected_layer).isSelected = false
            helper.getView<ImageView>(R.id.selected_layer).visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.root_layer -> {
                // Refers to the full data list, headers counted, as set in convert.
                val index = v.tag as Int
                if (editMode) {
                    // Toggles this position, rebinds only this row and reports the new count;
                    // isAllSelect turns true once the count reaches allCount.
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
                    // Outside edit mode a tap is forwarded as a plain item click; with no listener
                    // it does nothing.
                    listener?.let {
                        it.onItemClick(
                            index,
                            (data[index] as SectionItem).t as M2VideoBean.LIST.ALLFile
                        )
                        LogUtils.d(
                            "asdasdasdasdasdasadsasd",
                            index,
                            (data[index] as SectionItem).t as M2VideoBean.LIST.ALLFile
                        )
                    }
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Preselects the pressed file and rebinds all rows, but does not set editMode itself; with
        // allCount 1 this single selection is reported as all selected.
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
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true
    }

    /**
     * Toggles between all and none: if the size differs from allCount, every non-header position
     * is put, overwriting existing entries; otherwise the selection is emptied. With two headers,
     * five files and allCount 5, the first call gives 5 entries and isAllSelect true, the second
     * gives 0.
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

    /**
     * Implemented by the host; position in onItemClick is the index in data, header rows counted.
     */
    interface SelectCallback {
        fun onItemSelectChange(selectedSize: Int, isAllSelect: Boolean)
        fun onItemLongClick()
        fun onItemClick(position: Int, item: M2VideoBean.LIST.ALLFile?)
    }
}
