/*
 * Shows a sectioned grid of video entries. Date-string headers sit above MediaItem2 rows whose
 * thumbnails Glide loads from the item path. Every thumbnail view carries its adapter position as
 * a tag and sends clicks back here. In edit mode a tap toggles the item in a position-keyed
 * selection and reports the new count to the listener. Outside edit mode a tap starts the video
 * player for the item. A long tap starts a selection. The owner sets the edit state and total
 * through setEditView and setTotalCount.
 */
package com.lorvalin.mic.telescope.adapter.album

import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.lorvalin.mic.R
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.MediaItem2
import section.SectionItem
import app.media.ui.VideoSelectionListener

class VideoNewAdapter(list: MutableList<SectionItem>, gridLayoutManager: Int) :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(
        R.layout.section_head_picture,
        list
    ), View.OnClickListener, View.OnLongClickListener {
    /**
     * Cast to VideoSelectChangeHandler whenever it is used; a null listener skips all callbacks
     * and navigation.
     */
    var selectChangeListener: VideoSelectChangeListener? = null
    /**
     * Equality with the selection size gives the "all selected" flag passed to the listener.
     */
    var totalCount = 0
    var editMode = false

    init {
        setNormalLayout(R.layout.item_record_video)
    }

    /**
     * Selection is keyed by adapter position, not by item identity.
     */
    val selectedItems = SparseArray<MediaItem2>()
    var spanCount = 0

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        item: SectionItem
    ) {
        val sectionItem = item
        val `object` = sectionItem.t
        // Headers with non-String content are left unchanged. -1 is the color int for opaque
        // white.
        if (`object` is String) {
            baseViewHolder.setText(R.id.tv_date, `object`)
            baseViewHolder.setTextColor(R.id.tv_date, -1)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SectionItem) {
        val sectionItem = item
        val mediaItem2 = sectionItem.t as MediaItem2
        helper.getView<View>(R.id.iv_media).setOnClickListener(this)
        // The position captured here is what the click handlers use to index data.
        helper.getView<View>(R.id.iv_media).tag = helper.adapterPosition
        helper.getView<View>(R.id.iv_media).setOnLongClickListener(this)
        (sectionItem.t as MediaItem2).path

        Glide.with(context).load(mediaItem2.path).into(helper.getView<ImageView>(R.id.iv_video_thumbnail))
        // Outside edit mode the marker is GONE, so no layout space is kept for it.
        if (editMode) {
            helper.getView<View>(R.id.iv_marker)
                .setSelected(selectedItems[helper.adapterPosition] != null)
            helper.getView<View>(R.id.iv_marker)
                .setVisibility(View.VISIBLE)
        } else {
            helper.getView<View>(R.id.iv_marker)
                .setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_media) {
            val position = v.tag as Int
            if (editMode) {
                // Each tap flips membership for that position, and only the tapped cell is
                // rebound.
                if (selectedItems[position] == null) {
                    selectedItems.put(position, data[position].t as MediaItem2)
                } else {
                    selectedItems.delete(position)
                }
                notifyItemChanged(position)
                if (selectChangeListener != null) {
                    (selectChangeListener as VideoSelectionListener).onSelectChanged(
                        selectedItems.size(),
                        selectedItems.size() == totalCount
                    )
                }
            } else if (null != selectChangeListener) {
                // The tapped item itself is passed to the player under "EXTRA_MEDIA".
                val mediaItem2 = data[position].t as MediaItem2
                val activity = (selectChangeListener as VideoSelectionListener).activity
                val intent = Intent(activity, JzVideoWyjActivity::class.java)
                intent.putExtra("EXTRA_MEDIA", mediaItem2)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Ignored once in edit mode. Otherwise it seeds the selection with this item, rebinds all rows
     * so markers can show, and tells the listener's activity to enter edit view. The "all
     * selected" flag is true only when totalCount is 1. Returns true to consume the press.
     */
    override fun onLongClick(v: View): Boolean {
        if (!editMode) {
            val position = v.tag as Int
            val mediaItem2 = data[position].t as MediaItem2
            selectedItems.put(position, mediaItem2)
            notifyDataSetChanged()
            if (selectChangeListener != null) {
                (selectChangeListener as VideoSelectionListener).activity.setEditView(true)
                (selectChangeListener as VideoSelectionListener).onSelectChanged(
                    1,
                    totalCount == 1
                )
            }
        }
        return true
    }

    fun setEditView(editMode: Boolean) {
        this.editMode = editMode
    }

    interface VideoSelectChangeListener
}
