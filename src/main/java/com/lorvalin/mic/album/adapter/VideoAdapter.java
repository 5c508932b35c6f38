/*
 * Shows a timeline of videos grouped under date headers. List entries with null media are headers
 * and the rest are thumbnails loaded with Glide. The row position reaches onClick and onLongClick
 * as the root view's tag. A long click seeds selectedMedia and puts the video list activity into
 * edit mode. While selectMode is set, clicks toggle selections and report whether all totalCount
 * items are picked; otherwise they open the tapped video in the player. Callbacks cast the
 * listener to VideoSelectionListener to reach the activity.
 */
package com.lorvalin.mic.album.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.album.bean.MediaItem;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemVideoBinding;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.click.VideoSelectionListener;
import app.media.AppUtils;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    public final Context context;
    /**
     * Headers and videos share one list. A header gets the today label only if its time equals the
     * start of the local day.
     */
    public final List<MediaItem> items;

    @Nullable
    public VideoSelectListener listener;

    public boolean selectMode = false;
    /**
     * Keyed by row position, so keys match rows only while the list order stays the same.
     */
    public final SparseArray<MediaEntity> selectedMedia;

    /**
     * totalCount is compared with the selection size to tell the listener whether everything is
     * selected; it stays 0 until assigned.
     */
    public int itemWidth, itemHeight, totalCount;

    public final SimpleDateFormat dateFormat;
    public final long todayStart;

    public VideoAdapter(Context context, int itemWidth) {

        this.context = context.getApplicationContext();
        this.itemWidth = itemWidth;
        // Tiles are shorter than they are wide. For itemWidth 300 and a dp2px(10.0F) result of 30,
        // itemHeight is 270.
        this.itemHeight = itemWidth - DensityUtils.dp2px(10.0F);

        this.selectedMedia = new SparseArray<>();
        this.items = new ArrayList<>();

        // start of the current day in local time
        long now = System.currentTimeMillis();
        // Same local-midnight math as the video list: with an offset of 2 hours and now at
        // 05:00 local, the remainder is five hours, so todayStart lands on local midnight.
        todayStart = (now - (now + TimeZone.getDefault().getOffset(now)) % 86400000L);

        dateFormat = AppUtils.getDateFormat(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = items.get(position);
        // Null media means a date header (type 1); otherwise the row is a video tile (type 2).
        return item.getMedia() == null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        if (type == 1) {
            VideoDateViewHolder viewHolder = (VideoDateViewHolder) holder;
            MediaItem item = items.get(position);
            item.getTime();
            // Only an exact match with todayStart shows the today label; any other time is
            // formatted with dateFormat.
            if (todayStart == item.getTime()) {
                viewHolder.binding.tvDate.setText(R.string.today);
            } else {
                viewHolder.binding.tvDate.setText(dateFormat.format(new Date(item.getTime())));
            }
        } else {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;

            viewHolder.binding.layRoot.setTag(position);
            viewHolder.binding.layRoot.setOnClickListener(this);
            viewHolder.binding.layRoot.setOnLongClickListener(this);

            MediaItem item = items.get(position);
            // Paths with .avi load a .png of the same name as the thumbnail, so a.avi loads a.png;
            // other paths load as they are.
            if (item.getMedia().getPath().contains(".avi")) {
                Pattern r = Pattern.compile("\\.avi");
                Matcher m = r.matcher(item.getMedia().getPath());
                System.out.println(m.replaceAll(".png"));
                String thumb = m.replaceAll(".png");

                Glide.with(context).load(thumb).into(viewHolder.binding.ivVideo);
            } else {
                Glide.with(context).load(item.getMedia().getPath()).into(viewHolder.binding.ivVideo);
            }

            // The check mark state comes from selectedMedia, so rebinding after a toggle shows the
            // change.
            if (selectMode) {
                viewHolder.binding.ivSelect.setSelected(selectedMedia.get(position, null) != null);
                viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.ivSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_root:
                int position = (int) v.getTag();

                if (selectMode) {
                    // Toggles this position, redraws only its row, then reports the count and
                    // whether it equals totalCount; with 12 videos, the twelfth pick reports (12,
                    // true).
                    if (selectedMedia.get(position, null) == null) {
                        selectedMedia.put(position, items.get(position).getMedia());
                    } else {
                        selectedMedia.delete(position);
                    }
                    notifyItemChanged(position);

                    if (listener != null) {
                        ((VideoSelectionListener) listener).updateSelection(
                                selectedMedia.size(), selectedMedia.size() == totalCount);
                    }

                } else {
                    // Outside selection, every tile opens the player with its media as an extra,
                    // whatever the media type.
                    if (listener != null) {
                        MediaEntity media = items.get(position).getMedia();
                        DangdangliVideoListActivity activity = ((VideoSelectionListener) listener).activity;
                        Intent intent = new Intent(activity, JzVideoActivity.class);
                        intent.putExtra("EXTRA_MEDIA", media);
                        activity.startActivity(intent);
                    }
                }

                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 1) {
            ItemDateBinding binding = ItemDateBinding.inflate(inflater, parent, false);
            return new VideoDateViewHolder(binding);
        } else {
            ItemVideoBinding binding = ItemVideoBinding.inflate(inflater, parent, false);
            return new VideoViewHolder(binding, itemWidth, itemHeight);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!selectMode) {
            int position = (int) v.getTag();
            MediaItem item = items.get(position);

            // The pressed video becomes the first selection and all rows redraw. selectMode is not
            // set here, and the report is (1, true) only when totalCount is 1.
            selectedMedia.put(position, item.getMedia());
            notifyDataSetChanged();
            if (listener != null) {
                DangdangliVideoListActivity activity = ((VideoSelectionListener) listener).activity;
                activity.setEditView(true);
                ((VideoSelectionListener) listener).updateSelection(1, totalCount == 1);
            }
        }
        // Returns true in every case, so the long press is always consumed.
        return true;
    }

    public interface VideoSelectListener {
        void updateSelection(int selectedCount, boolean isAllSelected);
    }

    public static class VideoDateViewHolder extends RecyclerView.ViewHolder {

        public ItemDateBinding binding;

        public VideoDateViewHolder(@NonNull ItemDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ItemVideoBinding binding;

        public VideoViewHolder(@NonNull ItemVideoBinding binding, int itemWidth, int itemHeight) {
            super(binding.getRoot());
            this.binding = binding;

            // layRoot gets the itemWidth by itemHeight size computed in the constructor.
            this.binding.layRoot.getLayoutParams().width = itemWidth;
            this.binding.layRoot.getLayoutParams().height = itemHeight;
        }

    }

}
