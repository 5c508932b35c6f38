/*
 * Runs a landscape playback screen fed by the wifination layer. Frames, key presses, recording
 * status, photo results and SSID reports arrive as EventBus events and update the view binding.
 * onCreate prepares the window, starts a worker HandlerThread whose looper backs both workHandler
 * and streamHandler, wires the click listeners and registers for events; onDestroy unregisters and
 * quits that thread. timerSubscription is shared between the recording-status handler, which
 * replaces it, and onPause, which disposes it before stopping recording and the stream.
 * wifiSsidChanged links onGetWiFiSSID to onConnected, and zoomScale carries the digital zoom
 * between key events.
 */
package com.lorvalin.mic.jieli.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import cn.jzvd.ScreenTaskRunnable;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.joyhonest.wifination.wifination;

import app.callback2.CallbackDispatcher3;
import app.callback2.ClickDispatcher;

import app.click.ClickDispatcher2;
import app.click.MultiClickListener;
import app.click.MultiClickListener2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.galvolix.listeners.TaskRunnable;

import me.jessyan.autosize.internal.CustomAdapt;

import app.media2.MainExecutor;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import playback.LeXinTimeConsumer;

import kotlin.text.StringsKt;

import tasks.PhotoSaveTask;

import app.math.ArithUtils;
import app.media.ToastUtil;

import log.Logger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;

public final class LeXinPlcyBackActivity extends AppActivity<ActivityPlaybackLexinBinding> implements CustomAdapt, WifiHotManger.OnWifiStatusListener {
    /**
     * Its decimal string is passed to h_2.u together with each saved photo path in SavePhotoOK.
     */
    public long lastPhotoTime;
    public HandlerThread workerThread; // 工作线程
    public Handler streamHandler;
    public Handler workHandler;
    public Disposable timerSubscription; // 定时任务订阅
    public String deviceName = "";

    /**
     * 数字变焦倍数使用
     */
    public float zoomScale = 1.0f;

    public String lastSsid = "0";

    public String currentMode = "0";

    public String playbackType = "3";

    public Runnable hideLoadingTask = new ScreenTaskRunnable(this, 7);

    public boolean isDeviceCompatible = true;


    /**
     * Starts true and is set true by every onGetWiFiSSID event, while onConnected clears it. Only
     * a connection report that follows another report, with no SSID event in between, can show the
     * incompatibility toast.
     */
    public boolean wifiSsidChanged = true;

    public static final int INITIAL_VALUE = 0; // 常量值

    @Subscriber(tag = "Key_Pressed")
    private final void Key_Pressed(int keycode) {
        // Code 38 lowers zoomScale by 0.3 and code 37 raises it by 0.3, using Logger's string
        // arithmetic; the result is then pushed to wifination.naSetScal. Lowering needs 1.0 <
        // scale <= 4.0 and raising needs scale < 4.0, so with exact sums the steps run 1.0, 1.3, …
        // 3.7, 4.0 and back down to 1.0. Other codes are ignored.
        if (keycode == 38) {
            float scale = this.zoomScale;
            if (scale <= 4.0f && scale > 1.0f) {
                String result = ArithUtils.subtract(String.valueOf(scale), "0.3");
                this.zoomScale = Float.parseFloat(result);
                wifination.naSetScal(this.zoomScale);
            }
        } else if (keycode == 37) {
            float scale = this.zoomScale;
            if (scale < 4.0f) {
                String result = ArithUtils.add(String.valueOf(scale), "0.3");
                float parsed = Float.parseFloat(result);
                this.zoomScale = parsed;
                wifination.naSetScal(parsed);
            }
        }
    }

    @Subscriber(tag = "GetUVC_Contrast")
    private final void GetUVC_Contrast(int value) {
    }

    @Subscriber(tag = "GetUVC_Saturation")
    private final void GetUVC_Saturation(int value) {
    }

    @Subscriber(tag = "GetUVC_Inclination")
    private final void GetUVC_Inclination(int value) {
    }

    @Subscriber(tag = "GetUVC_Brightness")
    private final void GetUVC_Brightness(int value) {
    }

    @Subscriber(tag = "GetUVC_Panorama")
    private final void GetUVC_Panorama(int value) {
    }

    @Subscriber(tag = "GetUVC_Zoom")
    private final void GetUVC_Zoom(int value) {
    }

    @Subscriber(tag = "GetUVC_Roll")
    private final void GetUVC_Roll(int value) {
    }

    /**
     * 8 is View.GONE, so the loading view disappears once a frame arrives.
     */
    @Subscriber(tag = "ReceiveBMP")
    private final void ReceiveBMP(Bitmap bitmap) {
        ((ActivityPlaybackLexinBinding) getBinding()).playbackRtStreamLoading.setVisibility(8);
        ((ActivityPlaybackLexinBinding) getBinding()).ivImage.setImageBitmap(bitmap);
    }

    @Subscriber(tag = "SDStatus_Changed")
    private final void SDStatus_Changed(int status) {
        // Only the bit with value 2 selects the recording state, and any status without it, 0
        // included, restores the idle UI. While recording, the back and photo buttons are hidden;
        // the else branch shows them again and disposes the subscription.
        if ((status & 2) != 0) {
            StringBuilder builder = android.support.v4.media.c_2.h("开始录像---改变UI");
            Disposable disposable = this.timerSubscription;
            builder.append(disposable != null && !disposable.isDisposed());
            Logger.log("录像", builder.toString());

            // The old subscription is disposed before a new one is stored, so repeated recording
            // events leave at most one live subscription from this method.
            if (this.timerSubscription != null) {
                Disposable disposable2 = this.timerSubscription;
                if (!(disposable2 == null || disposable2.isDisposed())) {
                    Disposable disposable3 = this.timerSubscription;
                    disposable3.dispose();
                }
            }

            // The new subscription chains s9.a_2.b(0, 1, SECONDS) with MainExecutor's scheduler
            // and a LeXinTimeConsumer bound to this activity.
            this.timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(MainExecutor.getScheduler())
                    .subscribe(new LeXinTimeConsumer<>(this));

            ((ActivityPlaybackLexinBinding) getBinding()).llVideoLuzhi.setVisibility(View.VISIBLE);
            ((ActivityPlaybackLexinBinding) getBinding()).llVideoLuzhi.setSelected(true);
            ((ActivityPlaybackLexinBinding) getBinding()).tvRecord.setSelected(true);
            ((ActivityPlaybackLexinBinding) getBinding()).ivBack.setVisibility(View.INVISIBLE);
            ((ActivityPlaybackLexinBinding) getBinding()).tvPic.setVisibility(View.INVISIBLE);
            Logger.log("录像", "开始录像---结束改变UI");
        } else {
            ((ActivityPlaybackLexinBinding) getBinding()).llVideoLuzhi.setVisibility(View.INVISIBLE);
            ((ActivityPlaybackLexinBinding) getBinding()).tvRecord.setSelected(false);
            ((ActivityPlaybackLexinBinding) getBinding()).llVideoLuzhi.setSelected(false);
            ((ActivityPlaybackLexinBinding) getBinding()).ivBack.setVisibility(View.VISIBLE);
            ((ActivityPlaybackLexinBinding) getBinding()).tvPic.setVisibility(View.VISIBLE);

            if (this.timerSubscription != null) {
                Disposable disposable2 = this.timerSubscription;
                if (!(disposable2 == null || disposable2.isDisposed())) {
                    Disposable disposable3 = this.timerSubscription;
                    disposable3.dispose();
                }
            }
        }
    }

    @Subscriber(tag = "SavePhotoOK")
    private final void SavePhotoOK(String message) {
        // Messages shorter than 5 characters only show an error toast. Otherwise the first two
        // characters form a numeric prefix and the rest is the path: "00/x.jpg" gives prefix 0 and
        // path "/x.jpg". A non-numeric prefix makes parseInt throw NumberFormatException.
        if (message.length() < 5) {
            ToastUtil.showToast(this, getString(R.string.plcy_save_error));
            return;
        }
        String prefix = message.substring(0, 2);
        String path = message.substring(2, message.length());
        // Prefix 0 hands the path to a TaskRunnable with argument 2, and any other prefix hands it
        // to a PhotoSaveTask. Either one runs on a new thread, and only when h_2.u accepts the
        // path against both deviceName and lastPhotoTime; otherwise no toast appears.
        if (Integer.parseInt(prefix) == 0) {
            if (StringsKt.contains(path, this.deviceName, false) && StringsKt.contains(path, String.valueOf(this.lastPhotoTime), false)) {
                new Thread(new TaskRunnable(path, this, 2)).start();
                ToastUtil.showToast(this, getString(R.string.photo_success));
            }
        } else if (StringsKt.contains(path, this.deviceName, false) && StringsKt.contains(path, String.valueOf(this.lastPhotoTime), false)) {
            new Thread(new PhotoSaveTask(path, this)).start();
            ToastUtil.showToast(this, getString(R.string.photo_success));
        }

    }

    @Subscriber(tag = "onGetWiFiSSID")
    private final void onGetWiFiSSID(String ssid) {
        this.wifiSsidChanged = true;
    }

    /**
     * Integer division runs before the multiplication. Height 1080 gives 1440 for 4:3 and 1920 for
     * 16:9, while height 100 gives 132 for 4:3. Returns true when the view's width is at most that
     * value.
     */
    public final boolean isWidthWithinRatio(boolean fourByThree) {
        int width = ((ActivityPlaybackLexinBinding) getBinding()).ivImage.getWidth();
        int height = ((ActivityPlaybackLexinBinding) getBinding()).ivImage.getHeight();
        int floor = (int) (fourByThree ? Math.floor((double) ((height / 3) * 4)) : Math.floor((double) ((height / 9) * 16)));
        getTAG();
        ((ActivityPlaybackLexinBinding) getBinding()).ivImage.getWidth();
        ((ActivityPlaybackLexinBinding) getBinding()).ivImage.getHeight();
        return width <= floor;
    }

    /**
     * AutoSize adapts this screen to a 375 dp design size measured along the height, because
     * isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 375.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onConnected(String ssid, String extra, int code) {
        boolean matched = false;
        // A match through h_2.u with any of the four SSID strings marks the device compatible.
        // isDeviceCompatible is overwritten on every report.
        if (StringsKt.contains(ssid, "DDL-M1", false) || StringsKt.contains(ssid, "wifi_camera_", false) || StringsKt.contains(ssid, "DDLM1", false) || StringsKt.contains(ssid, "DDLM1X-", false)) {
            matched = true;
        }
        this.isDeviceCompatible = matched;
        // The toast is suppressed while wifiSsidChanged is still true, that is, on the first
        // report after start-up or after an onGetWiFiSSID event.
        if (!matched && !this.wifiSsidChanged) {
            ToastUtil.showToast(this, getString(R.string.device_incompatible));
        }
        boolean revBmp = wifination.bRevBmp;
        // Cleared before naGetWifiSSID is called, so the next report can toast unless
        // onGetWiFiSSID runs first.
        this.wifiSsidChanged = false;
        wifination.naGetWifiSSID();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON and orientation 0 is landscape, so
        // the screen stays on and in landscape during playback.
        getWindow().addFlags(128);
        setRequestedOrientation(0);
        // String.valueOf turns a missing "type" extra into the text "null", so playbackType is
        // never null.
        this.playbackType = String.valueOf(getIntent().getStringExtra("type"));

        // 配置沉浸式状态栏
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();

        // 初始化应用环境
        wifination.appContext = getApplicationContext();
        wifination.F_AdjBackGround(this, R.drawable.ic_live_background1);

        // 创建并启动工作线程
        workerThread = new HandlerThread("MyHandlerThread");
        workerThread.start();
        // Both handlers share one looper, so work and stream tasks run one at a time on the same
        // background thread.
        workHandler = new Handler(workerThread.getLooper());
        streamHandler = new Handler(workerThread.getLooper());

        // 设置UI组件的点击事件
        ((ActivityPlaybackLexinBinding) getBinding()).tvPic.setOnClickListener(new MultiClickListener(this, 14));
        ((ActivityPlaybackLexinBinding) getBinding()).tvRecord.setOnClickListener(new ClickDispatcher(this, 12));
        ((ActivityPlaybackLexinBinding) getBinding()).ivBack.setOnClickListener(new MultiClickListener2(this, 13));

        // 初始化标签或特定UI组件
        ((ActivityPlaybackLexinBinding) getBinding()).ivLabelVieww.setImageFromResource(this, R.drawable.ic_label);
        ((ActivityPlaybackLexinBinding) getBinding()).ivLabelVieww.setScaleListener(new CallbackDispatcher3(this, 1));
        ((ActivityPlaybackLexinBinding) getBinding()).tvBiaoDing.setOnClickListener(new ClickDispatcher2(this, 11));

        // 延迟执行一些初始化任务
        new Handler().postDelayed(new androidx.appcompat.widget.DispatchRunnable(this, 8), 30L);

        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Subscribers are removed first. Pending work on both handlers is then dropped before the
        // worker looper quits.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Handler handler = this.workHandler;
        handler.removeCallbacksAndMessages((Object) null);
        Handler handler2 = this.streamHandler;
        handler2.removeCallbacksAndMessages((Object) null);
        HandlerThread handlerThread = this.workerThread;
        handlerThread.quit();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.timerSubscription != null) {
            Disposable disposable = this.timerSubscription;
            if (!(disposable == null || disposable.isDisposed())) {
                Disposable disposable2 = this.timerSubscription;
                disposable2.dispose();
            }
        }
        try {
            // The 30 ms sleep runs on the main thread, between disposing the subscription and the
            // native stop calls. Recording is stopped before the stream.
            Thread.sleep(30);
        } catch (InterruptedException ignored) {
        }
        wifination.naStopRecord_All();
        wifination.naStop();
        // Pairs with onResume, where this activity is passed to WifiHotManger as its status
        // listener.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
    }

    @Override
    public void onWifiState(boolean enabled) {
    }

    @Override
    public void onScanResults(List<AccessPoint> list) {
    }
}
