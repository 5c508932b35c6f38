/*
 * Shows the camera info screen, whose only behaviour beyond the base activity is a back arrow,
 * with a dark status bar requested.
 */
package com.lorvalin.mic.telescope.activity;

import android.os.Bundle;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityCameraInfoBinding;

/**
 * 相机信息
 */
public final class CameraInfoActivity extends AppActivity<ActivityCameraInfoBinding> {
    
    
    public static final int DEFAULT_INDEX = 0;
    
    
    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's back arrow behaves like the system back key, so both ways out of the
        // screen run the same back handling.
        getBinding().titleMain.titleBarBackIv.setOnClickListener(v -> onBackPressed());
    }
    
    @Override
    public boolean isLightMode() {
        return false;
    }
    
    @Override
    public boolean isNeedStatusBar() {
        return true;
    }
}
