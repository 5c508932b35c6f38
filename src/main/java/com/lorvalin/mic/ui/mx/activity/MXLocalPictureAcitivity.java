/*
 * Drives a picture viewer with edit controls. On create it reads "currentPosition" from the
 * intent, submits visibilityGone to TaskEngine and starts galvoLixParams with every level at
 * 50. It also wires the back, edit, delete, info, save and adjustment controls to listener objects
 * that receive this activity. fileList, currentPosition and currentFile are shared with
 * PicturePageChangeListener, which updates them on each page change and then calls setDownload.
 * setDownload runs the c_2.j call on the file at a position and the MX pictures folder path, and
 * uses the negated result to enable and show the download button.
 */
package com.lorvalin.mic.ui.mx.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.d_2;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import app.ui.listener.ActionClickListener;
import app.harmonize.HarmonizeInfo;
import app.tw2.listener.AlbumClickHandler;
import app.media.ToastUtil;
import app.event.LiveEventBus;
import app.media.edit.ActivityClickListener;
import app.media.edit.FilterAdjustListener;
import app.media.edit.PictureCloseListener;
import app.media.edit.PictureEffectLevelListener;
import app.media.edit.PictureEffectListener;
import app.media.edit.PictureLayoutRunnable;
import app.media.edit.PictureSaveListener;
import app.media.edit.TitleBarClickListener;
import app.media.edit.ViewClickHandler;
import app.galvolix.listeners.LiveDataObserver;
import app.galvolix.listeners.PreviewTouchListener;
import app.media2.FileUtils;

import cn.jzvd.ScreenTaskRunnable;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.TaskEngine;
import com.lorvalin.mic.ui.mx.adapter.MxImageAdapter;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class MXLocalPictureAcitivity extends AppActivity<ActivityDsPictureBinding> {
    /**
     * Replaced on every onCreate with fresh default levels.
     */
    public HarmonizeInfo galvoLixParams;
    /**
     * The companion value the MX picture listeners read before each action (a read nothing uses).
     */
    public static final int LOCAL_PICTURE_CONfIG = 0;
    public int selectedIndex;
    /**
     * Kept equal to fileList.get(currentPosition) by PicturePageChangeListener.
     */
    public M2VideoBean.LIST.ALLFile currentFile;
    /**
     * Null until assigned. setDownload and the page listener call checkNotNull on it, so they
     * throw NullPointerException while it is still null.
     */
    public List<M2VideoBean.LIST.ALLFile> fileList;
    /**
     * Starts from the intent extra, then follows the selected page.
     */
    public int currentPosition;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public MxImageAdapter imageAdapter;
    public final ReentrantLock lock;
    /**
     * Created once per activity instance and submitted to TaskEngine in onCreate.
     */
    public final Runnable visibilityGone;

    public MXLocalPictureAcitivity() {
        new ArrayList<>();
        lock = new ReentrantLock();
        visibilityGone = new ScreenTaskRunnable(this, 17);
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the only one handled here. The SDK check guards
        // Environment.isExternalStorageManager, which exists only from Android 11 (API 30).
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Picks one of two messages depending on whether all-files storage access is
                // granted when the result returns.
                if (Environment.isExternalStorageManager()) {
                    ToastUtil.showToast(this, getString(R.string.gfgfgfdg));
                } else {
                    ToastUtil.showToast(this, getString(R.string.ddfdfdred));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // Falls back to 0 when the extra is absent.
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        TaskEngine.INSTANCE.submit(visibilityGone);
        // Seven numeric levels all set to 50, plus a false flag, in constructor argument order.
        galvoLixParams = new HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50);
        ((ActivityDsPictureBinding) androidx.appcompat.view.b_2.d(((ActivityDsPictureBinding) getBinding()).ivEdit,
                "binding.ivEdit", 0, this)).ivBack.setOnClickListener(new PictureCloseListener(this, 0));
        ((ActivityDsPictureBinding) getBinding()).ivEdit.setOnClickListener(new ViewClickHandler(this, 0));
        ((ActivityDsPictureBinding) getBinding()).ivLayoutGone.setOnClickListener(new ActionClickListener(this, 2));
        ((ActivityDsPictureBinding) getBinding()).ivDel.setOnClickListener(new AlbumClickHandler(this, 4));
        ((ActivityDsPictureBinding) getBinding()).ivInfo.setOnClickListener(new ActivityClickListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnSeCai()
                .setOnClickListener(new PictureCloseListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnBaoGuang()
                .setOnClickListener(new PictureEffectListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnBaiPingHeng()
                .setOnClickListener(new PictureEffectLevelListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnGanGuang()
                .setOnClickListener(new TitleBarClickListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnDuiBi()
                .setOnClickListener(new PictureSaveListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnRuiHua()
                .setOnClickListener(new PictureEffectListener(this, 0));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getBtnbaohedu()
                .setOnClickListener(new PictureEffectLevelListener(this, 0));
        ((ActivityDsPictureBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang()
                .setOnSeekChangeListener(new FilterAdjustListener(this));
        ((ActivityDsPictureBinding) getBinding()).btnYuanTu.setOnTouchListener(new PreviewTouchListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).btnSave.setOnClickListener(new PictureSaveListener(this, 0));
        ((ActivityDsPictureBinding) getBinding()).ivEditPic.post(new PictureLayoutRunnable(this, 0));
        // Same "DOWMLOAD" channel name the video screen observes. The observer is lifecycle-bound,
        // so it is removed on destroy.
        LiveData data = LiveEventBus.get("DOWMLOAD");
        DownloadEventHandler handler = DownloadEventHandler.INSTANCE;
        // The shared singleton handler is used; it keeps no per-activity state.
        data.observe(this, new LiveDataObserver(handler, 8));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Shows the download button only while the file is not yet saved locally
    public final void setDownload(int position) {
        // The returned directory path, built from the Pictures directory, the app name and "MX",
        // is the prefix for both checks below.
        String dir = FileUtils.createDirs(Environment.DIRECTORY_PICTURES,
                getString(me.jessyan.autosize.R.string.app_name), "MX", null);
        ImageView ivDownload = ((ActivityDsPictureBinding) getBinding()).ivDownload;
        StringBuilder builder = d_2.h(dir, '/');
        List<? extends M2VideoBean.LIST.ALLFile> files = this.fileList;
        // position must be within fileList or get throws IndexOutOfBoundsException.
        Intrinsics.checkNotNull(files);
        // Enabled exactly when the c_2.j call returns false.
        ivDownload.setEnabled(!android.support.v4.media.c_2.j(files.get(position), builder));
        View downloadView = ((ActivityDsPictureBinding) getBinding()).ivDownload;
        StringBuilder builder1 = new StringBuilder().append(dir).append('/');
        List<? extends M2VideoBean.LIST.ALLFile> files1 = this.fileList;
        Intrinsics.checkNotNull(files1);
        // 0 is View.VISIBLE and 8 is View.GONE. The same c_2.j call runs again with a freshly
        // built prefix, so the enabled and visible states move together.
        downloadView.setVisibility(!android.support.v4.media.c_2.j(files1.get(position), builder1) ? 0 : 8);
    }
}
