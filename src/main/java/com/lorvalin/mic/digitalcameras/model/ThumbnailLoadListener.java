/*
 * Receives the result of loading a video thumbnail for loadThumbnail and puts it into the target
 * ImageView. The URL wrapper is read only to log which file loaded or failed.
 */
package com.lorvalin.mic.digitalcameras.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Ref;

import loader.LoadCallback;

public final class ThumbnailLoadListener implements LoadCallback {
    public final Ref.ObjectRef<String> url;
    public final ImageView imageView;
    public final DigitalCamerasPlayingActivity activity;

    public ThumbnailLoadListener(Ref.ObjectRef<String> url, ImageView imageView, DigitalCamerasPlayingActivity activity) {
        this.url = url;
        this.imageView = imageView;
        this.activity = activity;
    }

    /**
     * On failure the view shows camera_default_bg, the same fallback that loadThumbnail uses for
     * unknown file types.
     */
    @Override
    public void onLoadFail() {
        LogUtils.dTag("加载视频缩略图  失败" + (String) url.element);
        imageView.setImageDrawable(activity.getDrawable(R.drawable.camera_default_bg));
    }

    /**
     * The loaded object is cast to Bitmap, so anything else from the loader throws
     * ClassCastException.
     */
    @Override
    public void onLoadSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.imageView.setImageBitmap(bitmap);
        LogUtils.dTag("加载视频缩略图  成功" + (String) url.element);
    }
}
