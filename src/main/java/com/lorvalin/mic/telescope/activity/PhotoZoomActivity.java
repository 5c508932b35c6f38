/*
 * Full-screen viewer that takes an image name from the "img" extra, turns it into a drawable
 * resource id through AppUtils, and shows it. Both the back key and the back icon simply finish
 * the screen.
 */
package com.lorvalin.mic.telescope.activity;

import android.os.Bundle;

import app.media.AppUtils;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityPhotozoomBinding;

/**
 * 大图显示
 */
public final class PhotoZoomActivity extends AppActivity<ActivityPhotozoomBinding> {
    
    
    public static final int DEFAULT_INDEX = 0;
    // 图片路径
    public String imagePath;
    
    
    /**
     * 后退键
     */
    @Override
    public void onBackPressed() {
        // Finishes directly, without the superclass back handling.
        finish();
    }
    
    
    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen was opened without an "img" extra.
        imagePath = getIntent().getStringExtra("img");
    
        // 加载图片
        int drawableId = AppUtils.getDrawableId(imagePath,this);
        // The image is shown from whatever id getDrawableId returned for the name.
        getBinding().ivZoom.setImageResource(drawableId);
        getBinding().ivBack.setOnClickListener(v -> finish());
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
