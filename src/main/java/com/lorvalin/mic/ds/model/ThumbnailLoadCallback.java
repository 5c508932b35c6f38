/*
 * Puts the result of a frame load into an ImageView. A successful load sets the returned object as
 * a bitmap, and a failed one shows the not-video placeholder from the activity's drawables.
 * loadThumbnail passes it to BitmapLoader.loadBitmap for video files.
 */
package com.lorvalin.mic.ds.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

import loader.LoadCallback;

// 缩略图加载回调类，实现 LoadCallback 接口，处理图片加载成功和失败回调
public final class ThumbnailLoadCallback implements LoadCallback {
    public final ImageView imageView; // 要加载图片的 ImageView
    public final SelsaRexActivity activity; // 当前活动实例

    // 构造函数，初始化回调中需要的 ImageView 和 Activity 实例
    public ThumbnailLoadCallback(ImageView view, SelsaRexActivity activity) {
        this.imageView = view;
        this.activity = activity;
    }

    // 图片加载失败时的处理方法
    @Override
    public void onLoadFail() {
        // 加载失败时显示占位符图像
        imageView.setImageDrawable(activity.getDrawable(R.drawable.not_video_icon));
    }

    // 图片加载成功时的处理方法
    @Override
    public void onLoadSuccess(Object obj) {
        // The cast throws ClassCastException if the loader passes anything other than a Bitmap.
        Bitmap bitmap = (Bitmap) obj;

        // 加载成功后，将图片设置到 ImageView 上
        this.imageView.setImageBitmap(bitmap);
    }
}
