/*
 * Plays one remote video from the list held by M2FileManager. On create it picks the file at the
 * intent's "currentPosition", builds an HTTP URL from the IP saved under "MX_IP" and port 8082,
 * and starts the jzVideo player with PlayerMediaInterface. The back, delete, download and info
 * buttons go to listener objects given this activity. On each resume it repeats the a_2.j call on
 * currentFile and the MX movies folder. That result decides the share layout and download text
 * enabled state, which download label appears, and whether the download icon shows. A "DOWMLOAD"
 * event passing the "MX_ACTIVITY_FINISH" check finishes the activity.
 */
package com.lorvalin.mic.ui.mx.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.d_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a_2;
import androidx.lifecycle.LiveData;

import app.ui.listener.ActionClickListener;
import app.tw2.listener.AlbumClickHandler;
import app.media.AppUtils;
import app.media.PlayerMediaInterface;
import app.event.LiveEventBus;
import app.callback3.ChangeDispatcher;
import app.media.edit.ViewClickHandler;
import app.media2.FileUtils;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsVideoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class MXVideoActivity extends AppActivity<ActivityDsVideoBinding> implements WifiHotManger.OnWifiStatusListener {
    public List<? extends M2VideoBean.LIST.ALLFile> fileList;
    public int currentPosition;
    public M2VideoBean.LIST.ALLFile currentFile;
    /**
     * Empty until onCreate replaces it with the stored value.
     */
    public String serverIp = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // SPUtils.getString returns an empty string for a missing key, which leaves the URL host
        // empty.
        String ip = SPUtils.getInstance().getString("MX_IP");
        this.serverIp = ip;
        M2FileManager instance = M2FileManager.getInstance();
        this.fileList = instance.getVideoFileData();
        // Defaults to 0. It must be below the list size or the get below throws
        // IndexOutOfBoundsException.
        this.currentPosition = this.getIntent().getIntExtra("currentPosition", 0);
        List<? extends M2VideoBean.LIST.ALLFile> files = this.fileList;
        Intrinsics.checkNotNull(files);
        this.currentFile = files.get(this.currentPosition);
        int index = this.currentPosition;
        // Simplified Chinese gets the "yyyy年MM月dd日" pattern with Locale.CHINESE; every other
        // language gets "MMMM dd,yyyy" in English.
        SimpleDateFormat format = AppUtils.isChineseSimplified(this) ? new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
                : new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
        List<? extends M2VideoBean.LIST.ALLFile> dateFiles = this.fileList;
        Intrinsics.checkNotNull(dateFiles);
        Calendar calendar = a_2.g(dateFiles.get(index), format);
        List<? extends M2VideoBean.LIST.ALLFile> timeFiles = this.fileList;
        Intrinsics.checkNotNull(timeFiles);
        Number number = M2Util.formatDateToLong(timeFiles.get(index));
        // The calendar's time is overwritten with the millisecond value M2Util.formatDateToLong
        // derives from the same file.
        calendar.setTimeInMillis(number.longValue());
        calendar.get(10);
        calendar.get(12);
        calendar.get(9);
        StringBuilder builder = new StringBuilder().append("http://").append(this.serverIp).append(":8082//download/video/");
        String videoUrl = android.support.v4.media.c_2.e(this.currentFile, builder);
        com.blankj.utilcode.util.LogUtils.d("asdasdasdasdasdasadsasd", videoUrl);
        ((ActivityDsVideoBinding)this.getBinding()).jzVideo.setUp(videoUrl, "", 0, PlayerMediaInterface.class);
        ((ActivityDsVideoBinding)this.getBinding()).jzVideo.startVideo();
        View fullscreenButton = ((ActivityDsVideoBinding)this.getBinding()).jzVideo.fullscreenButton;
        // 8 is View.GONE, hiding the player's fullscreen control.
        fullscreenButton.setVisibility(8);
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, this.getString(me.jessyan.autosize.R.string.app_name), "MX", null);
        ((ActivityDsVideoBinding)this.getBinding()).ivBack.setOnClickListener(new app.tw2.listener.ViewClickHandler(this, 4));
        ((ActivityDsVideoBinding)this.getBinding()).ivDel.setOnClickListener(new ViewClickHandler(this, 2));
        ((ActivityDsVideoBinding)this.getBinding()).ivDownload.setOnClickListener(new ActionClickListener(this, 4));
        ((ActivityDsVideoBinding)this.getBinding()).ivInfo.setOnClickListener(new AlbumClickHandler(this, 6));
        // Same channel name the picture viewer observes with DownloadEventHandler.
        LiveData data = LiveEventBus.get("DOWMLOAD");

        // Closes the player when the finish event arrives
        final class FinishEventHandler extends Lambda<Unit> implements Function1<CommonEvent, Unit> {
            FinishEventHandler() {
                super(1);
            }

            @Override
            public Unit invoke(CommonEvent it) {
                if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(it, "MX_ACTIVITY_FINISH")) {
                    // Calls finish directly, whereas the album screen goes through onBackPressed.
                    MXVideoActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }
        FinishEventHandler handler = new FinishEventHandler();
        // The observer is bound to this activity's lifecycle, so it stops delivering after
        // destroy.
        data.observe(this, new ChangeDispatcher(handler, 10));
    }

    @Override
    public void onPause() {
        super.onPause();
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
        // Recomputed on every resume, so a file saved while the screen was in the background is
        // reflected when it returns.
        String fileUrl = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, this.getString(me.jessyan.autosize.R.string.app_name), "MX", null);
        LinearLayout layShare = ((ActivityDsVideoBinding)this.getBinding()).layShare;
        StringBuilder builder = d_2.h(fileUrl, '/');
        // Enabled exactly when the a_2.j call returns false; the text below follows the same rule.
        layShare.setEnabled(!android.support.v4.media.a_2.j(this.currentFile, builder));
        TextView tvDownload = ((ActivityDsVideoBinding)this.getBinding()).tvDownload;
        StringBuilder builder1 = d_2.h(fileUrl, '/');
        tvDownload.setEnabled(!android.support.v4.media.a_2.j(this.currentFile, builder1));
        TextView tvDownloadText = ((ActivityDsVideoBinding)this.getBinding()).tvDownload;
        StringBuilder builder2 = d_2.h(fileUrl, '/');
        // Shows ggvvbbgd when the a_2.j call returns true, otherwise lddilki.
        tvDownloadText.setText(this.getString(android.support.v4.media.a_2.j(this.currentFile, builder2) ? R.string.ggvvbbgd : R.string.lddilki));
        View tvDownloadName = ((ActivityDsVideoBinding)this.getBinding()).tvDownloadName;
        // Always hidden, whatever the check returns.
        tvDownloadName.setVisibility(8);
        View ivDownload = ((ActivityDsVideoBinding)this.getBinding()).ivDownload;
        StringBuilder builder3 = new StringBuilder().append(fileUrl).append('/');
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only when the a_2.j call returns
        // false.
        ivDownload.setVisibility(!android.support.v4.media.a_2.j(this.currentFile, builder3) ? 0 : 8);
    }

    @Override
    public void onWifiState(boolean state) {
    }

    @Override
    public void onConnected(String ip, String ssid, int count) {
    }

    @Override
    public void onScanResults(List<AccessPoint> wifiList) {
    }
}
