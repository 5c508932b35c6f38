/*
 * Supplies shared behaviour for activities bound through a ViewBinding. onCreate inflates the
 * subclass binding, sets it as content, builds a non-cancelable progress dialog and then calls
 * the subclass setup hook. dispatchTouchEvent drops touch-downs that arrive within 300 ms
 * of the last accepted one. Subclasses also get a lazily created title bar, toast helpers, Wi-Fi
 * connection queries, calls to show and dismiss the loading dialog, and an isDestroy flag raised
 * at teardown.
 */
package com.lorvalin.mic.common.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.utils.TitleBarUtil;
import com.lorvalin.baselibrary.utils.ToastHelper;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.R;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    private long lastClickTime = 0;
    private TitleBarUtil titleBarUtil;
    public ProgressDialog progressLoading;
    public T bindView;
    public boolean isDestroy = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = getViewBinding();
        setContentView(bindView.getRoot());
        // init() runs before initAllMembersData, so progressLoading already exists inside that
        // hook and a loadingShow() call made there shows the dialog.
        init();
        initAllMembersData(savedInstanceState);
    }

    /**
     * 在{@link #onCreate(Bundle)} 方法时调用
     *
     * @param savedInstanceState 保存的数据
     */
    public abstract void initAllMembersData(Bundle savedInstanceState);

    public abstract T getViewBinding();

    private void init() {
        progressLoading = new ProgressDialog(this, R.style.ProgressStyle);
        // Not cancelable, so touches outside do not close it; the key listener below lets the back
        // key dismiss it instead and consumes that key.
        progressLoading.setCancelable(false);
        progressLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressLoading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDissmiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Worked example: an accepted down at t=1000 stores 1000; a down at 1200 gives a gap of 200
     * and is rejected without updating the time, so a down at 1350 is still measured from 1000 and
     * accepted. A negative gap, from a clock set back, is accepted and resets the time.
     */
    private boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 <= timeD && timeD <= 300) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前点击的事件
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {

    }

    public TitleBar getTitleBar() {
        // Created once on first use; the activity is registered for the left text, so subclasses
        // handle it by overriding onClick, which is empty here.
        if (titleBarUtil == null) {
            titleBarUtil = new TitleBarUtil(this, false);
            titleBarUtil.getTitleBar().getLeftText().setOnClickListener(this);
        }
        return titleBarUtil.getTitleBar();
    }

    public void showToast(String message) {
        ToastHelper.showToast(this, message);
    }

    public void showToast(int resId) {
        ToastHelper.showToast(this, resId);
    }

    public void setTransparentStatusBar() {
        if (titleBarUtil == null) {
            titleBarUtil = new TitleBarUtil(this, false);
        }
        titleBarUtil.setTransparentStatusBar();
    }

    public String getWifiInfo() {
        return ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().toString();
    }

    public String getWifiSSID() {
        return ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
    }

    public void loadingDissmiss() {
        try {
            if (progressLoading != null)
                progressLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadingShow() {
        if (progressLoading != null)
            progressLoading.show();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so code running during teardown can already see it.
        isDestroy = true;
        if (titleBarUtil != null) {
            titleBarUtil.onDestroy();
        }
        loadingDissmiss();
        super.onDestroy();
    }
}
