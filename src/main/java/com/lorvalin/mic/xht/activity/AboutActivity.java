/*
 * Shows the about screen: a title bar with its right icon hidden, the installed app's version
 * name, and the Wi-Fi name the caller passed under the "wifiname" extra.
 */
package com.lorvalin.mic.xht.activity;

import com.lorvalin.mic.R;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityAboutBinding;

import app.media.edit.ViewClickHandler;

/**
 * 设置关于页面
 */
public final class AboutActivity extends AppActivity<ActivityAboutBinding> {

    public static final int DEFAULT_CODE = 0;

    public String wifiName;

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DeviceActivity's device-icon click fills this extra from its own wifiName, so it is null
        // when no SSID was read there, and the version view then shows nothing.
        wifiName = getIntent().getStringExtra("wifiname");
        this.getBinding().titleBar.ivRight.setVisibility(View.GONE);
        this.getBinding().titleBar.titleBarBackIv.setOnClickListener(new ViewClickHandler(this, 4));
        this.getBinding().titleBar.titleBarMainTitleTv.setText(this.getResources().getString(R.string.about_title));
        TextView appVersionView = this.getBinding().tvAppVersion;
        // Stays empty if the package lookup throws, so the version line is blank instead of the
        // screen failing.
        String VersionName = "";
        try{
            PackageManager packageManager = getPackageManager();
            // 读取当前应用的版本名
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            VersionName = packInfo.versionName;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        appVersionView.setText(VersionName);
        TextView versionView = this.getBinding().tvVersion;
        versionView.setText(wifiName);
    }


}
