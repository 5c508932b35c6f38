/*
 * Shows a sectioned grid of video thumbnails with a tap-to-play mode and a multi-select mode.
 * convert loads each thumbnail with Glide, stores the adapter position as the root view's tag and
 * shows the select marker only while editMode is true. onClick either toggles that position in
 * selectedItems and reports the count to the VideoSelectHandler, or opens the video viewer. A long
 * press outside edit mode selects the pressed item and asks the video list activity to switch to
 * its edit view.
 */
package com.lorvalin.mic.xht.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoXhtActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import listener.VideoSelectHandler;
import model.MediaItem2;
import section.SectionItem;

public class VideoNewAdapter extends BaseSectionQuickAdapter
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Selection keyed by the adapter position each row was tagged with at bind time.
     */
    public final SparseArray<MediaItem2> selectedItems = new SparseArray<>();
    public boolean editMode = false;
    /**
     * Set once to the number of non-header entries in data; compared with the selection size to tell whether everything is
     * selected.
     */
    public int totalCount;
    public VideoSelectListener selectListener;
    public Context context;

    public VideoNewAdapter(List<SectionItem> data, int albumTime, Context mContext) {
        super(R.layout.item_date, data);

        setNormalLayout(R.layout.content_item_video);
        totalCount = 0;
        for (SectionItem sectionItem : data) {
            if (!sectionItem.isHeader()) {
                totalCount++;
            }
        }
        this.context = mContext;

    }

    @Override
    public void convertHeader(BaseViewHolder baseViewHolder, com.chad.library.adapter.base.entity.SectionEntity entity) {

        // Writes the title only for String content; any other content is left alone.
        SectionItem item = (SectionItem) entity;
        if (item.t instanceof String) {
            baseViewHolder.setText(R.id.title, (String) item.t);
        }


    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        SectionItem item = (SectionItem) o;
        final MediaItem2 bean = (MediaItem2) item.t;

        holder.getView(R.id.lay_root).setOnClickListener(this);
        // The click handlers cast this tag back to int to index getData() and selectedItems.
        holder.getView(R.id.lay_root).setTag(holder.getAdapterPosition());
        holder.getView(R.id.lay_root).setOnLongClickListener(this);
        Glide.with(context).load(bean.getPath()).into((ImageView) holder.getView(R.id.iv_video));
        if (editMode) {
            // Marked selected exactly when its position is in selectedItems; notifyItemChanged
            // after a toggle rebinds it.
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
                // Absent positions are added with their MediaItem2 and present ones deleted, so a
                // second tap deselects.
                if (object == null) {
                    object = (MediaItem2) ((SectionItem) getData().get(position)).t;
                    selectedItems.put(position, object);
                } else {
                    selectedItems.delete(position);
                }
                notifyItemChanged(position);
                // The flag is true only when every one of totalCount entries is selected, e.g. 3
                // of 3.
                if (selectListener != null) {
                    ((VideoSelectHandler) selectListener).onSelectionChanged(selectedItems.size(), selectedItems.size() == totalCount);
                }
            } else {
                if (selectListener != null) {
                    MediaItem2 data = (MediaItem2) ((SectionItem) getData().get(position)).t;
                    // Every item opens the video viewer regardless of its type, passed as
                    // EXTRA_MEDIA.
                    Context activity = ((VideoSelectHandler) selectListener).activity;
                    Intent intent = new Intent(activity, DangdangliVideoXhtActivity.class);
                    intent.putExtra("EXTRA_MEDIA", data);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Long presses in edit mode are ignored but still consumed, since true is always returned.
        if (!editMode) {
            int position = (int) v.getTag();
            MediaItem2 object = (MediaItem2) ((SectionItem) getData().get(position)).t;
            selectedItems.put(position, object);
            // Rebinds all rows; editMode is not changed here.
            notifyDataSetChanged();
            if (selectListener != null) {
                // Reports one selected item, counted as all selected only when totalCount is 1.
                DangdangliVideoListXtActivity activity = ((VideoSelectHandler) selectListener).activity;
                activity.setEditView(true);
                ((VideoSelectHandler) selectListener).onSelectionChanged(1, totalCount == 1);
            }

        }
        return true;

    }


    /**
     * Declares no methods; callers cast it to VideoSelectHandler for activity and
     * onSelectionChanged.
     */
    public interface VideoSelectListener {
    }

}
