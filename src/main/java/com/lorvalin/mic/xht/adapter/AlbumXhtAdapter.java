/*
 * Shows media albums as fixed-width grid cells and opens the matching list screen when one is
 * tapped. getItemViewType always answers ALBUM_TYPE, so onCreateViewHolder always builds an
 * AlbumViewHolder and onBindViewHolder always takes its album branch. Binding fills a label, a
 * two-digit count and a cover read through RealmDeviceUtil for albumDir. It also tags each root
 * view with its position so the shared onClick can find the album again. Callers fill the public
 * albums list and set clickListener, which must be an AlbumClickHandler.
 */
package com.lorvalin.mic.xht.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ItemAlbumBinding;
import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;

import listener.AlbumClickHandler;
import app.media.RealmDeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.album.Album;
import model.MediaItem2;

public class AlbumXhtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * View type for every row; onBindViewHolder compares against the literal 2, so the two must
     * stay equal.
     */
    private static final int ALBUM_TYPE = 2;
    public final List<Album> albums;
    public OnAlbumClickListener clickListener;
    public int itemWidth;
    public String albumDir;
    private final SparseArray<Bitmap> photoByteCache = new SparseArray<>();

    /**
     * Starts with an empty albums list; width is applied to every cell by AlbumViewHolder and dir
     * selects whose files RealmDeviceUtil returns for covers.
     */
    public AlbumXhtAdapter(int width, String dir,Context context) {
        albums = new ArrayList<>();
        this.itemWidth = width;
        this.albumDir = dir;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Album album = albums.get(position);

        if (getItemViewType(position) == 2) {
            AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
            // The tag is the bind-time position; onClick casts it back to int to index albums.
            albumHolder.binding.layRoot.setTag(position);
            albumHolder.binding.layRoot.setOnClickListener(this);
            // "Video" is tested first, so a name such as "Photo Video" gets the video label; names
            // matching neither are shown as stored.
            if (album.getName().contains("Video")) {
                albumHolder.binding.tvName.setText(R.string.video);
            } else if (album.getName().contains("Photo")) {
                albumHolder.binding.tvName.setText(R.string.dangparo_XpZr);
            } else {
                albumHolder.binding.tvName.setText(album.getName());
            }

            album.getCount();

            album.getName();
            // Zero-padded to two digits: a count of 7 shows "07", while 123 stays "123".
            albumHolder.binding.tvCount.setText(String.format(
                    Locale.getDefault(), "%02d", album.getCount()));
            if (album.getCount() > 0) {

                // The first row always takes its cover from the first file of type 2 and every
                // other row from the first file of type 1, whatever the album holds; an empty
                // result leaves the image as it was.
                if (position == 0) {
                    List<MediaItem2> videoList;
                    videoList = RealmDeviceUtil.findFilesByWifiAndType(albumDir, 2);
                if (videoList.size() > 0) {
                    String videoPath = videoList.get(0).getPath();

                    // first frame of the first video as album cover
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    Bitmap bitmap;
                    // A path the retriever cannot open throws a RuntimeException, leaving bitmap
                    // null, which clears the image; release runs in finally either way and its own
                    // failures are ignored.
                    try {
                        retriever.setDataSource(videoPath);
                        bitmap = retriever.getFrameAtTime();
                    } catch (RuntimeException e) {
                        bitmap = null;
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                    albumHolder.binding.ivAlbum.setImageBitmap(bitmap);
                }
                } else {
                    List<MediaItem2> photoList;
                    photoList = RealmDeviceUtil.findFilesByWifiAndType(albumDir, 1);
                    if (photoList.size() > 0) {
                        String photoPath = photoList.get(0).getPath();

                    // decodeFile returns null for a file it cannot decode, which likewise clears
                    // the image.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath);

                    albumHolder.binding.ivAlbum.setImageBitmap(bitmap);
                }

                }
            } else {
                // With no items no cover is loaded and a colour resource is resolved and set as
                // the background instead.
                albumHolder.binding.ivAlbum.setBackgroundColor(ContextCompat.getColor(
                        albumHolder.itemView.getContext(), R.color.main_text_start));
            }
            // The selection marker is never shown in album cells.
            albumHolder.binding.ivSelect.setVisibility(View.GONE);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAlbumBinding binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlbumViewHolder(binding, itemWidth);

    }

    @Override
    public int getItemViewType(int position) {

        return ALBUM_TYPE;

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_root) {
            int position = (int) v.getTag();
            Album album = albums.get(position);
            if (clickListener != null) {
                // Requires the listener to be an AlbumClickHandler, or this cast throws
                // ClassCastException; with no listener the tap is ignored.
                AlbumClickHandler handler = (AlbumClickHandler) clickListener;
                // Type 0 opens the video list with only the Wi-Fi name; any other type opens the
                // picture list and also passes the album.
                if (album.getType() == 0) {
                    DangdangliAlbumXhtActivity activity = handler.activity;
                    String wifiName = activity.wifiName;
                    Intent intent = new Intent(activity, DangdangliVideoListXtActivity.class);
                    intent.putExtra("wifiName", wifiName);
                    activity.startActivity(intent);
                } else {
                    DangdangliAlbumXhtActivity activity = handler.activity;
                    String wifiName = activity.wifiName;
                    Intent intent = new Intent(activity, DangdangliPictureListXhtActivity.class);
                    intent.putExtra("EXTRA_ALBUM", album);
                    intent.putExtra("wifiName", wifiName);
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * Declares no methods; onClick casts the listener to AlbumClickHandler to reach its activity.
     */
    public interface OnAlbumClickListener {
    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumViewHolder(@NonNull ItemAlbumBinding binding, int itemWidth) {
            super(binding.getRoot());
            this.binding = binding;
            // Overrides the inflated width so each cell is exactly itemWidth pixels; inflating
            // with the parent in onCreateViewHolder is what supplies these layout params.
            binding.getRoot().getLayoutParams().width = itemWidth;

        }
    }
}
