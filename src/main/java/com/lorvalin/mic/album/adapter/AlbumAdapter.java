/*
 * Shows the album grid. The first row uses a wide layout and every later row uses a fixed-width
 * album tile, and both show the album's media count. Clicks and long clicks on each row's root
 * view come back here with the row position stored as the view tag. A long click starts selection
 * through the hosting activity. Once inSelectMode is on, clicks toggle entries in selectedAlbums
 * and report the count to the listener; otherwise they open the album's video or picture list. The
 * listener must be an AlbumSelectionListener, because every callback casts it to that class to
 * reach its activity and its button update.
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
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.databinding.ItemAlbumBinding;
import com.lorvalin.mic.databinding.ItemLongAlbumBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.click.AlbumSelectionListener;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Rows mirror this list by index. The adapter never fills it itself, so the owner adds albums
     * and notifies the adapter.
     */
    public final List<AlbumEntity> albums;
    /**
     * Selected albums are keyed by row position, not by album id, so the keys match rows only
     * while the order of albums stays the same.
     */
    public final SparseArray<AlbumEntity> selectedAlbums;
    /**
     * Set from outside; this class only reads it. That includes onLongClick, which selects an item
     * without turning this flag on.
     */
    public boolean inSelectMode = false;

    @Nullable
    public AlbumSelectListener listener;

    /**
     * Pixel width given to each tile when its holder is created; changing it later affects only
     * holders created afterwards.
     */
    public int itemWidth;

    public AlbumAdapter(int itemWidth) {
        this.itemWidth = itemWidth;

        albums = new ArrayList<>();
        selectedAlbums = new SparseArray<>();
    }

    /**
     * Copies the selected values in ascending position order, since SparseArray keeps its keys
     * sorted. The result is a new list, so changing it leaves the selection alone.
     */
    public List<AlbumEntity> getSelectedAlbums() {
        List<AlbumEntity> list = new ArrayList<>();
        for (int i = 0; i < selectedAlbums.size(); i++) {
            list.add(selectedAlbums.valueAt(i));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding splits on the type from getItemViewType. Type 2 gets the tile with name and
        // icon; anything else gets the wide layout, which shows only the count and the selection
        // mark.
        AlbumEntity album = albums.get(position);
        int type = getItemViewType(position);
        if (type == 2) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;

            // The tag carries the position to onClick and onLongClick. It is set again on every
            // bind because holders are reused for other positions.
            viewHolder.binding.layRoot.setTag(position);
            viewHolder.binding.layRoot.setOnClickListener(this);
            viewHolder.binding.layRoot.setOnLongClickListener(this);

            // Positions 1 and 2 show fixed name strings and icons whatever the album holds; from
            // position 3 on, the album's own name is shown.
            if (position == 1) {
                viewHolder.binding.tvName.setText(R.string.no_name_album);
                viewHolder.binding.ivAlbum.setImageResource(R.mipmap.video_album);
            } else if (position == 2) {
                viewHolder.binding.tvName.setText(R.string.facebook_save_album);
                viewHolder.binding.ivAlbum.setImageResource(R.mipmap.scr_album);
            } else {
                viewHolder.binding.tvName.setText(album.getAlbumName());
                viewHolder.binding.ivAlbum.setImageResource(R.mipmap.album);
            }

            // Two-digit zero padding: a count of 5 shows as 05, while 123 stays 123.
            viewHolder.binding.tvCount.setText(String.format(Locale.getDefault(), "%02d", album.getCount()));

            // The mark is checked when this position has an entry in selectedAlbums, so the rebind
            // after a toggle shows the new state.
            if (inSelectMode) {
                viewHolder.binding.ivSelect.setSelected(selectedAlbums.get(position, null) != null);
                viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.ivSelect.setVisibility(View.GONE);
            }
        } else {
            LongAlbumViewHolder viewHolder = (LongAlbumViewHolder) holder;

            viewHolder.binding.layRoot.setTag(position);
            viewHolder.binding.layRoot.setOnClickListener(this);
            viewHolder.binding.layRoot.setOnLongClickListener(this);
            viewHolder.binding.tvCount.setText(String.format(Locale.getDefault(), "%02d", album.getCount()));

            if (inSelectMode) {
                viewHolder.binding.ivSelect.setSelected(selectedAlbums.get(position, null) != null);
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
                // In selection, a click toggles the entry for this position and redraws only that
                // row.
                int position = (int) v.getTag();
                if (inSelectMode) {
                    if (selectedAlbums.get(position, null) == null) {
                        selectedAlbums.put(position, albums.get(position));
                    } else {
                        selectedAlbums.delete(position);
                    }
                    notifyItemChanged(position);

                    if (listener != null) {
                        // hasNoAlbum turns true once any selected album has albumType 1. For
                        // example, two selected albums, one of type 1, report (2, true).
                        boolean hasNoAlbum = false;
                        for (int i = 0; i < selectedAlbums.size(); i++) {
                            AlbumEntity album = selectedAlbums.valueAt(i);
                            if (album.getAlbumType() == 1) {
                                hasNoAlbum = true;
                                break;
                            }
                        }
                        ((AlbumSelectionListener) listener).updateSelectionButtons(selectedAlbums.size(), hasNoAlbum);
                    }
                } else {
                    // Outside selection, a click opens a list screen from the listener's activity;
                    // with no listener the click does nothing.
                    AlbumEntity album = albums.get(position);
                    if (listener != null) {
                        AlbumSelectionListener selectionListener = (AlbumSelectionListener) listener;
                        // album id 2 holds the videos, every other album opens the picture list
                        if (album.getAlbumId() == 2) {
                            Context context = selectionListener.activity;
                            context.startActivity(new Intent(context, DangdangliVideoListActivity.class));
                        } else {
                            Context context = selectionListener.activity;
                            Intent intent = new Intent(context, DangdangliPictureListActivity.class);
                            intent.putExtra("EXTRA_ALBUM", album);
                            context.startActivity(intent);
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
        if (viewType == 2) {
            ItemAlbumBinding binding = ItemAlbumBinding.inflate(inflater, parent, false);
            return new ImageViewHolder(binding, itemWidth);
        } else {
            ItemLongAlbumBinding binding = ItemLongAlbumBinding.inflate(inflater, parent, false);
            return new LongAlbumViewHolder(binding);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Long clicks during selection are ignored, but still return true, so the press is
        // consumed.
        if (!inSelectMode) {
            int position = (int) v.getTag();
            AlbumEntity album = albums.get(position);

            // The pressed album becomes the first selection and every row redraws so each can
            // update its mark. The activity then switches to edit mode and the buttons get a count
            // of 1.
            selectedAlbums.put(position, album);
            notifyDataSetChanged();
            if (listener != null) {
                DangdangliAlbumActivity activity = ((AlbumSelectionListener) listener).activity;
                activity.editMode = true;
                activity.switchEditMode();
                ((AlbumSelectionListener) listener).updateSelectionButtons(1, album.getAlbumType() == 1);
            }
        }

        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the wide layout (type 1); every other position is a type 2 tile.
        return position == 0 ? 1 : 2;
    }

    public interface AlbumSelectListener {
        void updateSelectionButtons(int selectedCount, boolean isAllSelected);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ItemAlbumBinding binding;

        public ImageViewHolder(@NonNull ItemAlbumBinding binding, int width) {
            super(binding.getRoot());
            this.binding = binding;

            // Forces the tile width. The root has layout params because inflate was given the
            // parent.
            binding.getRoot().getLayoutParams().width = width;
        }
    }

    public static class LongAlbumViewHolder extends RecyclerView.ViewHolder {

        public ItemLongAlbumBinding binding;

        public LongAlbumViewHolder(@NonNull ItemLongAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
