/*
 * Plays one camera video over HTTP and keeps its controls in step with local storage. onCreate
 * reads the list position from the launching intent and takes that entry from the shared
 * M2FileManager video list. It builds the stream URL from the entry's NAME and starts the player
 * at once. onResume recomputes share, download and label state from one check against the local
 * Movies/app/GalvoLix folder. onResume and onPause connect the screen to WifiHotManger, and
 * onConnected closes the screen once the joined network lacks the camera's name.
 */
package com.lorvalin.mic.digitalcameras;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.d_2;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.a_2;

import app.click.ClickDispatcher2;
import app.click.ClickRouter;
import app.callback3.GalvoLixClickListener;
import app.media2.FileUtils;
import kotlin.text.StringsKt;
import app.ui.ActionClickListener;
import app.media.AppUtils;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraVideoBinding;
import com.lorvalin.mic.m2.JZMediaIjk;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.lorvalin.mic.R;

public final class GalvoLixVideoActivity extends AppActivity<ActivityDigtalcameraVideoBinding> implements WifiHotManger.OnWifiStatusListener {
    /**
     * Index into fileList for the entry on screen, taken from the "currentPosition" intent extra
     * and defaulting to 0.
     */
    public int currentPosition;
    public List<? extends M2VideoBean.LIST.ALLFile> fileList;
    public M2VideoBean.LIST.ALLFile currentFile;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onWifiState(boolean isOpen) {
    }

    @Override
    public void onScanResults(List<AccessPoint> scanResults) {
    }

    @Override
    public void onConnected(String ssid, String bssid, int state) {
        // Leave the screen once the phone is no longer on the camera's network
        if (!StringsKt.contains(ssid, "DDL-DT1-A", false)) {
            // Any connection report whose SSID lacks the camera name shows the resource message
            // and closes the screen, even while the video is still playing.
            this.showToast(GalvoLixVideoActivity.this.getString(R.string.galvolix_tip_nolink));
            GalvoLixVideoActivity.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.hideBar(BarHide.FLAG_HIDE_BAR);
        bar.init();
        // The extra must be a valid index into the shared list, because fileList.get throws when
        // it is out of range, for example position 3 with only two videos.
        this.currentPosition = getIntent().getIntExtra("currentPosition", DEFAULT_POSITION);
        this.fileList = M2FileManager.Companion.getInstance().getVideoFileData();
        this.currentFile = fileList.get(this.currentPosition);
        Calendar cal;
        int position = this.currentPosition;
        String formate = "";
        // The date pattern follows the device language: simplified Chinese gets a year-month-day
        // pattern, and every other locale gets the English month-name pattern.
        if (AppUtils.isChineseSimplified(GalvoLixVideoActivity.this)) {
            formate = "yyyy年MM月dd日";
            cal = a_2.g(this.fileList.get(position), new SimpleDateFormat(formate, Locale.CHINESE));
        } else {
            formate = "MMMM dd,yyyy";
            cal = a_2.g(this.fileList.get(position), new SimpleDateFormat(formate, Locale.ENGLISH));
        }
        Number dateMillis;
        List<? extends M2VideoBean.LIST.ALLFile> files = this.fileList;
        // The calendar from a_2.g is then set to the millisecond value that M2Util derives from
        // the same list entry.
        dateMillis = M2Util.formatDateToLong(files.get(position));
        cal.setTimeInMillis(dateMillis.longValue());
        cal.get(Calendar.HOUR);
        cal.get(Calendar.MINUTE);
        cal.get(Calendar.AM_PM);
        StringBuilder sb = new StringBuilder();
        // The stream URL is the camera's fixed HTTP movie folder with the current entry's NAME
        // appended as the last path segment.
        sb.append("http://192.168.1.254:80/Novatek/Movie/");
        M2VideoBean.LIST.ALLFile file = this.currentFile;
        String videoUrl = sb.append((file != null ? file.getFile() : null).getNAME()).toString();
        ((ActivityDigtalcameraVideoBinding) (getBinding())).jzVideo.setUp(videoUrl, "", 0, JZMediaIjk.class);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).jzVideo.startVideo();
        // The player's fullscreen button is hidden, so playback stays inside this layout.
        View fullscreenButton = ((ActivityDigtalcameraVideoBinding) (getBinding())).jzVideo.fullscreenButton;
        fullscreenButton.setVisibility(View.GONE);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).jzVideo.ivDelete.setOnClickListener(new ClickDispatcher2(this, 4));
        ((ActivityDigtalcameraVideoBinding) (getBinding())).jzVideo.ivDownload.setOnClickListener(new ActionClickListener(this, 5));
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "GalvoLix", null);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).ivBack.setOnClickListener(new ClickRouter(this, 6));
        ((ActivityDigtalcameraVideoBinding) (getBinding())).layDelete.setOnClickListener(GalvoLixClickListener.videoListener);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).layShare.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public void onPause() {
        super.onPause();
        WifiHotManger.getInstance().onPause(GalvoLixVideoActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume hands this activity, which implements OnWifiStatusListener, to the shared
        // WifiHotManger, mirroring the onPause call.
        WifiHotManger.getInstance().onResume(GalvoLixVideoActivity.this, GalvoLixVideoActivity.this);
        // The controls below all repeat one check: a_2.j on the current file and this directory
        // with a trailing slash. When it is true, share, download and the player's w control are
        // disabled, tvDownload shows the alternate string and tvDownloadName is shown. When it is
        // false, the reverse applies.
        String dirs = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "GalvoLix", null);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).layShare.setEnabled(android.support.v4.media.a_2.j(this.currentFile, d_2.h(dirs, '/')) ^ true);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).tvDownload.setEnabled(android.support.v4.media.a_2.j(this.currentFile, d_2.h(dirs, '/')) ^ true);
        TextView tvDownload = ((ActivityDigtalcameraVideoBinding) (getBinding())).tvDownload;
        String downloadText = android.support.v4.media.a_2.j(this.currentFile, d_2.h(dirs, '/')) ? getString(R.string.m2_download) : getString(R.string.download);
        tvDownload.setText(downloadText);
        View textView = ((ActivityDigtalcameraVideoBinding) (getBinding())).tvDownloadName;
        textView.setVisibility(android.support.v4.media.a_2.j(this.currentFile, new StringBuilder().append(dirs).append('/')) ? View.VISIBLE : View.GONE);
        ((ActivityDigtalcameraVideoBinding) (getBinding())).jzVideo.ivDownload.setEnabled(android.support.v4.media.a_2.j(this.currentFile, d_2.h(dirs, '/')) ^ true);
    }

    /**
     * The override does nothing, so the system back action leaves the screen open; finish() calls
     * such as the one in onConnected close it instead.
     */
    @Override
    public void onBackPressed() {
    }
}
