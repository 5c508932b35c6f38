/*
 * Shows videos in a RecyclerView grid split by date rows: an entry of mediaList whose getMedia()
 * is null renders as a date row, and every other entry renders as a square thumbnail tile. setData
 * replaces mediaList and rebuilds mMediaEntityData, the media-only list whose positions onClick
 * reports to the listener. A long click outside edit mode puts that tile into selectedArray. While
 * isEdit is set, taps toggle entries in selectedArray, which is keyed by adapter position. Each
 * selection change is reported through onItemSelectChange with the count and whether it equals
 * totalMedia.
 */
package com.lorvalin.mic.m2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemVideoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.media.AppUtils;

import loader.LoadCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import reflection.runtime.BitmapLoader;

import com.bumptech.glide.request.RequestOptions;

public class M2VideoLocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * View types returned by getItemViewType; onCreateViewHolder and onBindViewHolder pick the
     * holder class by the same values.
     */
    private static final int TYPE_DATE = 1;
    private static final int TYPE_MEDIA = 2;
    private final SimpleDateFormat dateFormat;
    private final long todayTime;
    /**
     * Keys are positions in mediaList, not indexes into mMediaEntityData, so they point at other
     * items once mediaList is replaced; setData clears it only while isEdit is true.
     */
    private final SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = new SparseArray<>();
    private final List<M2VideoPicItem> mediaList = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Supplied by the caller of setData rather than counted from mediaList; every "all selected"
     * check compares selectedArray.size() with it.
     */
    private int totalMedia;

    /**
     * Media objects of mediaList in the same order with date rows left out, so an entry's index
     * here counts media only.
     */
    private final List<M2VideoBean.LIST.ALLFile> mMediaEntityData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int pictureWidth;
    private int type;

    public M2VideoLocalAdapter(Context context, int pictureWidth, int type) {
        this.context = context.getApplicationContext();
        this.pictureWidth = pictureWidth;
        this.type = type;
        // Worked example for todayTime: with a raw offset of one hour and now at 23:30 UTC, local
        // time is 00:30, the remainder is 1,800,000 ms, and todayTime lands on 23:00 UTC, which is
        // local midnight; getOffset takes daylight saving in.
        long nowTimeMillis = System.currentTimeMillis();
        // start of the current day in the default time zone
        todayTime = nowTimeMillis - (nowTimeMillis + TimeZone.getDefault().getOffset(nowTimeMillis)) % (24 * 60 * 60L * 1000);
        dateFormat = AppUtils.getDateFormat(context);
    }

    private final Context context;

    /**
     * indexOf matches by equals, returning the first equal entry, or -1 when the media is absent.
     */
    private int getIndex(M2VideoBean.LIST.ALLFile media) {
        return mMediaEntityData.indexOf(media);
    }

    /**
     * A date row whose time equals todayTime exactly shows the fixed string resource; any other
     * time is formatted with the app's date format.
     */
    private void setDateView(DateHolder dateHolder, int position) {
        M2VideoPicItem picItem = mediaList.get(position);
        if (todayTime == picItem.getTime()) {
            dateHolder.bindView.tvDate.setText(R.string.today);
        } else {
            dateHolder.bindView.tvDate.setText(dateFormat.format(new Date(picItem.getTime())));
        }
    }

    private void setPictureView(PictureHolder holder, int position) {
        // The position is stored as the tag so onClick and onLongClick can find the item;
        // listeners are set again on each bind because holders are recycled across positions.
        holder.bindView.layRoot.setTag(position);
        holder.bindView.layRoot.setOnClickListener(this);
        holder.bindView.layRoot.setOnLongClickListener(this);

        M2VideoPicItem picItem = mediaList.get(position);

        // The camera URL is built on every bind from the file NAME but is read only in the type 1
        // branch.
        String path = com.lorvalin.mic.util.DeviceHost.url("http://192.168.1.254:80/CARDV/MOVIE/" + picItem.getMedia().getFile().getNAME() + "?custom=1&cmd=4001");
        // type 1 takes the thumbnail from the camera, otherwise from the local file
        if (type == 1) {
            // The loaded bitmap goes into the ivVideo of the holder captured at bind time, only
            // while that holder is still bound to the same path; onLoadFail does nothing.
            holder.bindView.ivVideo.setImageDrawable(null);
            holder.bindView.ivVideo.setTag(R.id.ivVideo, path);
            BitmapLoader.loadBitmap(context, path, new LoadCallback<Bitmap>() {
                @Override
                public void onLoadSuccess(Bitmap object) {
                    if (path.equals(holder.bindView.ivVideo.getTag(R.id.ivVideo))) {
                        holder.bindView.ivVideo.setImageBitmap(object);
                    }
                }

                @Override
                public void onLoadFail() {

                }
            });

        } else {
            String fUrl = "file://" + picItem.getMedia().getFile().getFPATH();
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .frame(1000000L)
                    .centerCrop();
            RequestManager requestManager = Glide.with(context);
            synchronized (requestManager) {
                requestManager.applyDefaultRequestOptions(options);
            }
            RequestBuilder requestBuilder = requestManager.load(fUrl);
            requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.mipmap.ic_album_video);
            requestBuilder.into(holder.bindView.ivVideo);
        }
        // Select markers appear only in edit mode, and a tile is marked when selectedArray holds
        // its position.
        if (isEdit) {
            M2VideoBean.LIST.ALLFile media = selectedArray.get(position, null);
            holder.bindView.ivSelect.setSelected(media != null);
            holder.bindView.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.bindView.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null media marks a date row, the same rule setData, setAllSelect and the item
        // decorations use.
        return mediaList.get(position).getMedia() == null ? TYPE_DATE : TYPE_MEDIA;
    }

    /**
     * Returns the live field, so callers see later changes and their own edits change the
     * selection.
     */
    public SparseArray<M2VideoBean.LIST.ALLFile> getSelectedArray() {
        return selectedArray;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder built the holder for the same view type.
        if (getItemViewType(position) == TYPE_DATE) {
            setDateView((DateHolder) holder, position);
        } else {
            setPictureView((PictureHolder) holder, position);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layRoot) {
            int position = (int) view.getTag();
            // In edit mode a tap adds the tile's media under its position, or removes it if
            // already present.
            if (isEdit) {
                M2VideoBean.LIST.ALLFile media = selectedArray.get(position, null);
                if (media == null) {
                    selectedArray.put(position, mediaList.get(position).getMedia());
                } else {
                    selectedArray.delete(position);
                }
                // Rebinding just this tile is enough to refresh its marker.
                notifyItemChanged(position);
                if (onItemClickListener != null) {
                    // With totalMedia 5 and four tiles selected, selecting a fifth reports (5,
                    // true).
                    onItemClickListener.onItemSelectChange(selectedArray.size(), selectedArray.size() == totalMedia);
                }
            } else {
                if (onItemClickListener != null) {
                    // The index is the media's place in mMediaEntityData, so date rows are not
                    // counted: for [date, v0, v1, date, v2], tapping v2 passes index 2.
                    onItemClickListener.onItemClick(getIndex(mediaList.get(position).getMedia()), mediaList.get(position).getMedia());
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            return new DateHolder(ItemDateBinding.inflate(layoutInflater, parent, false));
        } else {
            return new PictureHolder(ItemVideoBinding.inflate(layoutInflater, parent, false), pictureWidth);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // isEdit is not changed here, so the new selection's marker stays hidden until
        // setEdit(true) is called.
        if (!isEdit) {
            int position = (int) view.getTag();
            M2VideoPicItem picItem = mediaList.get(position);
            selectedArray.put(position, picItem.getMedia());
            notifyDataSetChanged();

            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick();
                // Reports all selected when there is exactly one media in total.
                onItemClickListener.onItemSelectChange(1, totalMedia == 1);
            }
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAllSelect() {
        // Acts as a toggle: when the count already equals totalMedia the selection is cleared,
        // otherwise every media position is added and date rows are skipped.
        if (selectedArray.size() == totalMedia) {
            selectedArray.clear();
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                M2VideoPicItem picItem = mediaList.get(i);
                if (picItem.getMedia() != null) {
                    selectedArray.put(i, picItem.getMedia());
                }
            }
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemSelectChange(selectedArray.size(), selectedArray.size() == totalMedia);
        }

        notifyDataSetChanged();
    }

    /**
     * Copies the entries, so later changes to the caller's list show only after another setData; a
     * null list leaves the adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<M2VideoPicItem> mediaList, int totalCount) {
        this.mediaList.clear();
        if (mediaList != null) {
            this.mediaList.addAll(mediaList);
        }

        mMediaEntityData.clear();
        if (mediaList != null) {
            for (int i = 0; i < this.mediaList.size(); i++) {
                if (mediaList.get(i).getMedia() != null) {

                    mMediaEntityData.add(mediaList.get(i).getMedia());
                    Objects.toString(mediaList.get(i).getMedia());
                    mMediaEntityData.size();
                }
            }
        }

        // Stored positions refer to the old list, so edit mode starts again from an empty
        // selection and the listener is told (0, false).
        if (isEdit) {
            selectedArray.clear();
            if (onItemClickListener != null) {
                onItemClickListener.onItemSelectChange(0, false);
            }
        }
        this.totalMedia = totalCount;

        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (!edit) {
            selectedArray.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void remove() {

    }

    /**
     * Receives taps outside edit mode, the first long click, and every selection count change.
     */
    public interface OnItemClickListener {
        void onItemClick(int index, M2VideoBean.LIST.ALLFile media);

        void onItemLongClick();

        void onItemSelectChange(int selectCount, boolean isAllSelect);
    }

    public static class DateHolder extends RecyclerView.ViewHolder {
        private ItemDateBinding bindView;

        public DateHolder(@NonNull ItemDateBinding itemView) {
            super(itemView.getRoot());
            this.bindView = itemView;
        }
    }

    /**
     * Sets the tile to a pictureWidth square once at creation; recycled holders keep the width
     * given here.
     */
    public static class PictureHolder extends RecyclerView.ViewHolder {
        private ItemVideoBinding bindView;

        public PictureHolder(@NonNull ItemVideoBinding itemView, int pictureWidth) {
            super(itemView.getRoot());
            this.bindView = itemView;
            bindView.layRoot.getLayoutParams().width = pictureWidth;
            bindView.layRoot.getLayoutParams().height = pictureWidth;
        }
    }
}
