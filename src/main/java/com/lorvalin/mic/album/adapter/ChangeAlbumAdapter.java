/*
 * Lists target albums as fixed-width tiles and, on a click, applies the host activity's pending
 * media to the chosen album before closing that activity. The listener is cast to
 * CallbackDispatcher and its target to DangdangliChangeAlbumActivity, whose mode and mediaList
 * decide the work. Mode 1 moves the existing records by reassigning their album id. Any other mode
 * copies them into new records and new files. Either branch posts an event so other screens can
 * refresh.
 */
package com.lorvalin.mic.album.adapter;


import org.greenrobot.eventbus.EventBus;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ItemAlbumBinding;

import app.media.MediaCopyTask;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.click.CallbackDispatcher;

public class ChangeAlbumAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Backing list filled from outside; each row's position indexes it directly.
     */
    public final List<AlbumEntity> albums;

    @Nullable
    public ChangeAlbumListener listener;

    public int itemWidth;

    public ChangeAlbumAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
        this.albums = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;

        AlbumEntity album = albums.get(position);

        // The position tag tells onClick which album was chosen. It is set again on each bind
        // because holders are reused.
        viewHolder.binding.layRoot.setTag(position);
        viewHolder.binding.layRoot.setOnClickListener(this);

        viewHolder.binding.tvName.setText(album.getAlbumName());
        viewHolder.binding.ivAlbum.setImageResource(R.mipmap.album);

        viewHolder.binding.tvCount.setText(String.format(Locale.getDefault(), "%02d", album.getCount()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_root:
                int position = (int) v.getTag();
                AlbumEntity album = albums.get(position);
                if (listener != null) {
                    DangdangliChangeAlbumActivity activity =
                            (DangdangliChangeAlbumActivity) ((CallbackDispatcher) listener).target;
                    // mode 1 moves the media into the album, otherwise they are copied
                    if (activity.albumType == 1) {
                        // A move only rewrites the album id on the same entities and saves them in
                        // one update; no files are touched.
                        for (MediaEntity media : activity.selectedMedia) {
                            media.setAlbumId(album.getAlbumId());
                        }
                        DBManager.getInstance().updateMedia(activity.selectedMedia);
                        EventBus.getDefault().post(new CommonEvent("EVENT_MOVE_MEDIA"));
                    } else {
                        // Each copy gets a new path in the app's pictures or movies directory,
                        // named from one base time plus its index. With a base of 1000, a first
                        // item that is a picture becomes 1000.jpg and a second item that is a
                        // video becomes 1001.mp4, so names within one batch never repeat.
                        ArrayList<MediaEntity> list = new ArrayList<>();
                        long currentTimeMillis = System.currentTimeMillis();
                        String pictureDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                        String movieDir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                        for (int i = 0; i < activity.selectedMedia.size(); i++) {
                            MediaEntity media = activity.selectedMedia.get(i);
                            String path = media.getType() == 1
                                    ? pictureDir + "/" + (i + currentTimeMillis) + ".jpg"
                                    : movieDir + "/" + (i + currentTimeMillis) + ".mp4";
                            // New records keep the source file name and type but point at the
                            // chosen album and the new path; the last argument gets the same
                            // base-plus-index value.
                            list.add(new MediaEntity(album.getAlbumId(), path, media.getFileName(), media.getType(),
                                    currentTimeMillis + i));
                        }
                        // Records are inserted before the copy thread starts, and the event is
                        // posted at once without waiting for the copy, so observers may see new
                        // rows before their files exist.
                        DBManager.getInstance().insertNewMedia(list);
                        String copyPictureDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                        String copyMovieDir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                        new Thread(new MediaCopyTask(list, copyPictureDir, copyMovieDir, 0)).start();
                        EventBus.getDefault().post(new CommonEvent("EVENT_COPY_MEDIA"));
                    }
                    // The activity closes after either branch; with no listener, nothing happens
                    // at all.
                    activity.finish();
                }

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAlbumBinding binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlbumViewHolder(binding, itemWidth);
    }

    public interface ChangeAlbumListener {

    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ItemAlbumBinding binding;

        public AlbumViewHolder(@NonNull ItemAlbumBinding binding, int width) {
            super(binding.getRoot());
            this.binding = binding;

            // Sets the tile width on layRoot, the same view that takes the click listener.
            this.binding.layRoot.getLayoutParams().width = width;
        }

    }

}
