/*
 * Feeds a RecyclerView a mixed list of date headers and local picture files, where a LocalDateBean
 * row with no media is a header and any other row is a picture. setData fills both the display
 * list and a flat list of just the files, so a tap can report the file's index among pictures
 * rather than its row. In multi-select mode, taps toggle entries in selectedArray, which is keyed
 * by row position. Every change is reported to the listener with the count and whether it equals
 * the totalMedia figure the caller supplied. Rows are redrawn through notify calls after each
 * state change so the select marks follow the state.
 */
package com.lorvalin.mic.m2.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemPictureBinding;
import com.lorvalin.mic.telescope.bean.LocalDateBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.media.AppUtils;

import log.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class M2PictureLocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * View types; getItemViewType, onCreateViewHolder and onBindViewHolder must all agree on which
     * rows are headers.
     */
    private final static int TYPE_DATE = 1;

    private final static int TYPE_MEDIA = 2;

    private final Context context;


    private OnItemClickListener onItemClickListener;

    /**
     * Number of selectable pictures as given to setData; it is never counted here, so the
     * all-selected flag is only as right as the caller's value.
     */
    private int totalMedia;

    /**
     * Side length in pixels of every square picture cell, handed to each PictureHolder.
     */
    private int pictureWidth;

    private boolean isEdit = false;

    /**
     * 界面列表集合
     */
    private final List<LocalDateBean> mediaList = new ArrayList<>();

    /**
     * 图片数据集合
     */
    private final List<File> mMediaEntityData = new ArrayList<>();

    /**
     * Local midnight on the day the adapter was built; a header whose time equals it exactly shows
     * the today string instead of a formatted date.
     */
    private final long todayTime;

    private final SimpleDateFormat dateFormat;

    /**
     * Selected files keyed by their row position in mediaList, so header rows are never keys.
     */
    private final SparseArray<File> selectedArray = new SparseArray<>();

    public M2PictureLocalAdapter(Context context, int pictureWidth) {
        this.context = context.getApplicationContext();
        this.pictureWidth = pictureWidth;

        // 本地时区当天零点的时间戳
        long now = System.currentTimeMillis();
        // Adding the raw zone offset moves to local time before taking the remainder of a day:
        // with an offset of 28,800,000 ms at local 10:00, the remainder is 36,000,000 ms, and
        // subtracting it from now lands on local midnight in epoch milliseconds.
        todayTime = now - (now + TimeZone.getDefault().getOffset(now)) % DateUtils.DAY_IN_MILLIS;

        dateFormat = AppUtils.getDateFormat(context);
    }

    @Override
    public int getItemViewType(int position) {
        LocalDateBean mMediaDateBean = mediaList.get(position);
        if (mMediaDateBean.getMedia() == null) {
            return TYPE_DATE;
        } else {
            return TYPE_MEDIA;
        }
    }

    /**
     * 通过Item获取mMediaEntityData数组图片的下标
     *
     * @param item 点击项
     * @return 点击图片在mMediaEntityData数组里的下标
     */
    private int getIndex(File item) {
        // Matches with File.equals: for rows [date, A, B, date, C], file C at row 4 gives 2; a
        // file not in the list gives -1.
        return mMediaEntityData.indexOf(item);
    }

    private void setDateView(DateHolder dateHolder, int position) {
        LocalDateBean mMediaDateBean = mediaList.get(position);
        if (todayTime == mMediaDateBean.getTime()) {
            dateHolder.bindView.tvDate.setText(R.string.media_today);
        } else {
            dateHolder.bindView.tvDate.setText(dateFormat.format(new Date(mMediaDateBean.getTime())));
        }
    }

    private void setPictureView(PictureHolder pictureHolder, int position) {
        // The row position rides on the tag so the shared click handlers can find the row; it is
        // reset on every bind because holders are recycled across positions.
        pictureHolder.bindView.layRoot.setTag(position);
        pictureHolder.bindView.layRoot.setOnClickListener(this);
        pictureHolder.bindView.layRoot.setOnLongClickListener(this);


        LocalDateBean mMediaDateBean = mediaList.get(position);

        String model = mMediaDateBean.getItemList().getAbsolutePath();
        Logger.log("tag", "Not support the source:null");

        RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(context)
                .load(model)
                .dontAnimate());
        // Loading into the view replaces any request still attached to this recycled holder's
        // thumbnail.
        requestBuilder.into(pictureHolder.bindView.ivPicture);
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
            ItemPictureBinding bindView = ItemPictureBinding.inflate(inflater, parent, false);
            return new PictureHolder(bindView, pictureWidth);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cell root is wired to this listener, so other ids are ignored.
        if (v.getId() == R.id.lay_root) {
            int position = (int) v.getTag();
            if (isEdit) {
                // In edit mode a tap toggles this row, redraws only it and reports the new count;
                // for example, 3 selected with totalMedia 3 reports true.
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
                // Outside edit mode, the tap reports the file with its index among pictures from
                // getIndex.
                if (this.onItemClickListener != null) {
                    this.onItemClickListener.onItemClick(getIndex(mediaList.get(position).getMedia()), mediaList.get(position).getMedia());
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press outside edit mode seeds the selection with this row and redraws everything;
        // isEdit is not changed here, and since only setEdit(false) clears, a following
        // setEdit(true) keeps this row selected. Returning true consumes the press so no click
        // follows.
        if (!isEdit) {
            int position = (int) v.getTag();
            LocalDateBean mediaDate = mediaList.get(position);
            selectedArray.put(position, mediaDate.getMedia());
            notifyDataSetChanged();
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemLongClick();
                this.onItemClickListener.onItemSelectChange(1, totalMedia == 1);
            }
        }
        return true;
    }

    public SparseArray<File> getSelectedArray() {
        return selectedArray;
    }

    public void setAllSelect() {
        // Acts as a toggle: a count equal to totalMedia clears everything, otherwise every media
        // row is put in, leaving rows already selected as they are.
        if (selectedArray.size() == totalMedia) {
            selectedArray.clear();
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                LocalDateBean mMediaDateBean = mediaList.get(i);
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

    public void setData(List<LocalDateBean> newMediaList, int totalMedia) {
        // Replaces the rows; a null list leaves the adapter empty and the flat file list empty
        // too.
        mediaList.clear();
        if (newMediaList != null) {
            mediaList.addAll(newMediaList);
        }
        mMediaEntityData.clear();
        if (newMediaList != null) {
            // mediaList was just copied from newMediaList, so both have the same size and indices
            // line up.
            for (int i = 0; i < this.mediaList.size(); i++) {
                if (newMediaList.get(i).getMedia() != null) {
                    mMediaEntityData.add(newMediaList.get(i).getMedia());
                }
            }
        }
        // The selection is dropped only in edit mode, with the listener told that zero rows are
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
    public void setEdit(boolean edit) {
        isEdit = edit;
        // Leaving edit mode drops the selection; entering it keeps rows already put in by a long
        // press.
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
        // Header rows are counted too, not just pictures.
        return mediaList.size();
    }

    public void remove() {

    }

    public interface OnItemClickListener {
        void onItemClick(int position, File media);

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

        private ItemPictureBinding bindView;

        public PictureHolder(@NonNull ItemPictureBinding bindView, int pictureWidth) {
            super(bindView.getRoot());
            this.bindView = bindView;

            // Forces each cell to a square of pictureWidth; the params exist because inflate was
            // given the parent.
            bindView.layRoot.getLayoutParams().width = pictureWidth;
            bindView.layRoot.getLayoutParams().height = pictureWidth;
        }
    }
}
