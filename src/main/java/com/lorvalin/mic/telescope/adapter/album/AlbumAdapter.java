/*
 * Shows albums as fixed-width tiles in a RecyclerView and, on a tap, opens a video list or a
 * picture list activity for that album. onCreateViewHolder inflates one ItemAlbumBinding per tile,
 * onBindViewHolder fills it from albums by position and stores that position as the root view's
 * tag, and onClick reads the tag back to find the album. Navigation needs listener to hold an
 * AlbumActivityListener, whose activity supplies the context and the wifiName extra. albums starts
 * empty and has no setter, so entries are added straight to the public list.
 */
package com.lorvalin.mic.telescope.adapter.album;

import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ItemAlbumBinding;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;

import app.media.ui.AlbumActivityListener;
import app.album.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list; an album's index here is the adapter position used both for binding and for
     * the click tag.
     */
    public final List<Album> albums;

    /**
     * Must be an AlbumActivityListener for taps to navigate, because onClick casts it; while it is
     * null, taps do nothing.
     */
    public AlbumClickListener listener;

    /**
     * Width in pixels written into each tile's root layout params when its holder is created.
     */
    public int itemWidth;

    /**
     * itemWidth is read only when holders are created, so changing it later affects only holders
     * created afterwards.
     */
    public AlbumAdapter(int itemWidth, String pathroot) {
        this.itemWidth = itemWidth;
        this.albums = new ArrayList<>();
        new SparseArray<AlbumViewHolder>();
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Album album = albums.get(position);
        album.toString();
        // getItemViewType always returns 2, so this branch runs for every position.
        if (getItemViewType(position) == 2) {
            AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
            // The position is stored as the tag so the single shared onClick can look the album up
            // again.
            albumHolder.binding.layRoot.setTag(position);
            albumHolder.binding.layRoot.setOnClickListener(this);
            albumHolder.binding.ivShort.setVisibility(View.GONE);
            // The first two positions get fixed string and image resources and a white name color
            // instead of the album's own name; from position 2 on, the name is set and the image cleared.
            if (position == 0) {
                albumHolder.binding.tvName.setText(R.string.video);
                albumHolder.binding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
                albumHolder.binding.ivAlbum.setImageResource(R.drawable.ic_bg_shipin);
            } else if (position == 1) {
                albumHolder.binding.tvName.setText(R.string.photo);
                albumHolder.binding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
                albumHolder.binding.ivAlbum.setImageResource(R.drawable.ic_bg_tupian);
            } else {
                albumHolder.binding.tvName.setText(album.getName());
                albumHolder.binding.ivAlbum.setImageDrawable(null);
            }
            // The count is zero-padded to at least two digits in the default locale, so 5 becomes
            // "05" and 123 stays "123".
            albumHolder.binding.tvCount.setText(String.format(Locale.getDefault(), "%02d", album.getCount()));
            albumHolder.binding.tvCount.setTextColor(Color.parseColor("#FFFFFF"));

            album.toString();

            // The selection marker, like the ivShort marker above, is hidden on every bind.
            albumHolder.binding.ivSelect.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lay_root) {
            // The tag holds the position from the last bind; if albums changed since then, this
            // index refers to whatever album now sits there.
            int position = (int) view.getTag();
            Album album = albums.get(position);
            AlbumClickListener clickListener = this.listener;
            if (clickListener != null) {
                // The cast throws ClassCastException if listener is any other AlbumClickListener
                // implementation.
                AlbumActivityListener activityListener = (AlbumActivityListener) clickListener;
                // 类型为 0 时打开视频列表，否则打开图片列表
                if (album.getType() == 0) {
                    // The video list gets only the wifiName extra, while the picture list below
                    // also receives the Album itself under EXTRA_ALBUM.
                    DangdangliAlbumActivity activity = activityListener.activity;
                    String wifiName = activity.albumName;
                    Intent intent = new Intent(activity, DangdangliVideoListActivity.class);
                    intent.putExtra("wifiName", wifiName);
                    activity.startActivity(intent);
                } else {
                    DangdangliAlbumActivity activity = activityListener.activity;
                    String wifiName = activity.albumName;
                    Intent intent = new Intent(activity, DangdangliPictureListActivity.class);
                    intent.putExtra("EXTRA_ALBUM", album);
                    intent.putExtra("wifiName", wifiName);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the view itself; passing parent still
        // gives the root layout params, which AlbumViewHolder then resizes.
        ItemAlbumBinding binding = ItemAlbumBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AlbumViewHolder(binding, itemWidth);
    }

    /**
     * The constant 2 matches the check in onBindViewHolder; any other value would leave every
     * holder unbound.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Has no methods; onClick uses an instance only by casting it to AlbumActivityListener.
     */
    public interface AlbumClickListener {

    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumViewHolder(@NonNull ItemAlbumBinding binding, int itemWidth) {
            super(binding.getRoot());
            this.binding = binding;
            // Relies on the layout params created by inflating with a parent; only the width is
            // overridden, and the height keeps the layout's value.
            binding.getRoot().getLayoutParams().width = itemWidth;
        }
    }

}
