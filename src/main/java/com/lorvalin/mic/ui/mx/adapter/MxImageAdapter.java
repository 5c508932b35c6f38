package com.lorvalin.mic.ui.mx.adapter;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.support.v4.media.c_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.a_2;
import androidx.appcompat.view.b_2;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class MxImageAdapter extends PagerAdapter {
    public List<M2VideoBean.LIST.ALLFile> files;
    public Activity activity;
    public int sourceType;//0 本地文件 1 相机文件
    public String ip = "";//相机文件 ip

    public MxImageAdapter(List<M2VideoBean.LIST.ALLFile> files, Activity activity, int sourceType, String ip) {
        this.files = files;
        this.activity = activity;
        this.sourceType = sourceType;
        this.ip = ip;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return files != null ? files.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so replacing files
        // takes effect at once.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity, null);
        M2VideoBean.LIST.ALLFile file = files.get(position);
        String url;
        // Any sourceType other than 1 is treated as a local file.
        if (sourceType == 1) {
            StringBuilder builder = c_2.h("http://");
            b_2.i(builder, ip, ":", "8082", "//download/");
            url = a_2.g(file, builder);
        } else {
            url = c_2.h("file://").append(file.getFile().getFPATH()).toString();
        }
        Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).placeholder(R.drawable.ic_galvolix_pic_bg)
                .error(R.drawable.ic_galvolix_pic_bg).format(DecodeFormat.PREFER_RGB_565).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
