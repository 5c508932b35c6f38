/*
 * Plays one video file handed over through the launching Intent and offers delete, info, share and
 * back actions. launch stores the file bean and the isLocal flag as extras, and onCreate reads
 * them back. onCreate then picks a date format by locale, starts the player on the file's path and
 * wires the click listeners. onResume runs on every return to the screen: it recomputes whether
 * the share and download controls are enabled, and it hides the delete icon for files that are not
 * local. onActivityResult handles results for request code 0.
 */
package com.lorvalin.mic.ui.mx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.d_2;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsVideoBinding;
import com.lorvalin.mic.m2.JZMediaIjk;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.m2.util.M2Util;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.ui.listener.ActionClickListener;
import app.galvolix.listeners.ClickHandler;
import app.media.AppUtils;
import app.media.MediaStoreUtil;
import app.media.ToastUtil;
import app.tw2.listener.AlbumClickHandler;
import app.tw2.listener.LocalVideoClickListener;
import app.media2.FileUtils;
import app.media.edit.TitleBarClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 本地文件-视频文件预览页面
 */
public final class MxLocalVideoAcitivity extends AppActivity<ActivityDsVideoBinding> {
    /**
     * fileInfo : 视频文件信息
     */
    public M2VideoBean.LIST.ALLFile fileInfo;
    /**
     * isLocal : 是否是本地视频文件
     */
    public boolean isLocal = true;
    public static final int requestCode = 0;
    /** requestCode under the name the MX video handlers read. */
    public static final int DEFAULT_FLAG = requestCode;
    /**
     * Stores the extras under the keys "fileInfo" and "isLocal", which onCreate reads back by the
     * same names; the bean travels in the Bundle as a Serializable.
     */
    public static final void launch(Context context, boolean isLocal, M2VideoBean.LIST.ALLFile fileInfo) {
        Intent intent = new Intent(context, MxLocalVideoAcitivity.class);
        Bundle b = new Bundle();
        b.putSerializable("fileInfo", fileInfo);
        b.putBoolean("isLocal", isLocal);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Deletes by the file's NAME, not its path, and reports the outcome to a GpCamResultDispatcher
     * built with code 11. Below Android 10 (Q) the method does nothing.
     */
    public final void deleteFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStoreUtil.deleteVideo(this, fileInfo.getFile().getNAME(),
                    new GpCamResultDispatcher(this, 11));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MxLocalVideoAcitivity.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result leads to landscape and deleteFile only on Android 11 (R) and above;
                // on Android 10 an OK result changes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    deleteFile();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel restores landscape and shows the generic app_error string.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ToastUtil.showToast(this, getString(R.string.app_error));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // The default is true, so a launch without this extra is treated as a local file and keeps
        // its delete icon.
        isLocal = getIntent().getBooleanExtra("isLocal", true);
        getIntent().getIntExtra("currentPosition", 0);
        // If the extra is missing, fileInfo is null and the dereferences below throw.
        fileInfo = (M2VideoBean.LIST.ALLFile) getIntent().getSerializableExtra("fileInfo");
        SimpleDateFormat simpleDateFormat;
        if (AppUtils.isChineseSimplified(this)) {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        } else {
            simpleDateFormat = new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
        }
        Calendar calendar = androidx.appcompat.widget.a_2.g(fileInfo, simpleDateFormat);
        // longValue() unboxes the result, so a null from formatDateToLong throws here.
        calendar.setTimeInMillis(M2Util.formatDateToLong(fileInfo).longValue());
        calendar.get(Calendar.HOUR);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.AM_PM);
        // Playback starts as soon as the screen is created, from the file's FPATH, with JZMediaIjk
        // passed as the media engine class.
        getBinding().jzVideo.setUp(fileInfo.getFile().getFPATH(), "",
                0, JZMediaIjk.class);
        getBinding().jzVideo.startVideo();
        getBinding().jzVideo.fullscreenButton.setVisibility(View.GONE);
        getBinding().ivDel.setOnClickListener(new ActionClickListener(this, 6));
        getBinding().ivInfo.setOnClickListener(new AlbumClickHandler(this, 8));
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "MX", null);
        getBinding().ivBack.setOnClickListener(new TitleBarClickListener(this, 3));
        getBinding().layDelete.setOnClickListener(ClickHandler.mxVideoClick);
        getBinding().layShare.setOnClickListener(LocalVideoClickListener.mxLocalVideoClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        String uploadFile = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "MX", null);
        // The share control's enabled state and the download label's enabled state and text all
        // come from the same a_2.j check on fileInfo and the folder path returned by createDirs
        // (passed through d_2.h with '/'). Recomputing it on every resume keeps the three in step.
        getBinding().layShare.setEnabled(!android.support.v4.media.a_2.j(fileInfo, d_2.h(uploadFile, '/')));
        getBinding().tvDownload.setEnabled(!android.support.v4.media.a_2.j(fileInfo, d_2.h(uploadFile, '/')));
        getBinding().tvDownload.setText(getString(android.support.v4.media.a_2.j(fileInfo, d_2.h(uploadFile, '/')) ? R.string.tab_downloaded : R.string.tb_download));
        getBinding().tvDownloadName.setVisibility(View.GONE);
        getBinding().ivDownload.setVisibility(View.GONE);
        // Files that are not local lose the delete icon.
        if (!isLocal) {
            getBinding().ivDel.setVisibility(View.GONE);
        }
    }
}
