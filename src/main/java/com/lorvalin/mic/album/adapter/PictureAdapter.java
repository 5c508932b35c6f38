/*
 * Shows a timeline of media grouped under date headers. Entries whose media is null are headers;
 * all others are square thumbnails loaded with Glide. Row positions reach onClick and onLongClick
 * through the root view's tag. A long click puts the pressed item into selectedMedia and switches
 * the list activity into edit mode. While selectMode is set, clicks toggle selections and report
 * the count; otherwise they open a picture viewer or a video player. The listener must be a
 * PictureSelectionListener, since each callback casts to it to reach the activity.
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

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliPictureActivity;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.album.bean.MediaItem;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemPictureBinding;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.click.PictureSelectionListener;
import app.media.AppUtils;

public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * The application context is kept, so Glide requests made with it follow the application's
     * lifetime rather than a screen's.
     */
    public final Context context;
    /**
     * Headers and media share this one list. A header gets the today label only if its time equals
     * the start of the local day.
     */
    public final List<MediaItem> items;

    @Nullable
    public PictureSelectListener listener;

    public boolean selectMode = false;
    /**
     * Selections are keyed by row position. Headers never enter, because only thumbnail rows get
     * click listeners.
     */
    public final SparseArray<MediaEntity> selectedMedia;

    /**
     * selectionLimit is only compared against the selection count; it stays 0 until the owner
     * assigns it.
     */
    public int itemWidth, selectionLimit;

    public final SimpleDateFormat dateFormat;
    public final long todayStart;

    public PictureAdapter(Context context, int itemWidth) {

        this.context = context.getApplicationContext();
        this.itemWidth = itemWidth;

        this.selectedMedia = new SparseArray<>();
        this.items = new ArrayList<>();

        // start of the current day in local time
        long now = System.currentTimeMillis();
        // Example: with an offset of 8 hours and now at 01:00 local time, the remainder is one
        // hour, so todayStart is local midnight. The value is fixed when the adapter is built.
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
        // Null media marks a date header (type 1); real media are type 2.
        return item.getMedia() == null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        if (type == 1) {
            DateViewHolder viewHolder = (DateViewHolder) holder;
            MediaItem item = items.get(position);
            // This is exact equality: only a header whose time is precisely todayStart shows the
            // today label; every other header shows the formatted date.
            if (todayStart == item.getTime()) {
                viewHolder.binding.tvDate.setText(R.string.today);
            } else {
                viewHolder.binding.tvDate.setText(dateFormat.format(new Date(item.getTime())));
            }
        } else {
            PictureViewHolder viewHolder = (PictureViewHolder) holder;

            viewHolder.binding.layRoot.setTag(position);
            viewHolder.binding.layRoot.setOnClickListener(this);
            viewHolder.binding.layRoot.setOnLongClickListener(this);

            MediaItem item = items.get(position);
            // For paths containing .avi, the loaded image is the path with .avi replaced by .png,
            // so clip.avi loads clip.png; other paths load as they are.
            if (item.getMedia().getPath().contains(".avi")) {
                Pattern r = Pattern.compile("\\.avi");
                Matcher m = r.matcher(item.getMedia().getPath());
                System.out.println(m.replaceAll(".png"));
                String thumb = m.replaceAll(".png");

                Glide.with(context).load(thumb).into(viewHolder.binding.ivPicture);
            } else {
                Glide.with(context).load(item.getMedia().getPath()).into(viewHolder.binding.ivPicture);
            }

            item.getMedia().getPath();

            // The video badge shows only for type 2 media.
            viewHolder.binding.ivVideo.setVisibility(item.getMedia().getType() == 2 ? View.VISIBLE : View.GONE);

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
            case R.id.layRoot:
                int position = (int) v.getTag();

                if (selectMode) {
                    // Toggles the entry for this position and redraws just that row.
                    if (selectedMedia.get(position, null) == null) {
                        selectedMedia.put(position, items.get(position).getMedia());
                    } else {
                        selectedMedia.delete(position);
                    }
                    // The listener then gets the new count and whether it equals selectionLimit;
                    // with a limit of 5, the fifth pick reports (5, true).
                    notifyItemChanged(position);

                    if (listener != null) {
                        ((PictureSelectionListener) listener).updateSelection(selectedMedia.size(),
                                selectedMedia.size() == selectionLimit);
                    }

                } else {
                    if (listener != null) {
                        MediaEntity media = items.get(position).getMedia();
                        DangdangliPictureListActivity activity = ((PictureSelectionListener) listener).activity;
                        // type 1 is a picture, anything else is played as a video
                        if (media.getType() == 1) {
                            Intent intent = new Intent(activity, DangdangliPictureActivity.class);
                            intent.putExtra("EXTRA_MEDIA", media);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, JzVideoActivity.class);
                            intent.putExtra("EXTRA_MEDIA", media);
                            activity.startActivity(intent);
                        }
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
            return new DateViewHolder(binding);
        } else {
            ItemPictureBinding binding = ItemPictureBinding.inflate(inflater, parent, false);
            return new PictureViewHolder(binding, itemWidth);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!selectMode) {
            int position = (int) v.getTag();
            MediaItem item = items.get(position);

            // The pressed item becomes the first selection and all rows redraw. selectMode itself
            // is not changed here, and updateSelection gets true as its second argument only when
            // selectionLimit is 1.
            selectedMedia.put(position, item.getMedia());
            notifyDataSetChanged();
            if (listener != null) {
                DangdangliPictureListActivity activity = ((PictureSelectionListener) listener).activity;
                activity.setEditView(true);
                ((PictureSelectionListener) listener).updateSelection(1, selectionLimit == 1);
            }
        }

        // Always consumes the long press, even during selection.
        return true;
    }

    public interface PictureSelectListener {
        void updateSelection(int selectedCount, boolean isAllSelected);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        public ItemDateBinding binding;

        public DateViewHolder(@NonNull ItemDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {

        public ItemPictureBinding binding;

        public PictureViewHolder(@NonNull ItemPictureBinding binding, int itemWidth) {
            super(binding.getRoot());
            this.binding = binding;

            // Width and height are both itemWidth, which makes the thumbnails square.
            this.binding.layRoot.getLayoutParams().width = itemWidth;
            this.binding.layRoot.getLayoutParams().height = itemWidth;
        }
    }

}
