/*
 * Drives the camera device from the playing screen: each fetch, query, save and delete method
 * builds an HTTP command URL, tags the request, sets isXml to true and executes it with a callback
 * object that passes the parsed M2CommonBean, or a value derived from it, to the caller's
 * ResultCallback. resetControls returns the controls to idle and disposes the shared disposable,
 * which this class never assigns.
 */
package com.lorvalin.mic.tw2.model;

import android.graphics.drawable.AnimationDrawable;
import android.support.v4.media.session.d_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media2.FileUtils;
import io.reactivex.rxjava3.disposables.Disposable;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import reflection.runtime.BitmapLoader;

import com.bumptech.glide.request.RequestOptions;

public final class TW2PlayingModel extends ViewModel {
    public AnimationDrawable animation;
    public Disposable disposable;

    // The Kotlin screen's name for resetControls (MediaTaskRunnable).
    public final void resetPlayerViews(ImageView preImg, ImageView playImg, ImageView nextImg, TextView recLayout) {
        resetControls(preImg, playImg, nextImg, recLayout);
    }

    public final void resetControls(ImageView preImg, ImageView playImg, ImageView nextImg, TextView recLayout) {
        // Seconds are fixed at 0, so 0 * 1000 = 0 ms always formats as "00:00:00"; the GMT zone
        // keeps the device offset out, which would otherwise show "02:00:00" on a UTC+2 device.
        int second = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String hms = formatter.format(Long.valueOf(((long) second) * 1000));
        recLayout.setText(hms);
        recLayout.setSelected(false);
        preImg.setVisibility(View.VISIBLE);
        playImg.setVisibility(View.VISIBLE);
        nextImg.setVisibility(View.VISIBLE);
        // Disposes only when the field is set and still active, so an empty or already cancelled
        // subscription is left alone.
        Disposable current = this.disposable;
        if (current != null && !current.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Tagged with the fixed "M2VideoBean" like saveSettings, not the activity tag;
     * BeanResultCallback ignores onError, so failures never reach the callback.
     */
    public final void fetchVideoInfo(TW2PlayingActivity mContext, ResultCallback<M2CommonBean> callback) {
        VideoInfoRequest requestClient = new VideoInfoRequest("http://192.168.1.254:80/?custom=1&cmd=9006");
        requestClient.tag("M2VideoBean");
        requestClient.isXml(true);
        requestClient.execute(new BeanResultCallback(callback));
    }

    public final void fetchStatus(TW2PlayingActivity mContext, ResultCallback<M2CommonBean> callback) {
        StatusRequest requestClient = new StatusRequest("http://192.168.1.254:80/?custom=1&cmd=9102");
        requestClient.tag(mContext.getTAG());
        requestClient.isXml(true);
        requestClient.execute(new SilentBeanResultCallback(callback));
    }

    /**
     * The type is appended as-is to the par parameter, and on success the caller receives either
     * "" or "nofile" from TypeQueryCallback.
     */
    public final void queryByType(TW2PlayingActivity mContext, ResultCallback<String> callback, String type) {
        String str = "http://192.168.1.254:80/?custom=1&cmd=9012&par=" + type;
        TypeQueryRequest requestClient = new TypeQueryRequest(str);
        requestClient.tag(mContext.getTAG());
        requestClient.isXml(true);
        requestClient.execute(new TypeQueryCallback(callback));
    }

    public final void saveSettings(TW2PlayingActivity mContext, CameraParams bean, ResultCallback<M2CommonBean> callback, String onoff) {
        String channel = "1";
        // audio borrows channel's initial "1" before channel may drop to "0", so each flag ends up
        // "1" or "0".
        String audio = bean.getFangDou() ? channel : "0";
        if (!bean.getJiangZao()) {
            channel = "0";
        }
        // Settings are sent as one colon-separated string
        StringBuilder sb = android.support.v4.media.c_2.h("http://192.168.1.254:80/?custom=1&cmd=9005&str=");
        // The seven values go in getter order, then audio and channel; with audio on and channel
        // off the builder ends in ":1:0".
        sb.append(bean.getMode());
        sb.append(':');
        sb.append(bean.getEv());
        sb.append(':');
        sb.append(bean.getWb());
        sb.append(':');
        sb.append(bean.getIso());
        sb.append(':');
        sb.append(bean.getDuibidu());
        sb.append(':');
        sb.append(bean.getRuihua());
        sb.append(':');
        sb.append(bean.getBaohedu());
        sb.append(':');
        sb.append(audio);
        sb.append(':');
        sb.append(channel);
        // d_2.g receives the builder with ":1:" and onoff, and its result is the request URL.
        String str = d_2.g(sb, ":1:", onoff);
        SettingsRequest requestClient = new SettingsRequest(str);
        requestClient.tag("M2VideoBean");
        requestClient.isXml(true);
        requestClient.execute(new SettingsCallback(callback, mContext));
    }

    public final void deleteFile(TW2PlayingActivity mContext, String name, ResultCallback<Boolean> callback) {
        // The loading indicator is shown before the request, and DeleteFileCallback dismisses it
        // on both success and error; the name is passed along so a failure for "1" can skip the
        // toast.
        mContext.loadingShow();
        String str = "http://192.168.1.254:80/?custom=1&cmd=3001&par=" + name;
        DeleteFileRequest requestClient = new DeleteFileRequest(str);
        requestClient.tag(mContext.getTAG());
        requestClient.isXml(true);
        requestClient.execute(new DeleteFileCallback(callback, mContext, name));
    }

    public final void loadThumbnail(TW2PlayingActivity activity, String fileName, ImageView imageView) {
        // File type 2 is a movie, 1 is a photo
        if (FileUtils.getFileType(fileName) == 2) {
            // Movie thumbnails come from a command URL with the file name between the movie path
            // and the query, loaded as a bitmap into ThumbnailCallback.
            String url = android.support.v4.media.c_2.g("http://192.168.1.254:80/Novatek/Movie/", fileName, "?custom=1&cmd=4001");
            BitmapLoader.loadBitmap(activity, url, new ThumbnailCallback(imageView, activity));
        } else if (FileUtils.getFileType(fileName) == 1) {
            String url = androidx.appcompat.view.a_2.h("http://192.168.1.254:80/Novatek/Photo/", fileName);
            RequestOptions options = new RequestOptions();
            // Photos bypass the memory cache, use the ALL disk strategy and are center-cropped;
            // the options go to the RequestManager under its lock before the load is built.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L).centerCrop();
            RequestManager requestManager = Glide.with(activity);
            synchronized (requestManager) {
                requestManager.applyDefaultRequestOptions(options);
            }
            requestManager.load(com.lorvalin.mic.util.DeviceHost.url(url)).placeholder(R.drawable.ic_m_2_resources_bg).dontAnimate().into(imageView);
        } else {
            // Any other type gets the placeholder at once, the same drawable ThumbnailCallback
            // uses on failure.
            imageView.setImageDrawable(activity.getDrawable(R.drawable.ic_m_2_resources_bg));
        }
    }
}
