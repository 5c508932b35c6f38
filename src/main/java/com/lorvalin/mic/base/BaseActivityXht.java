/*
 * Base activity that builds the subclass's view binding in onCreate, hands over to
 * initAllMembersData, and drops rapid repeated touches across the whole window. A second title bar
 * helper is created on first request and released in onDestroy. Its left text reports clicks to
 * this activity's onClick.
 */
package com.lorvalin.mic.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.utils.TitleBarUtil;
import com.lorvalin.baselibrary.widget.TitleBar;

public abstract class BaseActivityXht<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    public T binding;

    public TitleBarUtil titleBarUtil;

    /**
     * 上次点击的时间
     */
    public long lastTouchTime = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {   // 获取按键事件
            long touchTime = System.currentTimeMillis();
            boolean intervalNoAction;
            // A press within 300 ms of the last accepted press is dropped, and lastTouchTime moves
            // only on accepted presses. For example, after a press accepted at 1000 ms, one at
            // 1200 is dropped and one at 1350 passes. A negative gap is accepted.
            if ((touchTime - lastTouchTime) >= 0 && (touchTime - lastTouchTime) <= 300) {
                intervalNoAction = true;
            } else {
                lastTouchTime = touchTime;
                intervalNoAction = false;
            }
            if (intervalNoAction) {
                // Returning true consumes the down event, so no view receives it.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public TitleBar getTitleBar2() {
        if (titleBarUtil == null) {
            // The helper is built once and cached, so repeated calls return the same title bar and
            // register the click listener only once.
            titleBarUtil = new TitleBarUtil(this, false);
            titleBarUtil.getTitleBar().getLeftText().setOnClickListener(this);
        }
        return titleBarUtil.getTitleBar();
    }

    public abstract T getViewBinding();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is set before initAllMembersData runs, so subclasses may use it there.
        binding = getViewBinding();
        setContentView(binding.getRoot());

        initAllMembersData(savedInstanceState);
    }

    public abstract void initAllMembersData(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (titleBarUtil != null) {
            titleBarUtil.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
