/*
 * ViewPager adapter that shows each MediaItem2 as a zoomable PhotoView loaded by Glide; tapping a
 * page finishes the hosting DangdangliPictureActivity. instantiateItem creates and adds a page and
 * returns that same view as the page key, isViewFromObject matches keys by identity, and
 * destroyItem removes the key as a view, so all three depend on the view being its own key.
 */
package com.lorvalin.mic.telescope.adapter.album;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import model.MediaItem2;

public class MyImageAdapter extends PagerAdapter {
    public List<MediaItem2> mediaList;
    public DangdangliPictureActivity activity;

    public MyImageAdapter(List<MediaItem2> mediaList, DangdangliPictureActivity activity2) {
        this.mediaList = mediaList;
        activity = activity2;
    }

    /**
     * 每次滑动的时候会调用，当前面板滑动到屏幕外时触发该方法
     *
     * @param container the containing View from which the page will be removed.
     */
    /**
     * 当前的要移除的 整个item view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the PhotoView that instantiateItem returned, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    /**
     * @return ViewPager中的Item的数量
     */
    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * @param container the containing View in which the page will be shown.
     */
    /**
     * 当前的要添加的 整个item view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MediaItem2 mediaItem = mediaList.get(position);
        PhotoView view = new PhotoView(activity, null);
        // Glide.with(activity) ties the image load to the activity's lifecycle.
        Glide.with(activity).load(mediaItem.getPath()).into(view);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return view;
    }

    /**
     * Returning POSITION_NONE for every page makes ViewPager destroy and recreate all pages on
     * notifyDataSetChanged, so changes in mediaList show up at the cost of reloading every visible
     * image.
     */
    @Override
    public int getItemPosition(Object object) {
        // 告诉PagerAdapter的数据集发生变化：
        // 1. 刷新页面
        return POSITION_NONE;
    }

    /**
     * instantiateItem方法与isViewFromObject方法是捆绑使用的
     *
     * @param object {@link #instantiateItem(ViewGroup, int)}方法返回的view
     * @return instantiateItem返回的view == isViewFromObject本身的view
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
