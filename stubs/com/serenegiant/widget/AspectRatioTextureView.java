// Stand-in for the UVCCamera library's preview view: a TextureView that reports its width to a callback when its size changes.
package com.serenegiant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import app.callback.ResultCallback;

public class AspectRatioTextureView extends TextureView {
    private ResultCallback<Integer> callback;
    private double aspectRatio = -1;

    public AspectRatioTextureView(Context context) {
        super(context);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultCallback<Integer> getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    /** Width over height of the frames shown; the view keeps that shape inside its measured space. */
    public void setAspectRatio(double ratio) {
        if (ratio > 0 && ratio != aspectRatio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        if (aspectRatio > 0 && width > 0 && height > 0) {
            if (width > height * aspectRatio) {
                width = (int) (height * aspectRatio);
            } else {
                height = (int) (width / aspectRatio);
            }
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null && w > 0) callback.onResult(w);
    }
}
