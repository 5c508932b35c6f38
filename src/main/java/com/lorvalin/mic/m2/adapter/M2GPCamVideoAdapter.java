/*
 * Shows a camera's video list as a grid of thumbnail tiles separated by date header rows, and lets
 * the user pick tiles for bulk actions. setData fills mediaList, where an entry with no media is a
 * date header, and mMediaEntityData, which keeps only the media entries in order. getItemViewType
 * reads that split to choose a holder. A tap on a tile carries its adapter position in the view
 * tag: in edit mode it toggles an entry in selectedArray, otherwise it reports the media-only
 * index to the listener. The selection size is compared with the totalMedia count passed to
 * setData to decide whether everything is checked.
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
import com.lorvalin.mic.m2.bean.M2GPCamBean;
import com.lorvalin.mic.m2.bean.M2GPCamVideoPicItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.media.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import com.lorvalin.mic.R;

import app.media2.FileUtils;

import log.Logger;

public class M2GPCamVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private boolean isEdit = false;
    private final List<M2GPCamVideoPicItem> mediaList = new ArrayList<>();
    private final List<M2GPCamBean> mMediaEntityData = new ArrayList<>();
    /**
     * Selected media keyed by adapter position, which counts date header rows too, so a key is not
     * an index into mMediaEntityData.
     */
    private final SparseArray<M2GPCamBean> selectedArray = new SparseArray<>();
    /**
     * Media count as given by the caller of setData; it is only compared with selectedArray.size()
     * to report the all-checked state.
     */
    private int totalMedia;
    private int pictureWidth;
    private final Context context;
    private static final int TYPE_DATE = 1;
    private static final int TYPE_MEDIA = 2;
    /**
     * Fixed when the adapter is built, so a list kept open past midnight still labels the earlier
     * day as today.
     */
    private final long todayTime;
    private final SimpleDateFormat dateFormat;
    private OnItemClickListener onItemClickListener;
    private int type;

    public M2GPCamVideoAdapter(Context context, int pictureWidth, int type) {
        // Glide.with and getString below use this application context rather than the one passed
        // in.
        this.context = context.getApplicationContext();
        this.pictureWidth = pictureWidth;
        // Example: at time 90,000,000 with a raw offset of 3,600,000, (90,000,000 + 3,600,000) %
        // 86,400,000 = 7,200,000, so todayTime is 82,800,000, which is 00:00 local time that day.
        long time = System.currentTimeMillis();
        this.type = type;
        // Start of the current local day, in epoch milliseconds
        todayTime = time - (time + TimeZone.getDefault().getOffset(time)) % 86400000;
        dateFormat = AppUtils.getDateFormat(context);
    }

    /**
     * Position among media entries only, ignoring date rows, found by equals through indexOf; it
     * is -1 when the entry is absent and the first match when it occurs twice.
     */
    private int getIndex(M2GPCamBean mediaEntity) {
        return mMediaEntityData.indexOf(mediaEntity);
    }

    public void remove() {
    }

    public interface OnItemClickListener {
        void onItemClick(int position, M2GPCamBean mediaEntity);

        void onItemLongClick();

        void onItemSelectChange(int selectedItemSize, boolean isAllChecked);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        M2GPCamVideoPicItem item = mediaList.get(position);
        if (item.getMedia() == null) {
            return TYPE_DATE;
        } else {
            return TYPE_MEDIA;
        }
    }

    /**
     * Returns the live array, not a copy, so changes the caller makes affect the adapter's own
     * selection checks.
     */
    public SparseArray<M2GPCamBean> getSelectedArray() {
        return selectedArray;
    }

    private void setDateView(DateHolder holder, int position) {
        M2GPCamVideoPicItem item = mediaList.get(position);
        // Exact match only: a header whose time equals the start of today shows the today text,
        // and any other value is formatted with dateFormat.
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
        // onClick and onLongClick read this position back, and it is set again on every bind
        // because recycled views move between positions.
        holder.bindView.layRoot.setTag(position);
        holder.bindView.layRoot.setOnClickListener(this);
        holder.bindView.layRoot.setOnLongClickListener(this);
        M2GPCamVideoPicItem item = mediaList.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L).centerCrop();
        final String uriStr;
        // Only type 1 takes a source path and shows the downloaded marker; any other type loads
        // with a null source.
        if (type == 1) {
            uriStr = item.getMedia().getFPATH();
            // tvDownload is shown when a file with the same name already exists in the app's M2
            // folder under the shared movies directory.
            String fileDir = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, context.getString(R.string.app_name), "M2", null);
            boolean isDownload = AppUtils.fileExists(fileDir + "/" + item.getMedia().getNAME());
            holder.bindView.tvDownload.setVisibility(isDownload ? View.VISIBLE : View.GONE);
            Logger.log("tag", "Not support the source:" + uriStr);
        } else {
            uriStr = null;
        }
        RequestManager requestManager = Glide.with(context);
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(requestOptions);
        }
        RequestBuilder<Drawable> request = requestManager.load(uriStr).placeholder(R.mipmap.ic_media_audio).dontAnimate();
        request.into(holder.bindView.ivPicture);
        if (isEdit) {
            // The checkbox is checked when this tile's adapter position is a key in selectedArray.
            holder.bindView.ivSelect.setSelected(selectedArray.get(position, null) == null ? false : true);
            holder.bindView.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.bindView.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tile roots carry an Integer tag, and the id check keeps the cast below from running
        // on any other view.
        if (v.getId() == R.id.layRoot) {
            int position = (int) v.getTag();
            // In edit mode a tap toggles this position in selectedArray and rebinds just that row
            // to update its checkbox. Outside edit mode it reports the media-only index from
            // getIndex together with the entry.
            if (isEdit) {
                M2GPCamBean mediaEntity = selectedArray.get(position, null);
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
        // Inflating with the parent but without attaching gives the root layout params, which
        // PictureHolder then resizes.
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
        // Outside edit mode a long press selects the pressed tile and rebinds every row, but
        // isEdit stays false, so checkboxes appear only after setEdit(true). Returning true
        // consumes the press, so no click follows it.
        if (!isEdit) {
            int position = (int) v.getTag();
            M2GPCamVideoPicItem item = mediaList.get(position);
            selectedArray.put(position, item.getMedia());
            notifyDataSetChanged();

            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick();
                // All-checked is reported only when the list holds a single media item.
                onItemClickListener.onItemSelectChange(1, totalMedia == 1);
            }
        }
        return true;
    }

    /**
     * Leaving edit mode drops every selection, while entering it keeps any made by a long press. A
     * full rebind lets every tile show or hide its checkbox.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        if (!edit) {
            selectedArray.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Acts as a toggle: if the selection count already equals totalMedia it clears, otherwise it
     * adds every media row. Example: rows [date, A, B, date, C] with totalMedia 3 store keys 1, 2
     * and 4, so the listener gets (3, true); a second call clears and sends (0, false).
     */
    public void setAllSelect() {
        if (selectedArray.size() == totalMedia) {
            selectedArray.clear();
        } else {
            for (int position = 0; position < mediaList.size(); position++) {
                M2GPCamVideoPicItem item = mediaList.get(position);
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
     * A null list leaves the adapter empty. mediaList gets its own list of the entries, while
     * mMediaEntityData keeps only entries with media, in the same order, so getIndex counts tiles
     * and skips headers. In edit mode the old selection is dropped because its position keys may
     * now point at different rows, and the listener is told 0.
     */
    public void setData(List<M2GPCamVideoPicItem> mediaBeanList, int totalMedia) {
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
            // Tiles are square because both sides take pictureWidth, set before the view is first
            // measured.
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
