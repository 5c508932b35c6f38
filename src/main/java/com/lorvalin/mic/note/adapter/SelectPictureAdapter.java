/*
 * Shows a grid of picture thumbnails from media, each loaded by path with Glide. Each cell's size
 * is fixed when the adapter is built and applied as each holder is created. Tapping a cell opens a
 * preview activity for that picture's path through the listener's owning activity.
 */
package com.lorvalin.mic.note.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ItemSelectPictureBinding;
import com.lorvalin.mic.note.activity.DangdangliPicturePreviewActivity;
import com.lorvalin.mic.note.activity.DangdangliSelectPictureActivity;
import com.bumptech.glide.Glide;

import app.callback2.CallbackRouter;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public final List<MediaEntity> media = new ArrayList<>();
    public int itemWidth;
    public int itemHeight;
    public OnPictureClickListener listener;

    public SelectPictureAdapter(Context context, int itemWidth) {
        this.context = context.getApplicationContext();
        this.itemWidth = itemWidth;
        // Cells are 10 dp shorter than they are wide. With a width of 300 px on a density-3
        // screen, 10 dp is 30 px, so the height is 270 px.
        this.itemHeight = itemWidth - DensityUtils.dp2px(10.0f);
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemSelectPictureBinding binding = ((PictureViewHolder) holder).binding;
        binding.layRoot.setTag(position);
        binding.layRoot.setOnClickListener(this);
        MediaEntity entity = media.get(position);
        // Loads are started with the application context, so they are not tied to an activity
        // lifecycle.
        Glide.with(context).load(entity.getPath()).into(binding.ivPicture);
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing without a listener. The listener is cast to CallbackRouter and its owner
        // to the select-picture activity, which starts the preview with the path in "EXTRA_PATH".
        if (view.getId() == R.id.layRoot && listener != null) {
            int position = (int) view.getTag();
            String path = media.get(position).getPath();
            Context activity = (DangdangliSelectPictureActivity) ((CallbackRouter) listener).getTarget();
            Intent intent = new Intent(activity, DangdangliPicturePreviewActivity.class);
            intent.putExtra("EXTRA_PATH", path);
            activity.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSelectPictureBinding binding = ItemSelectPictureBinding.inflate(inflater, parent, false);
        return new PictureViewHolder(binding, itemWidth, itemHeight);
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectPictureBinding binding;

        public PictureViewHolder(@NonNull ItemSelectPictureBinding binding, int itemWidth, int itemHeight) {
            super(binding.getRoot());
            this.binding = binding;
            // The sizes are written into the inflated root's layout params before the view is
            // attached, so every cell takes the adapter's fixed dimensions.
            binding.layRoot.getLayoutParams().width = itemWidth;
            binding.layRoot.getLayoutParams().height = itemHeight;
        }
    }

    public interface OnPictureClickListener {
    }
}
