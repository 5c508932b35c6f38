/*
 * Plays one recorded video over HTTP, picked from the list held by M2FileManager by the
 * "currentPosition" intent extra, and hands the back, delete, download and info buttons to
 * separate listener objects. On every resume it compares currentFile against the app's Movies/TW2
 * folder path and switches the download label, share area and download icon to match. Wi-Fi status
 * reaches it through WifiHotManger, registered in onResume and released in onPause; joining a
 * network that fails the name check sends the user to TW2DeviceActivity. A "ds_activity_finish"
 * event on the "DOWMLOAD" bus channel closes the page.
 */
package com.lorvalin.mic.tw2.activity;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.d_2;
import android.view.View;

import androidx.appcompat.widget.a_2;
import androidx.lifecycle.LiveData;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsVideoBinding;
import com.lorvalin.mic.dashcam.JZMediaIjk;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.media.AppUtils;

import app.util.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;


import app.tw2.listener.AlbumClickHandler;
import app.tw2.listener.ViewClickHandler;


import app.click.MultiClickListener;

import app.callback2.ClickDispatcher;

import app.callback3.ChangeDispatcher;

import app.media2.FileUtils;

import kotlin.text.StringsKt;


public final class TW2VideoActivity extends AppActivity<ActivityDsVideoBinding> implements WifiHotManger.OnWifiStatusListener {
    /**
     * List read once in onCreate; currentPosition indexes into it and currentFile is the entry at
     * that index.
     */
    public List<? extends M2VideoBean.LIST.ALLFile> videoFiles;
    public M2VideoBean.LIST.ALLFile currentFile;
    public int currentPosition;
    /**
     * Fallback index when the launching intent carries no "currentPosition" extra, so the first
     * video opens.
     */
    public static final int INITIAL_INDEX = 0;
    /** INITIAL_INDEX under the name the TW2 video handlers read. */
    public static final int requestCode = INITIAL_INDEX;
    /** INITIAL_INDEX under the name LiveDataObserver reads. */
    public static final int startIndex = INITIAL_INDEX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImmersionBar absoluteBubble = ImmersionBar.with(this);
        absoluteBubble.hideBar(BarHide.FLAG_HIDE_BAR);
        absoluteBubble.init();

        //获取全部的数据
        videoFiles = M2FileManager.Companion.getInstance().getVideoFileData();
        // No bounds check follows, so an extra outside the list size makes the get on the next
        // line throw.
        currentPosition = getIntent().getIntExtra("currentPosition", INITIAL_INDEX);
        currentFile = videoFiles.get(currentPosition);
        Calendar calendar;
        // The date pattern follows the UI language: a Chinese year-month-day form for Simplified
        // Chinese, otherwise the English "MMMM dd,yyyy" form.
        calendar = AppUtils.isChineseSimplified(this)
            ? a_2.g(videoFiles.get(currentPosition), new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE))
            : a_2.g(videoFiles.get(currentPosition), new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH));

        // The calendar's time is then overwritten with the file's timestamp from
        // M2Util.formatDateToLong, so only the Calendar instance from the line above is kept.
        calendar.setTimeInMillis(M2Util.formatDateToLong(videoFiles.get(currentPosition)).longValue());
        calendar.get(Calendar.HOUR);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.AM_PM);

        // Stream address is the fixed movie directory plus the file's NAME field, appended as is.
        String path = "http://192.168.1.254:80/Novatek/Movie/" + currentFile.getFile().getNAME();
        com.blankj.utilcode.util.LogUtils.d("asdasdasdasdasdasadsasd",path);
        // setUp, with JZMediaIjk as the media class, has to run before startVideo on the next
        // line.
        getBinding().jzVideo.setUp(path, "", 0, JZMediaIjk.class);

        getBinding().jzVideo.startVideo();
        getBinding().jzVideo.fullscreenButton.setVisibility(View.GONE);  //设置全屏按钮不可见
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(me.jessyan.autosize.R.string.app_name), "TW2", null);

        // Click handling is in separate listener classes, each built with this activity and an
        // integer code.
        getBinding().ivBack.setOnClickListener(new ViewClickHandler(this, 1));

        getBinding().ivDel.setOnClickListener(new MultiClickListener(this, 28));

        getBinding().ivDownload.setOnClickListener(new ClickDispatcher(this, 29));

        getBinding().ivInfo.setOnClickListener(new AlbumClickHandler(this, 0));

        // Untyped LiveData, so each event is cast to CommonEvent inside the handler below.
        LiveData data = LiveEventBus.get("DOWMLOAD");
        // 收到结束事件时关闭当前页面
        final class FinishEventHandler extends Lambda implements Function1 {
            FinishEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Only an event matching "ds_activity_finish" closes the page; every other event
                // on the channel is ignored and k_2.a is returned.
                if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage((CommonEvent) o, "ds_activity_finish")) {
                    TW2VideoActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }
        // With this activity as lifecycle owner, the observer is removed with the page, so no
        // manual unsubscribe is needed.
        data.observe(this, new ChangeDispatcher(new FinishEventHandler(), 7));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so Wi-Fi callbacks only arrive while the page
        // is in front.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
        // Recomputed on every resume, so a download that finished while the page was hidden is
        // reflected.
        String file = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(me.jessyan.autosize.R.string.app_name), "TW2", null);
        // Share is enabled only when the folder check returns false; when it returns true the
        // download label is disabled and its text changes instead.
        getBinding().layShare.setEnabled(!android.support.v4.media.a_2.j(currentFile, d_2.h(file, '/')));
        if ((android.support.v4.media.a_2.j(currentFile, d_2.h(file, '/')))) {
            getBinding().tvDownload.setEnabled(false);
            getBinding().tvDownload.setText(getString(R.string.m2_download));
        } else {
            getBinding().tvDownload.setEnabled(true);
            getBinding().tvDownload.setText(getString(R.string.download));
        }
        View tvDownloadName = getBinding().tvDownloadName;
        // 8 is View.GONE, so the file-name label never shows on this page.
        tvDownloadName.setVisibility(8);
        View ivDownload = getBinding().ivDownload;
        // 0 is View.VISIBLE and 8 is View.GONE; the icon shows only when the folder check returns
        // false.
        ivDownload.setVisibility(!android.support.v4.media.a_2.j(currentFile, new StringBuilder().append(file).append('/')) ? 0 : 8);
    }

    @Override
    public void onConnected(String ts, String bssid, int rssi) {
        Intrinsics.checkNotNull(ts);
        // ts is the joined network's name; when the check against "DDL-TW2-A" fails, a toast is
        // shown and TW2DeviceActivity is started without finishing this page.
        if (!StringsKt.contains(ts, "DDL-TW2-A", false)) {
            showToast(getString(R.string.galvolix_tip_nolink));
            startActivity(IntentHelper.createIntent(this, TW2DeviceActivity.class));
        }
    }

    @Override
    public void onWifiState(boolean enabled) {

    }

    @Override
    public void onScanResults(List<AccessPoint> scanResults) {

    }
}
