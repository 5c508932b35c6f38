/*
 * Binds a sectioned video grid. String items become white headers, and other items are camera
 * files shown with a video marker and a thumbnail. With mediaType 1 the thumbnail address points
 * at the camera's movie folder and is passed to BitmapLoader.loadBitmap, along with a callback
 * holding that address, the holder and this adapter. Any other value makes Glide load the local
 * file path directly. Selection lives in selectedFiles, keyed by list position: taps toggle it in
 * select mode, a long press seeds it, and setAllSelect fills or clears it. resetSelection copies
 * fileCount into totalCount for the all-selected test.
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

import app.ui.listener.ThumbnailLoadCallback

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.lorvalin.mic.m2.bean.M2VideoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import reflection.runtime.BitmapLoader
import kotlin.jvm.internal.Ref

import com.lorvalin.mic.R

import com.bumptech.glide.request.RequestOptions

import section.SectionItem

class TW2VideoAdapter(list: MutableList<SectionItem>?, type:Int) : BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.item_m2_header, list),
    View.OnClickListener, View.OnLongClickListener {
    var listener: OnVideoSelectListener? = null
    /**
     * Compared with the selection size to set the all flag. Only resetSelection updates it from
     * fileCount.
     */
    var totalCount = 0
    /**
     * Nothing in this class sets it. It decides whether taps toggle selection and whether the
     * select buttons are visible.
     */
    var inSelectMode = false
    var fileCount = 0
    /**
     * Keys are adapter positions taken from the card tags, so a reordered list would misalign
     * them.
     */
    @JvmField val selectedFiles = SparseArray<M2VideoBean.LIST.ALLFile>()
    /**
     * The constructor's type replaces this default in init. A value of 1 selects the camera
     * branch.
     */
    var mediaType: Int=1


    init {
        setNormalLayout(R.layout.item_m2_photo)
        mediaType=type
    }

    override fun convertHeader(holder: BaseViewHolder, item: SectionItem) {
        // Non-String header payloads are left unlabeled.
        if (item.t is String){
            holder.setText(R.id.section_label,(item.t as String))
            holder.setTextColor(R.id.section_label,Color.WHITE)
        }
    }

    interface OnVideoSelectListener {
        fun onItemSelectChange(count: Int, all: Boolean)
        fun onItemClick(position: Int, file: M2VideoBean.LIST.ALLFile)
        fun onItemLongClick()
    }

    /**
     * Every call refreshes totalCount and redraws, but the listener is told only when select mode
     * was active.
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
        val file = item.t as M2VideoBean.LIST.ALLFile
        // A holder whose element is reassigned below, and the same holder is handed to the
        // thumbnail callback.
        val portrait = Ref.ObjectRef<String>()

        (holder.getView<CardView>(R.id.cardLayout)).let {
            // The bind-time position is saved in the tag for the click handlers, so it must be
            // rewritten on each recycle.
            it.tag = holder.layoutPosition
            it.setOnClickListener(this)
            it.setOnLongClickListener(this)
        }

        (holder.getView<ImageView>(R.id.video_type)).visibility = View.VISIBLE
        if(mediaType==1){
            portrait.element =
                "http://192.168.1.254:80/Novatek/Movie/" + file.file.NAME + "?custom=1&cmd=4001"
            // Backup folder for this device under the public Movies directory. The marker shows
            // when the file exists there.
            val filePath = FileUtils.createDirs(
                Environment.DIRECTORY_MOVIES,
                context.getString(R.string.app_name),
                "TW2",
                null
            )

            (holder.getView<ImageView>(R.id.image_backup)).visibility =
                if (AppUtils.fileExists("$filePath/${file.file.NAME}")) View.VISIBLE else View.GONE
            // Files under 1.5 MB are loaded in full
            if (file.file.SIZE.toLong() < 1.5 * 1024 * 1024) {
                // A SIZE of 1,000,000 falls under 1,572,864 bytes and gets the plain URL. A SIZE
                // of 2,000,000 keeps the query form.
                portrait.element =
                    "http://192.168.1.254:80/Novatek/Movie/" + file.file.NAME
            }
            // In the camera branch, no Glide request is made here. The address, holder and adapter
            // go to the callback instead.
            BitmapLoader.loadBitmap(
                context,
                portrait.element,
                ThumbnailLoadCallback(portrait, holder, this@TW2VideoAdapter)
            )
        }else {
            portrait.element = "file://${file.file.FPATH}"
            // Disk caching is kept and memory caching skipped, with a very long timeout and a
            // centre crop.
            val cache = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .timeout(1000000).centerCrop()
            Glide.with(context).applyDefaultRequestOptions(cache).load(portrait.element).placeholder(R.drawable.ic_video_default).into(holder.getView(R.id.imageView))
        }

        // Select-mode rows show a tick matching selectedFiles. Other rows are reset and hidden so
        // recycled views carry no old state.
        if (inSelectMode) {
            (holder.getView<ImageView>(R.id.btn_select)).setSelected(
                selectedFiles.get(
                    holder.layoutPosition,
                    null
                ) != null
            )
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
                        // Tapping toggles the position in or out, then redraws only that row.
                        selectedFiles.put(pos,
                            (this.data[pos].t as M2VideoBean.LIST.ALLFile))
                    } else {
                        selectedFiles.delete(pos)
                    }
                    notifyItemChanged(pos)
                    // With totalCount 4, the fourth pick sends (4, true).
                    listener?.onItemSelectChange(
                        selectedFiles.size(),
                        selectedFiles.size() == totalCount
                    )
                } else {
                    listener?.run {
                        onItemClick(
                            pos,
                            (this@TW2VideoAdapter.data[pos].t as M2VideoBean.LIST.ALLFile)
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignored when already selecting, though the event is still consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (!inSelectMode) {
            val pos = v.tag as Int
            // The pressed item becomes the first selection, and all rows are redrawn.
            selectedFiles.put(pos, (this.data[pos].t as M2VideoBean.LIST.ALLFile))
            notifyDataSetChanged()
            listener?.run {
                onItemLongClick()
                // The all flag is true only when totalCount is 1.
                onItemSelectChange(1, totalCount == 1)
            }
        }
        return true
    }

    fun setAllSelect(){
        // A full selection is cleared, otherwise every non-header row is added. With totalCount 2
        // and nothing selected, the listener gets (2, true), and repeating the call gives (0,
        // false).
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
