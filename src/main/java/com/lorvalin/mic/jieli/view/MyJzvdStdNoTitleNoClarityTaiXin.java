/*
 * The full-screen live player of the Taixin and GPCam screens: the no-title player whose picture
 * the screens zoom with setScale (1.0 = fit) and whose touch gestures they can switch off.
 */
package com.lorvalin.mic.jieli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvalin.mic.m2.util.MyJzvdStdNoTitleNoClarity;

public class MyJzvdStdNoTitleNoClarityTaiXin extends MyJzvdStdNoTitleNoClarity {
    private boolean canTouch = true;

    public MyJzvdStdNoTitleNoClarityTaiXin(Context context) {
        super(context);
    }

    public MyJzvdStdNoTitleNoClarityTaiXin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(float scale) {
        if (textureView != null) {
            textureView.setScaleX(scale);
            textureView.setScaleY(scale);
        }
    }

    public void setIsCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return canTouch && super.onTouch(v, event);
    }
}
