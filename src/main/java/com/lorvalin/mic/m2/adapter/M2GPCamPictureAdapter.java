/*
 * Shows camera media as a grid of square picture cells broken up by date header rows, and tracks a
 * multi-selection in edit mode. setData fills mediaList, a flat list in which an entry with null
 * media is a date header. From it setData builds mMediaEntityData, which holds only the media
 * entries, so a click can be reported by index among media alone. selectedArray is keyed by
 * adapter position, so it is cleared whenever positions may change, and totalMedia from the caller
 * decides when everything counts as selected.
 */
package com.lorvalin.mic.m2.adapter;

import android.content.Context;
import android.os.Environment;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.lorvalin.mic.databinding.ItemDateBinding;
import com.lorvalin.mic.databinding.ItemPictureBinding;
import com.lorvalin.mic.m2.bean.M2GPCamBean;
import com.lorvalin.mic.m2.bean.M2GPCamVideoPicItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import log.Logger;

import com.lorvalin.mic.R;

import app.media.AppUtils;

import com.bumptech.glide.request.RequestOptions;

import app.media2.FileUtils;

/**
 * GPCam Picture list adapter
 */
public class M2GPCamPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Header row holding the date text bound in setDateView.
     */
    public static class DateHolder extends RecyclerView.ViewHolder
    {
        private ItemDateBinding bindView;

        public DateHolder(@NonNull ItemDateBinding bindView)
        {
            super(bindView.getRoot());

            this.bindView=bindView;
        }
    }



    /**
     * Cell whose root is forced to pictureWidth in both directions, which makes every cell square.
     */
    public static class PictureHolder extends RecyclerView.ViewHolder
    {
        private ItemPictureBinding bindView;

        public PictureHolder(@NonNull ItemPictureBinding bindView, int width)
        {
            super(bindView.getRoot());

            this.bindView=bindView;

            this.bindView.layRoot.getLayoutParams().width=width;
            this.bindView.layRoot.getLayoutParams().height=width;
        }
    }

    /**
     * Callbacks for plain clicks, the long press that starts a selection, and changes to the
     * number selected.
     */
    public interface OnItemClickListener
    {
        void onItemClick(int index, M2GPCamBean bean);

        void onItemLongClick();

        void onItemSelectChange(int selectCount, boolean isAllSelect);
    }

    private static final int TYPE_DATE = 1;
    private static final int TYPE_MEDIA =2;
    private final Context context;
    /**
     * Epoch millis of the start of the local day, compared exactly against header times.
     */
    private final long todayTime;
    private final SimpleDateFormat dateFormat;
    private boolean isEdit=false;
    private int pictureWidth;
    private int type;
    private OnItemClickListener onItemClickListener;
    private final List<M2GPCamVideoPicItem> mediaList=new ArrayList<>();
    private final List<M2GPCamBean>mMediaEntityData=new ArrayList<>();
    /**
     * Selected media keyed by adapter position; header positions are never added.
     */
    private final SparseArray<M2GPCamBean>selectedArray=new SparseArray<>();
    /**
     * Count of selectable media given by the caller; selection is "all" when selectedArray.size()
     * equals it.
     */
    private int totalMedia;

    public M2GPCamPictureAdapter(Context context, int pictureWidth, int type)
    {
        this.context=context.getApplicationContext();
        this.pictureWidth=pictureWidth;
        long time=System.currentTimeMillis();
        this.type = type;
        // Removes the time elapsed since local midnight: with a raw offset of 0 and time at 1.5
        // days, (0 + 1.5 days) % 1 day = 0.5 days, so the result is 1 day.
        todayTime=time-(TimeZone.getDefault().getOffset(time)+time)%DateUtils.DAY_IN_MILLIS;
        dateFormat=AppUtils.getDateFormat(context);
    }

    private int getIndex(M2GPCamBean bean)
    {
        return mMediaEntityData.indexOf(bean);
    }

    private void setDateView(DateHolder dateHolder, int position)
    {
        M2GPCamVideoPicItem item=mediaList.get(position);

        // A header shows the today string only when its time equals todayTime exactly, so header
        // times must be day starts computed the same way.
        if(todayTime==item.getTime())
        {
            dateHolder.bindView.tvDate.setText(com.lorvalin.mic.R.string.date_today);
        }
        else
        {
            dateHolder.bindView.tvDate.setText(dateFormat.format(new Date(item.getTime())));
        }
    }

    private void setPictureView(PictureHolder pictureHolder, int position)
    {
        // The position stored as the tag is how onClick and onLongClick find the item, so it must
        // be reset on every bind.
        pictureHolder.bindView.layRoot.setTag(position);
        pictureHolder.bindView.layRoot.setOnClickListener(this);
        pictureHolder.bindView.layRoot.setOnLongClickListener(this);

        M2GPCamVideoPicItem item=mediaList.get(position);
        String path=null;

        RequestOptions requestOptions=new RequestOptions();
        ((RequestOptions) requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L)).centerCrop();
        // A path is set only when type is 1; for other types null is passed to load.
        if (type == 1) {
            path = item.getMedia().getFPATH();

            String dir = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, context.getString(R.string.app_name), "M2", null);

            // The download badge is shown only when a file with the media's name already exists in
            // the app's M2 pictures folder.
            if (!AppUtils.fileExists(dir + "/" + item.getMedia().getNAME())) {
                pictureHolder.bindView.tvDownload.setVisibility(View.GONE);
            } else {
                pictureHolder.bindView.tvDownload.setVisibility(View.VISIBLE);
            }

            Logger.log("tag", "Not support the source:" + path);
        }
        RequestManager requestManager = Glide.with(context);
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(requestOptions);
        }

                ((RequestBuilder) ((RequestBuilder) requestManager
                .load(path)
                .placeholder(R.mipmap.ic_album_video))
                .dontAnimate())
                .into(pictureHolder.bindView.ivPicture);
            // Outside edit mode the select mark is hidden; inside it, the mark reflects whether
            // this position is in selectedArray.
            if(isEdit)
            {
                pictureHolder.bindView.ivSelect.setSelected(selectedArray.get(position, null)!=null);
                pictureHolder.bindView.ivSelect.setVisibility(View.VISIBLE);
            }
            else
            {
                pictureHolder.bindView.ivSelect.setVisibility(View.GONE);
            }
    }

    @Override
    public int getItemCount()
    {
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        int type=TYPE_MEDIA;

        if (mediaList.get(position).getMedia()==null)
        {
            type=TYPE_DATE;
        }

        return type;
    }

    public SparseArray<M2GPCamBean> getSelectedArray()
    {
        return selectedArray;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == TYPE_DATE)
        {
            setDateView((DateHolder)holder, position);
        }
        else
        {
            setPictureView((PictureHolder)holder, position);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Only clicks on a cell root are handled, and only picture cells register this listener,
        // so the tag always names a media entry.
        if (view.getId()== com.lorvalin.mic.R.id.layRoot)
        {
            int position=(Integer)view.getTag();

            if(isEdit)
            {
                if(selectedArray.get(position, null)==null)
                {
                    selectedArray.put(position, mediaList.get(position).getMedia());
                }else
                {
                    selectedArray.delete(position);
                }

                notifyItemChanged(position);

                if(onItemClickListener!=null)
                {
                    selectedArray.size();
                    // The second argument tells the listener whether the selection now covers all
                    // of totalMedia.
                    onItemClickListener.onItemSelectChange(selectedArray.size(),
                            selectedArray.size()==totalMedia);
                }
            }
            else
            {
                if(onItemClickListener!=null)
                {
                    // The index is taken among media alone: in [header, A, B, header, C] a click
                    // on position 4 reports C with index 2.
                    onItemClickListener.onItemClick(getIndex(mediaList.get(position).getMedia()),
                            mediaList.get(position).getMedia());
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());

        if(viewType==TYPE_DATE)
        {
            ItemDateBinding dateBinding=ItemDateBinding.inflate(inflater, parent, false);

            return new DateHolder(dateBinding);
        }
        else
        {
            ItemPictureBinding pictureBinding=ItemPictureBinding.inflate(inflater, parent, false);

            return new PictureHolder(pictureBinding, pictureWidth);
        }
    }

    @Override
    public boolean onLongClick(View v)
    {
        // A long press in edit mode does nothing beyond consuming the event; otherwise it selects
        // the pressed item and reports a count of one.
        if(isEdit==false)
        {
            int position=(Integer)v.getTag();
            M2GPCamVideoPicItem item=mediaList.get(position);

            selectedArray.put(position, item.getMedia());

            notifyDataSetChanged();

            if(onItemClickListener!=null)
            {
                onItemClickListener.onItemLongClick();
                onItemClickListener.onItemSelectChange(1, totalMedia==1);
            }
        }

        // Returning true consumes the press, so no plain click follows it.
        return true;
    }

    public void setAllSelect()
    {
        M2GPCamVideoPicItem item;

        // Works as a toggle: when everything is already selected it clears the selection,
        // otherwise it selects every media position and skips headers.
        if(selectedArray.size()==totalMedia)
        {
            selectedArray.clear();
        }
        else
        {
            for (int i = 0; i < mediaList.size(); i++)
            {
                item = mediaList.get(i);

                if (item.getMedia() != null)
                {
                    selectedArray.put(i, item.getMedia());
                }
            }
        }

        if(onItemClickListener!=null)
        {
            onItemClickListener.onItemSelectChange(selectedArray.size(),
                    selectedArray.size()==totalMedia);
        }

        notifyDataSetChanged();
    }
    public void setData(List<M2GPCamVideoPicItem> list, int totalMedia)
    {
        mediaList.clear();
        if (list != null)
        {
            mediaList.addAll(list);
        }
        // Rebuilt from the new list in the same order, so getIndex stays consistent with
        // mediaList.
        mMediaEntityData.clear();
        if (list != null)
        {
            for (int i=0;i<mediaList.size();i++)
            {
                if(list.get(i).getMedia()!=null) {
                    mMediaEntityData.add(list.get(i).getMedia());
                }
            }
        }
        // Positions in the new list may point at different media, so an edit-mode selection is
        // dropped and the listener is told the count is zero.
        if(isEdit)
        {

                selectedArray.clear();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSelectChange(0, false);
                }

        }
        this.totalMedia=totalMedia;
        notifyDataSetChanged();
    }

    public void setEdit(boolean isEdit)
    {
        this.isEdit=isEdit;

        // Leaving edit mode drops the selection, so the next edit session starts with nothing
        // selected.
        if(isEdit==false)
        {
            selectedArray.clear();
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener=onItemClickListener;
    }
    public void remove()
    {

    }
}
