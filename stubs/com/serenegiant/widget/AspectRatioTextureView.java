// Stand-in for the UVCCamera library's preview view: a TextureView that reports its width to a callback when its size changes.
package com.serenegiant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import app.callback.ResultCallback;

public class AspectRatioTextureView extends TextureView {
    private ResultCallback<Integer> callback;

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

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null && w > 0) callback.onResult(w);
    }
}
