/*
 * Plays a single video stored on the DS camera, streamed over HTTP from the camera's address, and
 * shows whether it has already been saved locally. onCreate picks the file from M2FileManager's
 * video list at the intent's currentPosition, starts the player, wires the buttons and listens for
 * a finish event. onResume registers Wi-Fi callbacks and refreshes the download and share controls
 * against the local "DS" folder, and onPause unregisters them. If the phone is on a network other
 * than the camera, onConnected sends the user to DsDeviceActivity.
 */
package com.lorvalin.mic.ds.activity;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.d_2;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsVideoBinding;
import com.lorvalin.mic.m2.JZMediaIjk;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.media.AppUtils;

import app.callback3.ObserverForwarder;

import app.util.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;


import kotlin.text.StringsKt;

import app.click.ClickRouter;
import app.click.MultiClickListener;

import app.ui.ClickHandler;
import app.ui.ActionClickListener;

import app.media2.FileUtils;



public final class DsVideoActivity extends AppActivity<ActivityDsVideoBinding> implements WifiHotManger.OnWifiStatusListener {
    public static final int $stable = 0;
    public static final int initialPosition = 0;
    /**
     * The file being played, set once in onCreate from videoFiles at currentPosition; onResume
     * checks it against the local folder.
     */
    public M2VideoBean.LIST.ALLFile currentFile;
    /**
     * Taken from M2FileManager in onCreate; a null list makes onCreate throw.
     */
    public List<? extends M2VideoBean.LIST.ALLFile> videoFiles;
    /**
     * Defaults to 0 when the intent has no extra; an index past the end of the list makes get
     * throw.
     */
    public int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        mImmersionBar.init();
        this.currentPosition = getIntent().getIntExtra("currentPosition", 0);
        this.videoFiles = M2FileManager.Companion.getInstance().getVideoFileData();
        Intrinsics.checkNotNull(this.videoFiles);
        this.currentFile = this.videoFiles.get(this.currentPosition);
        int index = this.currentPosition;
        // Simplified Chinese gets a year-month-day pattern with Chinese characters, and every
        // other locale gets "MMMM dd,yyyy" in English.
        SimpleDateFormat format = AppUtils.isChineseSimplified(this) ? new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE) : new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
        Intrinsics.checkNotNull(this.videoFiles);
        Calendar calendar = androidx.appcompat.widget.a_2.g(this.videoFiles.get(index), format);
        Intrinsics.checkNotNull(this.videoFiles);
        Number formatDateToLong = M2Util.formatDateToLong(this.videoFiles.get(index));
        calendar.setTimeInMillis(formatDateToLong.longValue());
        calendar.get(10);
        calendar.get(12);
        calendar.get(9);
        // The access is null-safe, but checkNotNull still throws when the file has no FileDTO.
        M2VideoBean.LIST.ALLFile.FileDTO file = this.currentFile != null ? this.currentFile.getFile() : null;
        Intrinsics.checkNotNull(file);
        // The stream URL is the camera's fixed movie folder followed by the file name, so NAME
        // "a.mp4" gives ".../Novatek/Movie/a.mp4".
        String url = "http://192.168.1.254:80/Novatek/Movie/" + file.getNAME();
        com.blankj.utilcode.util.LogUtils.d("asdasdasdasdasdasadsasd", url);
        ((ActivityDsVideoBinding) getBinding()).jzVideo.setUp(url, "", 0, JZMediaIjk.class);
        ((ActivityDsVideoBinding) getBinding()).jzVideo.startVideo();
        View view = ((ActivityDsVideoBinding) getBinding()).jzVideo.fullscreenButton;
        // 8 is View.GONE, which hides the player's fullscreen button.
        view.setVisibility(8);
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(me.jessyan.autosize.R.string.app_name), "GalvoLix", null);
        ((ActivityDsVideoBinding) getBinding()).ivBack.setOnClickListener(new ClickRouter(this, 14));
        ((ActivityDsVideoBinding) getBinding()).ivDel.setOnClickListener(new ClickHandler(this, 9));
        ((ActivityDsVideoBinding) getBinding()).ivDownload.setOnClickListener(new ActionClickListener(this, 10));
        ((ActivityDsVideoBinding) getBinding()).ivInfo.setOnClickListener(new MultiClickListener(this, 10));
        // The event key is used exactly as spelled; of its events, only "ds_activity_finish"
        // closes the player.
        LiveData data = LiveEventBus.get("DOWMLOAD");

        // Closes the player when the finish event arrives
        final class EventFinishBlock extends Lambda implements Function1 {
            EventFinishBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage((CommonEvent) o, "ds_activity_finish")) {
                    // Unlike the album page, this finishes directly, with no back-press handling.
                    DsVideoActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }
        EventFinishBlock finishBlock = new EventFinishBlock();
        data.observe(this, new ObserverForwarder(finishBlock, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
        // The check is rerun on every resume, so the controls match the folder each time the page
        // returns to the foreground.
        String mRootPath = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(me.jessyan.autosize.R.string.app_name), "DS", null);
        // Sharing and saving are turned off once the file is already in the local folder
        LinearLayout linearLayout = ((ActivityDsVideoBinding) getBinding()).layShare;
        // Each check gets its own fresh builder holding mRootPath plus '/'. The same check drives
        // four controls: when it holds, share and download are disabled, the label switches and
        // the download icon is hidden.
        StringBuilder sb = d_2.h(mRootPath, '/');
        linearLayout.setEnabled(!android.support.v4.media.a_2.j(this.currentFile, sb));
        StringBuilder sb2 = d_2.h(mRootPath, '/');
        ((ActivityDsVideoBinding) getBinding()).tvDownload.setEnabled(!android.support.v4.media.a_2.j(this.currentFile, sb2));
        StringBuilder sb3 = d_2.h(mRootPath, '/');
        ((ActivityDsVideoBinding) getBinding()).tvDownload.setText(getString(android.support.v4.media.a_2.j(this.currentFile, sb3) ? R.string.m2_download : R.string.download));
        View view = ((ActivityDsVideoBinding) getBinding()).tvDownloadName;
        view.setVisibility(8);
        View view2 = ((ActivityDsVideoBinding) getBinding()).ivDownload;
        StringBuilder sb4 = new StringBuilder().append(mRootPath).append('/');
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only while the check fails.
        view2.setVisibility(!android.support.v4.media.a_2.j(this.currentFile, sb4) ? 0 : 8);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the registration made in onResume, so Wi-Fi callbacks stop while the player
        // is in the background.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override // com.lorvalin.baselibrary.wifi.WifiHotManger.OnWifiStatusListener
    public void onWifiState(boolean isEable) {
    }

    @Override // com.lorvalin.baselibrary.wifi.WifiHotManger.OnWifiStatusListener
    public void onConnected(String ssid, String password, int type) {
        Intrinsics.checkNotNull(ssid);
        // Any SSID without the DS1 marker shows a message and opens DsDeviceActivity; this
        // activity is not finished.
        if (!StringsKt.contains(ssid, "DDL-DS1-A", false)) {
            showToast(getString(R.string.galvolix_tip_nolink));
            startActivity(IntentHelper.create(this, DsDeviceActivity.class));
        }
    }

    @Override // com.lorvalin.baselibrary.wifi.WifiHotManger.OnWifiStatusListener
    public void onScanResults(List<AccessPoint> scanResultList) {
    }
}
