/*
 * Pages through photos full screen, one zoomable PhotoView per file loaded by Glide, and tapping a
 * page closes the hosting activity. With type 1 the source is a network URL built from the file
 * name; otherwise it is a local file URI built from the file path.
 */
package com.lorvalin.mic.m2.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class M2ImageAdapter extends PagerAdapter {
    private List<M2VideoBean.LIST.ALLFile> dataMedia;
    public static final String TAG = "M2ImageAdapter";
    private Activity activity;
    private int type;

    public M2ImageAdapter(List<M2VideoBean.LIST.ALLFile> dataMedia, Activity activity, int type) {
        // The list is kept by reference, so changes the caller makes to it reach the pages after
        // notifyDataSetChanged.
        this.dataMedia = dataMedia;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return dataMedia != null ? dataMedia.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page view itself is returned as the key object, which is why isViewFromObject
        // compares by identity and destroyItem removes it directly.
        M2VideoBean.LIST.ALLFile mediaEntity = dataMedia.get(position);
        PhotoView photoView = new PhotoView(activity, null);
        final String uriStr;
        if (type == 1) {
            uriStr = com.lorvalin.mic.util.DeviceHost.url("http://192.168.1.254:80/CARDV/PHOTO/" + mediaEntity.getFile().getNAME());
        } else {
            uriStr = "file://" + mediaEntity.getFile().getFPATH();
        }
        Glide.with(activity).load(uriStr).into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so notifyDataSetChanged destroys and rebuilds all live
        // pages instead of keeping their old images.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
