/*
 * Feeds a sectioned grid in which String headers lead groups of ALLFile items. In displayMode 1
 * each thumbnail is fetched over HTTP from port 8082 on serverIp, and a mark appears when a file
 * with the same name exists under Pictures/<app name>/MX. Any other mode loads the item's local
 * FPATH. Taps, long presses and setAllSelect change a SparseArray of selected items keyed by list
 * position. Each change is reported to PhotoSelectListener as a count plus an all-selected flag
 * measured against selectedTotal, so callers must set selectableCount and call resetSelection for
 * that flag to be correct.
 */
package com.lorvalin.mic.ui.mx.adapter

import android.app.Activity
import android.graphics.Color
import android.os.Environment
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.media2.FileUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvalin.mic.R
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestOptions
import section.SectionItem
import java.io.File

class MXPhotoAdapter(list: MutableList<SectionItem>?, mode: Int, mMX_IP: String) :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.item_header, list), View.OnClickListener, View.OnLongClickListener {
    /**
     * The default 1 is replaced by the mode argument in init; 1 selects remote thumbnails and any
     * other value selects local files.
     */
    var displayMode = 1

    var serverIp = ""

    var selectMode = false

    var selectListener: PhotoSelectListener? = null

    /**
     * Keys are positions in data, so an entry points at the right item only while the list order
     * is unchanged.
     */
    @JvmField
    val selectedItems = SparseArray<M2VideoBean.LIST.ALLFile>()

    /**
     * The count that means everything is selected; resetSelection copies it from selectableCount.
     * Example: 3 headers and 10 photos need selectableCount 10, so ten selections give isSelectAll
     * true.
     */
    var selectedTotal = 0

    var selectableCount = 0

    init {
        setNormalLayout(R.layout.item_photo)
        displayMode = mode
        serverIp = mMX_IP
    }

    /**
     * Binds header rows; the section's t is shown in white, and only when it is a String.
     */
    override fun convertHeader(helper: BaseViewHolder, item: SectionItem) {
        item.apply {
            val header = t
            if (header is String) {
                helper.setText(R.id.tvHeader, header)
                helper.setTextColor(R.id.tvHeader, Color.WHITE)
            }
        }
    }


    /**
     * Selections are cleared and the listener is told 0 only in select mode, but selectedTotal is
     * refreshed and every row is redrawn either way.
     */
    fun resetSelection() {
        if (selectMode) {
            selectedItems.clear()
            selectListener?.onItemSelectChange(0, false)
        }
        selectedTotal = selectableCount
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: SectionItem) {

        val hh = item
        val bindingAdapterPosition = helper.adapterPosition
        // Non-header rows must carry an ALLFile in t, or the cast throws.
        var videoBean = hh.t as M2VideoBean.LIST.ALLFile
        // The layout position is stored in the tag so onClick and onLongClick can find the row in
        // data.
        helper.getView<CardView>(R.id.viewThumb).tag = helper.layoutPosition
        helper.getView<CardView>(R.id.viewThumb).setOnClickListener(this)
        helper.getView<CardView>(R.id.viewThumb).setOnLongClickListener(this)
        var option = RequestOptions().skipMemoryCache(true)
        val diskCacheStrategy = DiskCacheStrategy.ALL
        option.diskCacheStrategy(diskCacheStrategy)
        option.frame(1000000)
        option.centerCrop()

        var mediaThumb = ""
        // Remote mode builds the URL from serverIp and the file NAME. The mark shows only if that
        // NAME already exists locally: a NAME of a.jpg checks <Pictures>/<app name>/MX/a.jpg.
        if (displayMode == 1) {
            mediaThumb = "http://" + serverIp + ":8082//download/" + videoBean.file.NAME
            val path = FileUtils.createDirs(
                Environment.DIRECTORY_PICTURES,
                context.getString(me.jessyan.autosize.R.string.app_name),
                "MX",
                null
            )
            val file = path + "/" + videoBean.file.NAME
            helper.getView<ImageView>(R.id.ivMark).visibility =
                if (File(file).exists()) View.VISIBLE else View.GONE
        } else {
            mediaThumb = "file://" + videoBean.file.FPATH
        }

        Glide.with(context)
            .load(mediaThumb).apply(option).diskCacheStrategy(diskCacheStrategy).priority(Priority.HIGH).placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher).format(DecodeFormat.PREFER_RGB_565)
            .into(helper.getView<ImageView>(R.id.ivMedia))
        // In select mode the tick is checked only when this position is in selectedItems. Outside
        // select mode it is hidden and unchecked, so recycled views drop any old state.
        if (selectMode) {
            helper.getView<ImageView>(R.id.ivSelect).isSelected =
                selectedItems[helper.layoutPosition] != null
            LogUtils.d(
                "selectedArrayselectedArray",
                selectedItems[helper.layoutPosition] != null,
                helper.layoutPosition
            )
            helper.getView<ImageView>(R.id.ivSelect).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.ivSelect).isSelected = false
            helper.getView<ImageView>(R.id.ivSelect).visibility = View.GONE
        }

    }

    override fun onClick(view: View) {
        if (view.id == R.id.viewThumb) {
            // Relies on the tag set in convert matching the current data.
            val bindingAdapterPosition = view.tag as Int

            if (selectMode) {
                // Toggles the row: it is added if absent and removed if present. Then only that
                // row is redrawn and the new count is reported; for example, 9 selected with a
                // selectedTotal of 10 gives isSelectAll false.
                if (selectedItems[bindingAdapterPosition] == null) {
                    val mediaFile =
                        (data[bindingAdapterPosition] as SectionItem).t as M2VideoBean.LIST.ALLFile

                    selectedItems.put(bindingAdapterPosition, mediaFile)
                } else {
                    selectedItems.delete(bindingAdapterPosition)
                }

                notifyItemChanged(bindingAdapterPosition)
                selectListener?.onItemSelectChange(
                    selectedItems.size(),
                    selectedItems.size() == selectedTotal
                )
            } else {
                // Outside select mode, a tap only forwards the position and file to the listener,
                // if one is set.
                selectListener?.apply {
                    var ii = (data[bindingAdapterPosition] as SectionItem).t as M2VideoBean.LIST.ALLFile
                    onItemClick(
                        bindingAdapterPosition,
                        ii
                    )

                    LogUtils.d(
                        "asdasdasdasdasdasadsasd", bindingAdapterPosition,
                        (data[bindingAdapterPosition] as SectionItem).t as M2VideoBean.LIST.ALLFile
                    )
                }
            }
        }
    }

    override fun onLongClick(view: View): Boolean {
        // Acts only outside select mode. It records the pressed item, redraws every row and
        // reports one selection, which counts as all selected only when selectedTotal is 1.
        if (!selectMode) {
            val bindingAdapterPosition = view.tag as Int

            val mediaFile =
                (data[bindingAdapterPosition] as SectionItem).t as M2VideoBean.LIST.ALLFile

            selectedItems.put(bindingAdapterPosition, mediaFile)
            notifyDataSetChanged()
            selectListener?.apply {
                onItemLongClick()
                onItemSelectChange(1, selectedTotal == 1)
            }
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true
    }

    /**
     * Opens the download screen for files; each comes from port 8082 on serverIp, with the size
     * the device listed.
     */
    fun downLoad(activity: Activity, files: List<M2VideoBean.LIST.ALLFile>) {
        val infos = files.map {
            DownloadInfo("http://" + serverIp + ":8082//download/" + it.file.NAME, "", it.file.NAME, it.file.SIZE.toLong())
        }
        MXDownloadActivity.launch(activity, infos, "picture")
    }

    interface PhotoSelectListener {

        fun onItemLongClick()

        fun onItemClick(position: Int, mediaFile: M2VideoBean.LIST.ALLFile)

        fun onItemSelectChange(selectedTotal: Int, isSelectAll: Boolean)
    }

    /**
     * Toggles all: if the count already equals selectedTotal, the selection is cleared; otherwise
     * every non-header position is added. Example: with headers at 0 and 5 in 9 rows, positions
     * 1–4 and 6–8 are added, which is all selected when selectedTotal is 7.
     */
    fun setAllSelect() {
        if (selectedItems.size() == selectedTotal) {
            selectedItems.clear()
        } else {
            for (i in 0 until data.size) {
                if ( !((data[i] as SectionItem).isHeader)){
                    val mediaFile = (data[i] as SectionItem).t as M2VideoBean.LIST.ALLFile
                    selectedItems.put(i, mediaFile)
                }
            }
        }
        //头数据不能全选
        selectListener?.onItemSelectChange(selectedItems.size(),  selectedItems.size() == selectedTotal)
        // Every row is redrawn so the ticks match the new selection.
        notifyDataSetChanged()
    }
}
