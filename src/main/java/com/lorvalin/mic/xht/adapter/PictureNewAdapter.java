/*
 * Shows a sectioned grid of thumbnails and switches between opening an item and multi-selecting
 * items. convert loads each thumbnail with Glide, tags the root with its adapter position and
 * shows the select marker only in editMode. Taps read the tag back: in edit mode they toggle the
 * entry in selectedItems and report the count to the PictureSelectHandler; otherwise they open a
 * photo or video viewer. A long press outside edit mode seeds the selection and asks the list
 * activity for its edit view.
 */
package com.lorvalin.mic.xht.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoXhtActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import listener.PictureSelectHandler;
import model.MediaItem2;
import section.SectionItem;

public class PictureNewAdapter extends BaseSectionQuickAdapter
        implements View.OnClickListener, View.OnLongClickListener {


    /**
     * Selected items keyed by the adapter position stored in each row's tag.
     */
    public final SparseArray<MediaItem2> selectedItems = new SparseArray<>();
    public boolean editMode = false;
    /**
     * Fixed at the number of non-header entries in data when built, so later changes to the data are not reflected in the
     * all-selected check.
     */
    public int totalCount;
    public PictureNewAdapter.PictureSelectListener selectListener2;
    public Context context;

    public PictureNewAdapter(List<SectionItem> data, int albumTime, Context mContext) {
        super(R.layout.item_date, data);

        setNormalLayout(R.layout.content_item_photo);
        totalCount = 0;
        for (SectionItem s : data) {
            if (!s.isHeader()) {
                totalCount++;
            }
        }
        this.context = mContext;

    }

    @Override
    public void convertHeader(BaseViewHolder baseViewHolder, com.chad.library.adapter.base.entity.SectionEntity entity) {

        // Only String content is written to the title; other content leaves it unchanged.
        SectionItem item = (SectionItem) entity;
        if (item.t instanceof String) {
            baseViewHolder.setText(R.id.title, (String) item.t);
        }


    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {

        SectionItem item = (SectionItem) o;
        int position = holder.getAdapterPosition();
        final boolean isImage = item.isHeader();
        final MediaItem2 bean = (MediaItem2) item.t;

        holder.getView(R.id.lay_root).setOnClickListener(this);
        // onClick and onLongClick read this position back to index getData() and selectedItems.
        holder.getView(R.id.lay_root).setTag(holder.getAdapterPosition());
        holder.getView(R.id.lay_root).setOnLongClickListener(this);
        Glide.with(context).load(bean.getPath()).into((ImageView) holder.getView(R.id.iv_photo));
        if(editMode) {
            // The marker's selected state mirrors whether this position is in selectedItems, so
            // notifyItemChanged after a toggle redraws it.
            holder.getView(R.id.iv_select).setSelected(selectedItems.get(holder.getAdapterPosition(), null) != null);
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_root) {
            int position = (int) v.getTag();
            if (editMode) {
                MediaItem2 object = selectedItems.get(position, null);
                // Toggle: an absent position is added with its MediaItem2, a present one removed.
                if (object == null) {
                    object = (MediaItem2) ((SectionItem) getData().get(position)).t;
                    selectedItems.put(position, object);
                } else {
                    selectedItems.delete(position);
                }

                notifyItemChanged(position);
                // The second argument is true only when the selection size equals totalCount, e.g.
                // 5 selected of 5.
                if (selectListener2 != null) {
                    ((PictureSelectHandler) selectListener2).onSelectionChanged(selectedItems.size(), selectedItems.size() == totalCount);
                }
            } else {
                if (selectListener2 != null) {
                    MediaItem2 data = (MediaItem2) ((SectionItem) getData().get(position)).t;
                    PictureSelectHandler handler = (PictureSelectHandler) selectListener2;
                    // Type 1 opens the picture viewer; every other type opens the video viewer,
                    // both with the item as EXTRA_MEDIA.
                    if (data.getType() == 1) {
                        Context activity = handler.activity;
                        Intent intent = new Intent(activity, DangdangliPictureXhtActivity.class);
                        intent.putExtra("EXTRA_MEDIA", data);
                        activity.startActivity(intent);
                    } else {
                        Context activity = handler.activity;
                        Intent intent = new Intent(activity, DangdangliVideoXhtActivity.class);
                        intent.putExtra("EXTRA_MEDIA", data);
                        activity.startActivity(intent);
                    }
                }
            }
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // In edit mode a long press does nothing but is still consumed by returning true.
        if (!editMode) {
            int position = (int) v.getTag();
            MediaItem2 object = (MediaItem2) ((SectionItem) getData().get(position)).t;
            // The pressed item becomes the first selection and notifyDataSetChanged rebinds every
            // row; editMode itself is not set here.
            selectedItems.put(position, object);
            notifyDataSetChanged();

            if (selectListener2 != null) {
                // Reports a count of 1, which counts as all selected only when totalCount is 1.
                DangdangliPictureListXhtActivity activity = ((PictureSelectHandler) selectListener2).activity;
                activity.setEditView(true);
                ((PictureSelectHandler) selectListener2).onSelectionChanged(1, totalCount == 1);
            }

        }
        return true;
    }


    /**
     * Declares no methods; callers cast it to PictureSelectHandler to reach activity and
     * onSelectionChanged.
     */
    public interface PictureSelectListener {
    }
}
