/*
 * Shows the page named by the "url" Intent extra in the bound WebView, with a back button, and
 * destroys the WebView before the base class's onDestroy runs.
 */
package com.lorvalin.mic.ui.mx.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebChromeClient;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTabAddproductBinding;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import java.util.ArrayList;

import app.media.edit.ViewClickListener;
import app.media.edit.WebProgressChromeClient;

public final class MxVideoLineActivity extends AppActivity<ActivityTabAddproductBinding> {

    public static final int requestCode = 0;
    public String url;

    public MxVideoLineActivity() {
        new ArrayList<>();
        url = "";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // String.valueOf turns a missing extra into the text "null", so loadUrl always receives a
        // non-null string.
        url = String.valueOf(getIntent().getStringExtra("url"));

        getBinding().webView.setWebChromeClient(new WebChromeClient());
        getBinding().webView.loadUrl(url);

        // This replaces the plain WebChromeClient set before loadUrl; only this progress client
        // stays attached afterwards.
        getBinding().webView.setWebChromeClient(new WebProgressChromeClient(this));
        getBinding().ivBack.setOnClickListener(new ViewClickListener(this, 0));
    }

    @Override
    public void onDestroy() {
        getBinding().webView.destroy();
        super.onDestroy();
    }
}
