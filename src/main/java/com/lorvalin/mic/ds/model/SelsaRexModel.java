/*
 * Backs the playing screen with device requests and view resets. Each request method builds a
 * command URL, wraps it in its matching BaseRequest subclass and marks it as XML. It then executes
 * it with a callback object that passes the parsed M2CommonBean, a string or a flag to the
 * caller's ResultCallback. resetPlayback restores the time label and control icons and disposes
 * the stored subscription. switchMode shows the activity's loading indicator and relies on
 * ModeCallback to hide it.
 */
package com.lorvalin.mic.ds.model;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callback.ResultCallback;

import app.harmonize.CameraParams;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.DeviceHost;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.media2.FileUtils;

import app.http.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.TimeZone;


import com.bumptech.glide.request.RequestOptions;

import reflection.runtime.BitmapLoader;
import io.reactivex.rxjava3.disposables.Disposable;

// 处理Ds播放界面的模型类，继承自ViewModel
public final class SelsaRexModel extends ViewModel {
    /**
     * resetPlayback disposes this but keeps the reference, so later resets see isDisposed as true
     * and skip it.
     */
    public Disposable disposable; // 重置时需要取消的订阅
    public AnimationDrawable loadingAnimation; // 动画

    // The Kotlin screen's name for resetPlayback (MediaTaskRunnable).
    public final void resetPlayingViews(ImageView imageView, ImageView imageView1, ImageView imgMediaFullscreen, TextView textView) {
        resetPlayback(imageView, imageView1, imgMediaFullscreen, textView);
    }

    // 重置播放进度和时间显示
    public final void resetPlayback(ImageView imageView, ImageView imageView1, ImageView imgMediaFullscreen, TextView textView) {
        // 格式化默认时间为0秒，即"00:00:00"
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // The UTC zone makes instant zero format as 00:00:00; in a local zone such as GMT+8 the
        // same instant would show 08:00:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String formatted = simpleDateFormat.format(Long.valueOf(1000 * 0L));

        // 更新时间文本框
        textView.setText(formatted);
        textView.setSelected(false);

        // 显示控件
        imageView.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.VISIBLE);
        imgMediaFullscreen.setVisibility(View.VISIBLE);

        // 取消订阅
        if (disposable != null && !disposable.isDisposed()) {
            Disposable disposable = this.disposable;
            disposable.dispose();
        }
    }

    // 请求视频信息
    public final void requestVideoInfo(SelsaRexActivity activity, ResultCallback<M2CommonBean> callback) {
        // 创建视频信息请求
        BaseRequest baseRequest = new VideoInfoRequest("http://192.168.1.254:80/?custom=1&cmd=9006");
        // Tagged with a fixed string, while the device state, file check and mode requests use the
        // activity's TAG.
        baseRequest.tag("M2VideoBean"); // 设置请求标签
        baseRequest.isXml(true); // 设置是否以XML格式读取响应
        baseRequest.execute(new BeanCallback(callback)); // 执行异步请求
    }

    // 请求设备状态
    public final void requestDeviceState(SelsaRexActivity activity, ResultCallback<M2CommonBean> callback) {
        // 创建设备状态请求
        BaseRequest baseRequest = new DeviceStateRequest("http://192.168.1.254:80/?custom=1&cmd=9102");
        baseRequest.tag(activity.getTAG()); // 设置请求标签
        baseRequest.isXml(true); // 设置是否以XML格式读取响应
        baseRequest.execute(new DeviceStateCallback(callback)); // 执行异步请求
    }

    // 检查文件是否存在
    public final void checkFileExists(SelsaRexActivity activity, ResultCallback<String> callback, String type) {
        // 创建文件检查请求
        String url = "http://192.168.1.254:80/?custom=1&cmd=9012&par=" + type; // 文件检查请求地址
        // type is appended to the par value as given, so it must already be usable in a URL.
        BaseRequest baseRequest = new FileCheckRequest(url);
        baseRequest.tag(activity.getTAG()); // 设置请求标签
        baseRequest.isXml(true); // 设置是否以XML格式读取响应
        baseRequest.execute(new FileCheckCallback(callback)); // 执行异步请求
    }

    // 保存视频设置信息
    public final void saveVideoSettings(SelsaRexActivity activity, CameraParams cameraParams, ResultCallback<M2CommonBean> callback, String type) {
        // Boolean settings are sent as 1 or 0.
        String fangDou = cameraParams.getFangDou() ? "1" : "0";
        String jiangZao = cameraParams.getJiangZao() ? "1" : "0";
        // 创建保存视频设置的请求
        String url = "http://192.168.1.254:80/?custom=1&cmd=9005&str=" + cameraParams.getMode() + ":" + cameraParams.getEv() + ":" + cameraParams.getWb() + ":" + cameraParams.getIso() + ":" + cameraParams.getDuibidu() + ":" + cameraParams.getBaohedu() + ":" + cameraParams.getRuihua() + ":" + fangDou + ":" + jiangZao;
        // The str value is mode, exposure, white balance, ISO, contrast, saturation, sharpness,
        // anti-shake flag and noise-reduction flag (the order of the 9006 reply), followed by a
        // literal 1 and type, all colon-separated. With anti-shake on and noise reduction off, the
        // tail reads :1:0:1: and then type.
        url = url + ":1:" + type; // 拼接格式化URL
        BaseRequest baseRequest = new SettingsRequest(url); // 创建设置请求
        baseRequest.tag("M2VideoBean"); // 设置请求标签
        baseRequest.isXml(true); // 设置是否以XML格式读取响应
        // The activity is passed along so that a failure can show a toast before the null result
        // is returned.
        baseRequest.execute(new SettingsCallback(callback, activity)); // 执行异步请求
    }

    // 切换模式
    public final void switchMode(SelsaRexActivity activity, String mode, ResultCallback<Boolean> callback) {
        // 显示加载提示
        activity.loadingShow();

        // 创建切换模式的请求
        String url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=" + mode;
        BaseRequest baseRequest = new ModeRequest(url);
        baseRequest.tag(activity.getTAG()); // 设置请求标签
        baseRequest.isXml(true); // 设置是否以XML格式读取响应
        // ModeCallback hides the loading indicator on both success and failure.
        baseRequest.execute(new ModeCallback(callback, activity, mode)); // 执行异步请求
    }

    // 加载缩略图
    public final void loadThumbnail(SelsaRexActivity activity, String fileName, ImageView imageView) {
        // 根据文件类型加载缩略图
        if (FileUtils.getFileType(fileName) == 2) { // 2 表示视频类型
            // 加载视频缩略图
            String url = "http://192.168.1.254:80/Novatek/Movie/" + fileName + "?custom=1&cmd=4001";
            // For video files, a frame is loaded from the movie folder, and ThumbnailLoadCallback
            // falls back to the placeholder when the load fails.
            BitmapLoader.loadBitmap(activity, url, new ThumbnailLoadCallback(imageView, activity));
        } else if (FileUtils.getFileType(fileName) == 1) { // 1 表示图片类型
            // 加载图片缩略图
            String url = "http://192.168.1.254:80/Novatek/Photo/" + fileName;
            // Photos are fetched directly from the photo folder with memory and disk caching
            // turned off, so each call downloads the image again.
            RequestOptions options = new RequestOptions();
            ((RequestOptions) options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).frame(1000000L)).lock();
            RequestManager requestManager = Glide.with(activity);
            synchronized (requestManager) {
                requestManager.applyDefaultRequestOptions(options);
            }
            requestManager.load(DeviceHost.url(url)).placeholder(R.drawable.not_video_icon).dontAnimate().into(imageView);
        } else {
            // 加载未知类型文件的占位图
            imageView.setImageDrawable(activity.getDrawable(R.drawable.not_video_icon));
        }
    }
}
