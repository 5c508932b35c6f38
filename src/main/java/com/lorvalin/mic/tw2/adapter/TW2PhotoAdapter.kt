/*
 * Binds a sectioned photo grid. String items become white section headers, and every other item is
 * a camera file whose thumbnail Glide loads. With mediaType 1 the image is fetched over HTTP from
 * the camera's photo folder, and a backup marker shows when a local copy exists. Any other value
 * loads the local path as a file URI. A tap on a card either reports the file to the listener or,
 * in select mode, toggles it in selectedFiles. A long press seeds the selection, setAllSelect
 * toggles everything, and resetSelection clears it and copies fileCount into totalCount, the
 * figure used to decide whether all items are selected.
 */
package com.lorvalin.mic.tw2.adapter

import android.graphics.Color
import android.os.Environment
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import app.media.AppUtils

import app.media2.FileUtils

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.lorvalin.mic.m2.bean.M2VideoBean
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.lorvalin.mic.R

import com.bumptech.glide.request.RequestOptions

import section.SectionItem

class TW2PhotoAdapter(list: MutableList<SectionItem>?,type:Int) : BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.item_m2_header, list),
    View.OnClickListener, View.OnLongClickListener {
    var listener: OnPhotoSelectListener? = null
    /**
     * Count that means "all selected". It changes only when resetSelection copies fileCount into
     * it, so set fileCount and call resetSelection before relying on the all flag.
     */
    var totalCount = 0
    /**
     * Never changed inside this class. Until the owner sets it, taps report clicks instead of
     * toggling, and the select buttons stay hidden.
     */
    var inSelectMode = false
    var fileCount = 0
    /**
     * Keys are adapter positions, so entries stay valid only while the list is not reordered or
     * resized.
     */
    @JvmField val selectedFiles = SparseArray<M2VideoBean.LIST.ALLFile>()
    /**
     * A value of 1 means camera files fetched over HTTP, and any other value means local files
     * read from FPATH. The constructor's type replaces the default in init.
     */
    var mediaType: Int=1


    init {
        setNormalLayout(R.layout.item_m2_photo)
        mediaType=type
    }

    override fun convertHeader(holder: BaseViewHolder, item: SectionItem) {
        // Only String payloads get a label. Any other header payload leaves the view as inflated.
        if (item.t is String){
            holder.setText(R.id.section_label,(item.t as String))
            holder.setTextColor(R.id.section_label,Color.WHITE)
        }
    }

    interface OnPhotoSelectListener {
        fun onItemSelectChange(count: Int, all: Boolean)
        fun onItemClick(position: Int, file: M2VideoBean.LIST.ALLFile)
        fun onItemLongClick()
    }

    /**
     * Clears the selection and notifies the listener only in select mode, but always refreshes
     * totalCount and redraws every row.
     */
    fun resetSelection() {
        if (inSelectMode) {
            selectedFiles.clear()
            listener?.onItemSelectChange(0, false)
        }
        totalCount = fileCount
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        val pos = holder.adapterPosition
        val file = item.t as M2VideoBean.LIST.ALLFile



        (holder.getView<CardView>(R.id.cardLayout)).let {
            // The bound position goes into the tag so the shared click handlers can find the item.
            // It is rewritten on every bind because holders are recycled.
            it.tag = holder.layoutPosition
            it.setOnClickListener(this)
            it.setOnLongClickListener(this)
        }


        // Skips the memory cache but caches on disk, uses a very long timeout, and crops to fill
        // the cell.
        val cache = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(1000000).centerCrop()

        var portrait: String
        if(mediaType==1){
            portrait =
                "http://192.168.1.254:80/Novatek/Photo/" + file.file.NAME + "?custom=1&cmd=4001"
            // Local backup folder for this device under the public Pictures directory.
            val filePath = FileUtils.createDirs(
                Environment.DIRECTORY_PICTURES,
                context.getString(R.string.app_name),
                "TW2",
                null
            )

            (holder.getView<ImageView>(R.id.image_backup)).visibility =
                if (AppUtils.fileExists("$filePath/${file.file.NAME}")) View.VISIBLE else View.GONE
            // Files under 1.5 MB are loaded in full
            if (file.file.SIZE.toLong() < 1.5 * 1024 * 1024) {
                // A SIZE of 1,000,000 is below 1,572,864 bytes, so the plain file URL replaces the
                // query URL. A SIZE of 2,000,000 keeps the query URL.
                portrait =
                    "http://192.168.1.254:80/Novatek/Photo/" + file.file.NAME
            }
            AppUtils.fileExists("$filePath/${file.file.NAME}")
        }else {
            portrait = "file://${file.file.FPATH}"
        }

        Glide.with(context).applyDefaultRequestOptions(cache).load(com.lorvalin.mic.util.DeviceHost.url(portrait)).placeholder(R.drawable.ic_image_default).dontAnimate().into(holder.getView(R.id.imageView))


        // The tick shows whether this position is in selectedFiles. Outside select mode it is
        // cleared and hidden so recycled views carry no stale state.
        if (inSelectMode) {
            (holder.getView<ImageView>(R.id.btn_select)).setSelected(
                selectedFiles.get(
                    holder.layoutPosition,
                    null
                ) != null
            )
            LogUtils.d("selectedArrayselectedArray", selectedFiles.get(
                holder.layoutPosition,
                null
            ) != null,holder.layoutPosition)
            (holder.getView<ImageView>(R.id.btn_select)).visibility = View.VISIBLE
        } else {
            (holder.getView<ImageView>(R.id.btn_select)).setSelected(false)
            (holder.getView<ImageView>(R.id.btn_select)).visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cardLayout -> {
                val pos = v.tag as Int
                if (inSelectMode) {
                    if (selectedFiles.get(
                            pos,
                            null
                        ) == null
                    ) {
                        // An absent position is added and a present one removed, and only that row
                        // is redrawn.
                        selectedFiles.put(pos,
                            (this.data[pos].t as M2VideoBean.LIST.ALLFile))
                    } else {
                        selectedFiles.delete(pos)
                    }
                    notifyItemChanged(pos)
                    // With totalCount 5, picking the fifth file sends (5, true). Unpicking one
                    // then sends (4, false).
                    listener?.onItemSelectChange(
                        selectedFiles.size(),
                        selectedFiles.size() == totalCount
                    )
                } else {
                    // Outside select mode the tap is passed on with the position and its file.
                    listener?.run {
                        onItemClick(
                            pos,
                            (this@TW2PhotoAdapter.data[pos].t as M2VideoBean.LIST.ALLFile)
                        )
                        LogUtils.d("asdasdasdasdasdasadsasd", pos, this@TW2PhotoAdapter.data[pos].t as M2VideoBean.LIST.ALLFile)
                    }
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // A long press while already selecting changes nothing but still consumes the event.
        if (!inSelectMode) {
            val pos = v.tag as Int
            // Seeds the selection with the pressed item. Every row is redrawn, though ticks show
            // only once inSelectMode is set.
            selectedFiles.put(pos, (this.data[pos].t as M2VideoBean.LIST.ALLFile))
            notifyDataSetChanged()
            listener?.run {
                onItemLongClick()
                // Reports one selected item. The all flag is true only when totalCount is 1.
                onItemSelectChange(1, totalCount == 1)
            }
        }
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    fun setAllSelect(){
        // Works as a toggle: a full selection is cleared, otherwise every non-header position is
        // marked. With totalCount 3 and one item selected, the listener gets (3, true), and a
        // second call gives (0, false).
        if (selectedFiles.size() == totalCount)
            selectedFiles.clear()
        else{
            this.data.indices.forEach { pos ->
                if (!this.data[pos].isHeader)
                    selectedFiles.put(pos, (this.data[pos].t as M2VideoBean.LIST.ALLFile))
            }
        }
        listener?.onItemSelectChange(selectedFiles.size(), selectedFiles.size() == totalCount)
        notifyDataSetChanged()
    }
}
