/*
 * Feeds a RecyclerView a mixed list of date headers and video entries, where an M2VideoPicItem
 * with no media is a header. The type given at construction picks the thumbnail source. Type 1
 * builds a URL from the entry's file name, loads a frame through a callback, and shows a
 * downloaded badge when a same-named file sits in the app's movie folder. Any other type loads the
 * entry's own file path through Glide. A flat list of entries lets a tap report its index among
 * videos. Selection is kept in selectedArray keyed by row position, and every change goes to
 * OnItemClickListener with the count and whether it equals the caller's totalMedia.
 */
package com.lorvalin.mic.m2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.FileUtils;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemVideoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.media.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import reflection.runtime.BitmapLoader;

import loader.LoadCallback;

import com.bumptech.glide.request.RequestOptions;

public class M2VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * View types; a row with no media is a date header, and the create and bind steps both branch
     * on this.
     */
    private final static int TYPE_DATE = 1;

    private final static int TYPE_MEDIA = 2;

    private final Context context;


    private OnItemClickListener onItemClickListener;

    /**
     * Count of selectable videos as passed to setData, used only to decide the all-selected flag
     * and the setAllSelect toggle.
     */
    private int totalMedia;

    private int pictureWidth;

    private boolean isEdit = false;

    /**
     * 界面列表集合
     */
    private final List<M2VideoPicItem> mediaList = new ArrayList<>();

    /**
     * 视频数据集合
     */
    private final List<M2VideoBean.LIST.ALLFile> mMediaEntityData = new ArrayList<>();

    /**
     * Local midnight when the adapter was built; only a header time exactly equal to it shows the
     * today string.
     */
    private final long todayTime;

    private final SimpleDateFormat dateFormat;

    /**
     * Selected entries keyed by row position in mediaList; header rows never become keys.
     */
    private final SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = new SparseArray<>();

    /**
     * Thumbnail source chosen once at construction: the value 1 takes the network branch, any
     * other value the local path branch.
     */
    private int type;

    public M2VideoAdapter(Context context, int pictureWidth
            , int type
    ) {
        this.context = context.getApplicationContext();
        this.pictureWidth = pictureWidth;
        this.type = type;

        // 本地时区当天零点的时间戳
        long now = System.currentTimeMillis();
        // With an offset of -18,000,000 ms at local 23:00, the remainder is 82,800,000 ms, and
        // subtracting it from now gives local midnight in epoch milliseconds.
        todayTime = now - (now + TimeZone.getDefault().getOffset(now)) % DateUtils.DAY_IN_MILLIS;

        dateFormat = AppUtils.getDateFormat(context);
    }

    public void remove() {

    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are exactly those whose media is null.
        M2VideoPicItem mMediaDateBean = mediaList.get(position);
        if (mMediaDateBean.getMedia() == null) {
            return TYPE_DATE;
        } else {
            return TYPE_MEDIA;
        }
    }

    /**
     * 通过Item获取mMediaEntityData数组的下标
     *
     * @param item 点击项
     * @return 点击项在mMediaEntityData数组里的下标
     */
    private int getIndex(M2VideoBean.LIST.ALLFile item) {
        // Uses equals on the entry: for rows [date, A, date, B, C], entry C at row 4 gives 2; an
        // entry not in the list gives -1.
        return mMediaEntityData.indexOf(item);
    }

    private void setDateView(DateHolder dateHolder, int position) {
        M2VideoPicItem mMediaDateBean = mediaList.get(position);
        if (todayTime == mMediaDateBean.getTime()) {
            dateHolder.bindView.tvDate.setText(R.string.media_today);
        } else {
            dateHolder.bindView.tvDate.setText(dateFormat.format(new Date(mMediaDateBean.getTime())));
        }
    }

    private void setPictureView(PictureHolder pictureHolder, int position) {
        // The position is stored on the tag for the shared click handlers and refreshed on every
        // bind since holders are recycled.
        pictureHolder.bindView.layRoot.setTag(position);
        pictureHolder.bindView.layRoot.setOnClickListener(this);

        pictureHolder.bindView.layRoot.setOnLongClickListener(this);


        M2VideoPicItem mMediaDateBean = mediaList.get(position);

        // The URL is built from the entry's file name on every bind, but only the type 1 branch
        // uses it.
        String model = "http://192.168.1.254:80/CARDV/MOVIE/" + mMediaDateBean.getMedia().getFile().getNAME() + "?custom=1&cmd=4001";
        RequestBuilder requestBuilder;
        if (type == 1) {
            // The badge is shown when a file with the entry's name already exists in this Movies
            // subfolder and hidden otherwise.
            String filePath = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, context.getString(R.string.app_name), "M2", null);
            pictureHolder.bindView.tvDownload.setVisibility(AppUtils.fileExists(filePath + "/" + mMediaDateBean.getMedia().getFile().getNAME()) ? View.VISIBLE : View.GONE);

            // The frame arrives through the callback and is set on the holder captured at bind
            // time only if that holder still shows this entry; a failure leaves the thumbnail as it was.
            pictureHolder.bindView.ivVideo.setTag(R.id.lay_root, model);
            BitmapLoader.loadBitmap(context, model, new LoadCallback<Bitmap>() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    if (model.equals(pictureHolder.bindView.ivVideo.getTag(R.id.lay_root))) {
                        pictureHolder.bindView.ivVideo.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onLoadFail() {

                }
            });
            AppUtils.fileExists(filePath + "/" + mMediaDateBean.getMedia().getFile().getNAME());
            mMediaDateBean.getMedia().getFile().getNAME();
        } else {
            // Other types read the entry's file path and load it as a file URI.
            String uri = "file://" + mMediaDateBean.getMedia().getFile().getFPATH();

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L).centerCrop();

            RequestManager requestManager = Glide.with(context);
            // Glide.with on the application context returns a manager shared by every bind, so it
            // is locked while the options object is handed to it.
            synchronized (requestManager) {
                requestManager.applyDefaultRequestOptions(requestOptions);
            }
            requestBuilder = (RequestBuilder) requestManager
                    .load(uri)
                    .placeholder(R.mipmap.ic_launcher_round);
            // Loading into the view replaces any request still attached to this recycled holder's
            // thumbnail.
            requestBuilder.into(pictureHolder.bindView.ivVideo);
        }

        // The select mark shows only in edit mode, lit when this row's position is a key in
        // selectedArray.
        if (isEdit) {
            pictureHolder.bindView.ivSelect.setSelected(selectedArray.get(position, null) != null);
            pictureHolder.bindView.ivSelect.setVisibility(View.VISIBLE);
        } else {
            pictureHolder.bindView.ivSelect.setVisibility(View.GONE);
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            ItemDateBinding bindView = ItemDateBinding.inflate(inflater, parent, false);
            return new DateHolder(bindView);
        } else {
            ItemVideoBinding bindView = ItemVideoBinding.inflate(inflater, parent, false);
            return new PictureHolder(bindView, pictureWidth);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cell root is wired to this listener, so other ids are ignored.
        if (v.getId() == R.id.lay_root) {
            int position = (int) v.getTag();
            if (isEdit) {
                // In edit mode a tap toggles this row, redraws only it and reports the count; for
                // example, 2 of totalMedia 5 reports false.
                if (selectedArray.get(position, null) == null) {
                    selectedArray.put(position, mediaList.get(position).getMedia());
                } else {
                    selectedArray.delete(position);
                }
                notifyItemChanged(position);
                if (this.onItemClickListener != null) {
                    this.onItemClickListener.onItemSelectChange(selectedArray.size(), selectedArray.size() == totalMedia);
                }
            } else {
                // Outside edit mode the tap reports the entry with its index among videos from
                // getIndex.
                if (this.onItemClickListener != null) {
                    this.onItemClickListener.onItemClick(getIndex(mediaList.get(position).getMedia()), mediaList.get(position).getMedia());
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Seeds the selection with the pressed row without setting isEdit, so a following
        // setEdit(true) keeps it; returning true consumes the press so no click follows.
        if (!isEdit) {
            int position = (int) v.getTag();
            M2VideoPicItem mediaDate = mediaList.get(position);
            selectedArray.put(position, mediaDate.getMedia());
            notifyDataSetChanged();
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemLongClick();
                this.onItemClickListener.onItemSelectChange(1, totalMedia == 1);
            }
        }
        return true;
    }

    public SparseArray<M2VideoBean.LIST.ALLFile> getSelectedArray() {
        return selectedArray;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAllSelect() {
        // Toggle: a full count clears everything, otherwise every media row is added on top of
        // those already selected.
        if (selectedArray.size() == totalMedia) {
            selectedArray.clear();
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                M2VideoPicItem mMediaDateBean = mediaList.get(i);
                if (mMediaDateBean.getMedia() != null) {
                    selectedArray.put(i, mMediaDateBean.getMedia());
                }
            }
        }
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemSelectChange(selectedArray.size(), (selectedArray.size() == totalMedia));
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<M2VideoPicItem> newMediaList, int totalMedia) {
        mediaList.clear();
        if (newMediaList != null) {
            mediaList.addAll(newMediaList);
        }
        mMediaEntityData.clear();
        if (newMediaList != null) {
            // mediaList was just copied from newMediaList, so the indices line up; the flat list
            // keeps the entries in row order for getIndex.
            for (int i = 0; i < this.mediaList.size(); i++) {
                if (newMediaList.get(i).getMedia() != null) {
                    mMediaEntityData.add(newMediaList.get(i).getMedia());
                    Objects.toString(newMediaList.get(i).getMedia());
                    mMediaEntityData.size();
                }
            }
        }
        // The selection is reset only in edit mode, and the listener hears that zero rows are
        // selected.
        if (isEdit) {
            selectedArray.clear();
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemSelectChange(0, false);
            }
        }
        this.totalMedia = totalMedia;
        notifyDataSetChanged();
    }

    /**
     * 设置是否处于多选状态
     *
     * @param edit true：多选状态。false：非多选状态
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setEdit(boolean edit) {
        isEdit = edit;
        // Leaving edit mode drops the selection; entering it keeps rows put in by a long press.
        if (!isEdit) {
            selectedArray.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Counts header rows as well as videos.
        return mediaList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, M2VideoBean.LIST.ALLFile media);

        void onItemLongClick();

        void onItemSelectChange(int selectedCount, boolean isSelectedAll);
    }

    public static class DateHolder extends RecyclerView.ViewHolder {
        private ItemDateBinding bindView;

        public DateHolder(@NonNull ItemDateBinding bindView) {
            super(bindView.getRoot());
            this.bindView = bindView;
        }
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {

        private ItemVideoBinding bindView;

        public PictureHolder(@NonNull ItemVideoBinding bindView, int pictureWidth) {
            super(bindView.getRoot());
            this.bindView = bindView;

            // Each cell is forced to a square of pictureWidth on both sides; the params exist
            // because inflate was given the parent.
            bindView.layRoot.getLayoutParams().width = pictureWidth;
            bindView.layRoot.getLayoutParams().height = pictureWidth;
        }
    }
}
