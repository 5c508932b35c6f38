/*
 * SurfaceView with a fixed 640x480 buffer, whose drawing is clipped to the largest 4:3 area at the
 * top left of its measured size. onMeasure records the view size, and draw then shrinks one of
 * those stored dimensions before clipping. The overturn flag and cacheBitmap are only stored and
 * returned here, with a recycled bitmap reported as null.
 */
package com.lorvalin.mic.xht.custom;

import surface.SurfaceCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class YUVImageView extends SurfaceView {
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    public Rect dstRect;
    public SurfaceHolder holder;
    public boolean overturn = false;
    public Paint paint;
    public Rect srcRect;
    public int viewHeight;
    public int viewWidth;

    public YUVImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        SurfaceCallback callback = new SurfaceCallback();
        SurfaceHolder holder = getHolder();
        this.holder = holder;
        // The buffer stays 640x480 whatever the view size; srcRect and dstRect below start at the
        // same size.
        holder.setFixedSize(640, 480);
        this.holder.addCallback(callback);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        this.paint = new Paint();
        new BitmapFactory.Options();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.srcRect = new Rect(0, 0, 640, 480);
        this.dstRect = new Rect(0, 0, 640, 480);
    }

    public Bitmap getCacheBitmap() {
        Bitmap bitmap = this.cacheBitmap;
        // A recycled bitmap must not be drawn, so callers get null instead.
        if (bitmap != null && bitmap.isRecycled()) {
            return null;
        }
        return this.cacheBitmap;
    }

    public boolean getIsOverturn() {
        return this.overturn;
    }

    @Override // android.view.SurfaceView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These sizes feed draw; remeasuring restores the full values after draw has shrunk one of
        // them.
        this.viewWidth = SurfaceView.MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = SurfaceView.MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setIsOverturn(boolean overturn) {
        this.overturn = overturn;
    }

    public void setIsSave(Boolean bool) {
        bool.booleanValue();
    }

    @Override // android.view.SurfaceView, android.view.View
    public final void draw(Canvas canvas) {
        Path path = new Path();
        // Shrink the measured size to a 4:3 area and clip drawing to it
        if (this.viewWidth * 3 < this.viewHeight * 4) {
            // For a 1080x1920 view, 3240 < 7680, so height becomes (1080/4)*3 = 810; for
            // 1920x1080, width becomes (1080/3)*4 = 1440. Integer division happens before the
            // multiply.
            this.viewHeight = Double.valueOf((this.viewWidth / 4) * 3).intValue();
        } else {
            this.viewWidth = Double.valueOf((this.viewHeight / 3) * 4).intValue();
        }
        // The clip rectangle starts at the origin, so any unused area is left at the bottom or
        // right.
        path.addRect(new RectF(0.0f, 0.0f, this.viewWidth, this.viewHeight), Path.Direction.CCW);
        // From API 28, clipPath takes only intersecting ops, so the plain overload is used there
        // and REPLACE on older versions.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.draw(canvas);
    }
}
