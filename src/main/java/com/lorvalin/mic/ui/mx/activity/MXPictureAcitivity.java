/*
 * Browses pictures held by the connected device. onCreate reads the stored value under MX_IP and
 * the start index, takes the picture list from M2FileManager and builds a MxImageAdapter over that
 * same list for the photoView pager. It then jumps the pager to the start index, and
 * MXPictureAcitivity$initData$1 keeps currentPosition, currentFile and the download button in step
 * as pages change. Only back, layout toggle, download, delete and info get listeners that matter,
 * because both edit views end up hidden. The activity hands itself to WifiHotManger in onResume
 * and again in onPause.
 */
package com.lorvalin.mic.ui.mx.activity;


import app.event.LiveEventBus;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;


import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.ui.mx.adapter.MxImageAdapter;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.telescope.handlers.LiveDataObserver;

import app.galvolix.callback.CameraUtils;

import java.util.List;

import companion.ActivityCompanion;

import app.events.CommonEventHandler;

import app.mx.PicturePageClickListener;

public final class MXPictureAcitivity extends AppActivity<ActivityDsPictureBinding> implements WifiHotManger.OnWifiStatusListener {
    public static final ActivityCompanion Companion = new ActivityCompanion(27, 0);
    
    public int currentPosition;
    public List<? extends M2VideoBean.LIST.ALLFile> fileList;
    public MxImageAdapter imageAdapter;
    public M2VideoBean.LIST.ALLFile currentFile;
    /**
     * Starts empty and is replaced in onCreate. It must be read before the adapter is built, since
     * the adapter receives it.
     */
    public String ipAddress = "";
    
    public MXPictureAcitivity() {
        super();
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.hideBar(BarHide.FLAG_HIDE_BAR);
        bar.init();
        ipAddress = SPUtils.getInstance().getString("MX_IP");
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        fileList = M2FileManager.Companion.getInstance().getPicFileData();
        // get throws if the intent index is past the end of the list, including when the list is
        // empty.
        currentFile = fileList.get(currentPosition);
        // setDownload is called directly because the pager reports no selection when the start
        // index equals its current item 0. Without this call, the first page's button state would
        // never be set.
        setDownload(currentPosition);
        ((ActivityDsPictureBinding) getBinding()).ivBack.setOnClickListener(new PicturePageClickListener(this, 0));
        ((ActivityDsPictureBinding) getBinding()).ivEdit.setOnClickListener(new PicturePageClickListener(this, 1));
        ((ActivityDsPictureBinding) getBinding()).ivLayoutGone.setOnClickListener(new PicturePageClickListener(this, 2));
        ((ActivityDsPictureBinding) getBinding()).ivDownload.setOnClickListener(new PicturePageClickListener(this, 3));
        ((ActivityDsPictureBinding) getBinding()).ivDel.setOnClickListener(new PicturePageClickListener(this, 4));
        ((ActivityDsPictureBinding) getBinding()).ivInfo.setOnClickListener(new PicturePageClickListener(this, 5));
        String str = ipAddress;
        List<? extends M2VideoBean.LIST.ALLFile> list2 = fileList;
        // The adapter gets the same list object as fileList. This keeps pager positions and list
        // indices identical, which the page listener relies on.
        imageAdapter = new MxImageAdapter(list2, this, 1, str);
        ((ActivityDsPictureBinding) getBinding()).photoView.setAdapter(imageAdapter);
        ((ActivityDsPictureBinding) getBinding()).photoView.addOnPageChangeListener(new MXPictureAcitivity$initData$1(this));
        ((ActivityDsPictureBinding) getBinding()).photoView.setCurrentItem(currentPosition, false);
        // The activity is the owner, so the subscription follows this screen's lifecycle. The key
        // must match the posting side exactly.
        LiveEventBus.get("DOWMLOAD").observe(this, new LiveDataObserver(new CommonEventHandler(12, this), 23));
        View ivEditPic = ((ActivityDsPictureBinding) getBinding()).ivEditPic;
        // The value 8 is GONE. ivEditPic and ivEdit are hidden after their listeners were set
        // above, so the edit entry point is wired but cannot be reached.
        ivEditPic.setVisibility(8);
        View ivEdit = ((ActivityDsPictureBinding) getBinding()).ivEdit;
        ivEdit.setVisibility(8);
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * onPause passes this same activity that onResume handed in, so the two calls bracket the time
     * the screen is in front.
     */
    @Override
    public final void onPause() {
        super.onPause();
        WifiHotManger.getInstance().onPause(this);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
    }
    
    /**
     * Only visibility is toggled here, and the button stays enabled. It is visible (0) when
     * isValidConcat is false for the Pictures MX path, "/" and the file name, and gone (8) when it
     * is true. position must be within fileList.
     */
    public final void setDownload(int position) {
        String path = MediaFileUtils.makeDirectories(Environment.DIRECTORY_PICTURES, getString(R.string.app_name), "MX", null);
        View ivDownload = ((ActivityDsPictureBinding) getBinding()).ivDownload;
        List<? extends M2VideoBean.LIST.ALLFile> list2 = fileList;
        ivDownload.setVisibility(!CameraUtils.isValidConcat(path, "/", list2.get(position).getFile().getNAME()) ? 0 : 8);
    }
    
    /**
     * The Wi-Fi callbacks satisfy the listener interface and do nothing, so connection changes
     * never alter this screen.
     */
    @Override
    public final void onWifiState(boolean connected) {
    }
    
    @Override
    public final void onConnected(String connected, String ssid, int status) {
    }
    
    @Override
    public final void onScanResults(List result) {
    }

    @Override
    public final boolean isLightMode() {
        return false;
    }

    @Override
    public final boolean isNeedStatusBar() {
        return false;
    }
}
