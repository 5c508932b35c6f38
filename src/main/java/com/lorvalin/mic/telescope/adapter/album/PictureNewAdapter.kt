/*
 * Shows a sectioned grid of media. Header rows carry a date string and normal rows carry a
 * MediaItem2 whose thumbnail Glide loads from its path. Each thumbnail view is tagged with its
 * adapter position and sends clicks back to this adapter. In edit mode a tap toggles the item in a
 * position-keyed selection and reports the count to the listener; outside edit mode it opens a
 * picture viewer or a video player for the item. A long tap outside edit mode starts a selection
 * with that item. The owner must keep setEditView and setTotalCount current, because marker
 * visibility and the "all selected" flag depend on them.
 */
package com.lorvalin.mic.telescope.adapter.album

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.lorvalin.mic.R
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.MediaItem2
import section.SectionItem
import app.media.ui.PictureSelectionListener
import java.io.Serializable

class PictureNewAdapter(data: MutableList<SectionItem>, spanCount: Int) :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(
        R.layout.section_head_picture,
        data
    ), View.OnClickListener, View.OnLongClickListener {
    /**
     * Held as the marker interface and cast to PictureSelectChangeHandler at each use, so
     * callbacks run only after a listener has been set.
     */
    var selectChangeListener: PictureSelectChangeListener? = null
    /**
     * Compared with the selection size to report whether everything is selected; for example, 5
     * selected with totalCount 5 reports true, and 4 reports false.
     */
    var totalCount = 0
    var editMode = false

    init {
        setNormalLayout(R.layout.item_record)
    }

    /**
     * Keys are adapter positions, so an entry stands for whatever item sits at that index in data.
     */
    val selectedItems = SparseArray<MediaItem2>()
    var spanCount = 0


    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        item: SectionItem
    ) {
        val sectionItem = item
        val `object` = sectionItem.t
        // Only String content is drawn; other header content keeps the layout's text. Text color
        // -1 is the ARGB int for opaque white.
        if (`object` is String) {
            baseViewHolder.setText(R.id.tv_date, `object`)
            baseViewHolder.setTextColor(R.id.tv_date, -1)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SectionItem) {
        val sectionItem = item
        val mediaItem2 = sectionItem.t as MediaItem2
        helper.getView<View>(R.id.iv_media).setOnClickListener(this)
        // The bind-time position is stored on the view so that onClick and onLongClick can look
        // the item up in data.
        helper.getView<View>(R.id.iv_media).tag = helper.adapterPosition
        helper.getView<View>(R.id.iv_media).setOnLongClickListener(this)

        Glide.with(context).load(mediaItem2.path).into(helper.getView<ImageView>(R.id.iv_thumbnail))
        // The marker shows whether this position is in selectedItems, and it is hidden entirely
        // outside edit mode.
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
                // A second tap on the same position removes it again; notifyItemChanged rebinds
                // only that cell so its marker updates.
                if (selectedItems[position] == null) {
                    selectedItems.put(position, data[position].t as MediaItem2)
                } else {
                    selectedItems.delete(position)
                }
                notifyItemChanged(position)
                if (selectChangeListener != null) {
                    (selectChangeListener as PictureSelectionListener).onSelectChanged(
                        selectedItems.size(),
                        selectedItems.size() == totalCount
                    )
                }
            } else if (null != selectChangeListener) {
                // Outside edit mode the activity comes from the listener, so a tap does nothing
                // until a listener is set.
                val mediaItem2 = data[position].t as MediaItem2
                val activity = (selectChangeListener as PictureSelectionListener).activity
                // Type 1 opens the picture viewer, anything else the video player
                if (mediaItem2.type == 1) {
                    activity.medias.indexOf(mediaItem2)
                    // The viewer receives the whole media list plus this item's index in it;
                    // indexOf yields -1 if the item is not in that list.
                    val currentPosition = activity.medias.indexOf(mediaItem2)
                    val intent = Intent(activity, DangdangliPictureActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("dataMedia", activity.medias as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("currentPosition", currentPosition)
                    intent.putExtra("wifiName", activity.deviceID)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, JzVideoWyjActivity::class.java)
                    intent.putExtra("EXTRA_MEDIA", mediaItem2)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Acts only outside edit mode: it adds the item, rebinds every row, asks the listener's
     * activity to switch to edit view and reports a count of 1. This adapter's editMode changes
     * only through setEditView. Returning true consumes the long press, so no click follows it.
     */
    override fun onLongClick(v: View): Boolean {
        if (!editMode) {
            val position = v.tag as Int
            val mediaItem2 = data[position].t as MediaItem2
            selectedItems.put(position, mediaItem2)
            notifyDataSetChanged()
            if (selectChangeListener != null) {
                (selectChangeListener as PictureSelectionListener).activity.setEditView(true)
                (selectChangeListener as PictureSelectionListener).onSelectChanged(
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

    interface PictureSelectChangeListener
}
