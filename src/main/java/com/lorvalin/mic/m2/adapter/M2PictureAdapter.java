/*
 * Lays out camera photos as a grid of square tiles under date header rows and tracks which tiles
 * the user has picked. setData copies the rows into mediaList, where an entry with no media is a
 * header, and collects the photos alone into mMediaEntityData. Binding stores each tile's adapter
 * position in its tag, and the click handlers use that position both as the selectedArray key and
 * to find the entry. Selection changes are reported to the listener as a count plus an all-checked
 * flag measured against the totalMedia value passed to setData.
 */
package com.lorvalin.mic.m2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.media.AppUtils;

import log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import com.lorvalin.mic.R;

import app.media2.FileUtils;

public class M2PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private boolean isEdit = false;
    private final List<M2VideoPicItem> mediaList = new ArrayList<>();
    private final List<M2VideoBean.LIST.ALLFile> mMediaEntityData = new ArrayList<>();
    /**
     * Keys are adapter positions, date rows included, so a key can differ from the same photo's
     * index in mMediaEntityData.
     */
    private final SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = new SparseArray<>();
    /**
     * Supplied with each setData call; it is the only count the selection size is measured against
     * for the all-checked flag.
     */
    private int totalMedia;
    private int pictureWidth;
    private final Context context;
    private static final int TYPE_DATE = 1;
    private static final int TYPE_MEDIA = 2;
    /**
     * Computed once in the constructor, so the today label does not move forward if the adapter
     * stays alive across midnight.
     */
    private final long todayTime;
    private final SimpleDateFormat dateFormat;
    private OnItemClickListener onItemClickListener;
    private int type;

    public M2PictureAdapter(Context context, int pictureWidth, int type) {
        this.context = context.getApplicationContext();
        this.pictureWidth = pictureWidth;
        // Example: at time 90,000,000 in a zone with raw offset 3,600,000, (90,000,000 +
        // 3,600,000) % 86,400,000 = 7,200,000, leaving todayTime at 82,800,000, the local midnight
        // of that day.
        long time = System.currentTimeMillis();
        this.type = type;
        // Start of the current local day, in epoch milliseconds
        todayTime = time - (time + TimeZone.getDefault().getOffset(time)) % 86400000;
        dateFormat = AppUtils.getDateFormat(context);
    }

    /**
     * Looks the entry up by equals in the photo-only list, so the result counts photos and skips
     * headers; it is -1 if the entry is not found and the first hit if it repeats.
     */
    private int getIndex(M2VideoBean.LIST.ALLFile mediaEntity) {
        return mMediaEntityData.indexOf(mediaEntity);
    }

    public void remove() {
    }

    public interface OnItemClickListener {
        void onItemClick(int position, M2VideoBean.LIST.ALLFile mediaEntity);

        void onItemLongClick();

        void onItemSelectChange(int selectedItemSize, boolean isAllChecked);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries with null media become date headers, and onBindViewHolder and onCreateViewHolder
        // both rely on this split to cast to the right holder.
        M2VideoPicItem item = mediaList.get(position);
        if (item.getMedia() == null) {
            return TYPE_DATE;
        } else {
            return TYPE_MEDIA;
        }
    }

    /**
     * Hands out the adapter's own array, so a caller that edits it changes what the checkboxes
     * show on the next bind.
     */
    public SparseArray<M2VideoBean.LIST.ALLFile> getSelectedArray() {
        return selectedArray;
    }

    private void setDateView(DateHolder holder, int position) {
        M2VideoPicItem item = mediaList.get(position);
        // The today string appears only when the header time equals todayTime exactly; every other
        // time goes through dateFormat.
        if (todayTime == item.getTime()) {
            holder.bindView.tvDate.setText(R.string.open_source_str_today);
        } else {
            holder.bindView.tvDate.setText(dateFormat.format(new Date(item.getTime())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_DATE) {
            setDateView((DateHolder) holder, position);
        } else {
            setPictureView((PictureHolder) holder, position);
        }
    }

    private void setPictureView(PictureHolder holder, int position) {
        // Set on each bind because a recycled tile may now sit at another position; the click
        // handlers read it back as an Integer.
        holder.bindView.layRoot.setTag(position);
        holder.bindView.layRoot.setOnClickListener(this);
        holder.bindView.layRoot.setOnLongClickListener(this);
        M2VideoPicItem item = mediaList.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L).centerCrop();
        final String uriStr;
        Logger.log("tag", "Not support the source:null");
        // With type 1 the thumbnail comes from the network by file name and a downloaded marker
        // may show; any other type reads the local file path as a file URI.
        if (type == 1) {
            uriStr = com.lorvalin.mic.util.DeviceHost.url("http://192.168.1.254:80/CARDV/PHOTO/" + item.getMedia().getFile().getNAME());
            // The marker shows when the app's M2 folder under the shared pictures directory holds
            // a file with the same name.
            String fileDir = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, context.getString(R.string.app_name), "M2", null);
            boolean isDownload = AppUtils.fileExists(fileDir + "/" + item.getMedia().getFile().getNAME());
            holder.bindView.tvDownload.setVisibility(isDownload ? View.VISIBLE : View.GONE);
            isDownload = AppUtils.fileExists(fileDir + "/" + item.getMedia().getFile().getNAME());
            String name = item.getMedia().getFile().getNAME();
        } else {
            uriStr = "file://" + item.getMedia().getFile().getFPATH();
        }
        RequestManager requestManager = Glide.with(context);
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(requestOptions);
        }
        RequestBuilder<Drawable> request = requestManager.load(uriStr).placeholder(R.mipmap.ic_media_audio).dontAnimate();
        request.into(holder.bindView.ivPicture);
        if (isEdit) {
            // A tile shows as checked when its position is present in selectedArray.
            holder.bindView.ivSelect.setSelected(selectedArray.get(position, null) == null ? false : true);
            holder.bindView.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.bindView.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tile roots carry an Integer tag, and the id check keeps the cast from running on
        // other views.
        if (v.getId() == R.id.layRoot) {
            int position = (int) v.getTag();
            // Edit mode flips this position in or out of the selection and refreshes one row.
            // Otherwise the listener gets the photo's photo-only index and the entry.
            if (isEdit) {
                M2VideoBean.LIST.ALLFile mediaEntity = selectedArray.get(position, null);
                if (mediaEntity == null) {
                    selectedArray.put(position, mediaList.get(position).getMedia());
                } else {
                    selectedArray.delete(position);
                }
                notifyItemChanged(position);
                if (onItemClickListener != null) {
                    selectedArray.size();
                    onItemClickListener.onItemSelectChange(selectedArray.size(), selectedArray.size() == totalMedia);
                }
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getIndex(mediaList.get(position).getMedia()), mediaList.get(position).getMedia());
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the root gets layout params that
        // PictureHolder can resize.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            ItemDateBinding dataView = ItemDateBinding.inflate(layoutInflater, parent, false);
            return new DateHolder(dataView);
        } else {
            ItemPictureBinding pictureView = ItemPictureBinding.inflate(layoutInflater, parent, false);
            return new PictureHolder(pictureView, pictureWidth);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Outside edit mode a long press selects the tile and rebinds all rows, yet leaves isEdit
        // false, so no checkboxes show until setEdit(true). The press is always consumed, so a tap
        // does not fire after it.
        if (!isEdit) {
            int position = (int) v.getTag();
            M2VideoPicItem item = mediaList.get(position);
            selectedArray.put(position, item.getMedia());
            notifyDataSetChanged();

            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick();
                onItemClickListener.onItemSelectChange(1, totalMedia == 1);
            }
        }
        return true;
    }

    /**
     * Turning edit mode off empties the selection, and turning it on keeps it. Either way every
     * row rebinds to show or hide its checkbox.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        if (!edit) {
            selectedArray.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * A second call undoes the first: when the selection already has totalMedia entries it is
     * cleared, otherwise every photo row's position is added. Example: rows [date, P, date, Q, R]
     * with totalMedia 3 give keys 1, 3 and 4, and the listener receives (3, true).
     */
    public void setAllSelect() {
        if (selectedArray.size() == totalMedia) {
            selectedArray.clear();
        } else {
            for (int position = 0; position < mediaList.size(); position++) {
                M2VideoPicItem item = mediaList.get(position);
                if (item.getMedia() != null) {
                    selectedArray.put(position, item.getMedia());
                }
            }
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemSelectChange(selectedArray.size(), selectedArray.size() == totalMedia);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list empties both lists. Only entries with media go into mMediaEntityData, keeping
     * their order, which is what getIndex counts against. In edit mode the selection is cleared
     * because old position keys may now name other rows, and the listener hears 0 selected with
     * all-checked false.
     */
    public void setData(List<M2VideoPicItem> mediaBeanList, int totalMedia) {
        mediaList.clear();
        if (mediaBeanList != null) {
            mediaList.addAll(mediaBeanList);
        }
        mMediaEntityData.clear();
        if (mediaBeanList != null) {
            for (int index = 0; index < mediaList.size(); index++) {
                if (mediaBeanList.get(index).getMedia() != null)
                    mMediaEntityData.add(mediaBeanList.get(index).getMedia());
            }
        }
        if (isEdit) {
            selectedArray.clear();
            if (onItemClickListener != null) {
                onItemClickListener.onItemSelectChange(0, false);
            }
        }
        this.totalMedia = totalMedia;
        notifyDataSetChanged();
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        private ItemPictureBinding bindView;

        public PictureHolder(@NonNull ItemPictureBinding itemView, int pictureWidth) {
            super(itemView.getRoot());
            this.bindView = itemView;
            // Width and height both come from pictureWidth, making each tile square.
            this.bindView.layRoot.getLayoutParams().width = pictureWidth;
            this.bindView.layRoot.getLayoutParams().height = pictureWidth;
        }
    }

    public static class DateHolder extends RecyclerView.ViewHolder {
        private ItemDateBinding bindView;

        public DateHolder(@NonNull ItemDateBinding itemView) {
            super(itemView.getRoot());
            this.bindView = itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
