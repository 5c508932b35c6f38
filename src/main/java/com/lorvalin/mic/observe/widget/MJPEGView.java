/*
 * Provides a SurfaceView that fills its surface with one background color whenever the surface is
 * created or resized, and tracks through destroyed whether a surface exists. It also holds a
 * cached bitmap, three rectangles and a zoom level for callers; here only getCacheBitmap and
 * setZoom read or change them. The constructor registers the view as its own holder callback, so
 * the surface callbacks arrive without outside wiring.
 */
package com.lorvalin.mic.observe.widget;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MJPEGView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Starts true because no surface exists until surfaceCreated, which sets it false;
     * surfaceDestroyed sets it true again.
     */
    public boolean destroyed = true;

    public final int backgroundColor;

    public SurfaceHolder holder;

    public Bitmap cacheBitmap;

    public final RectF frameRect = new RectF();

    public final Rect cacheRect = new Rect();

    public final Rect dstRect = new Rect();

    /**
     * Kept within 0..10 by setZoom.
     */
    public int zoom = 0;

    public MJPEGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        backgroundColor = resources.getColor(R.color.common_background);
        new Paint().setAntiAlias(true);
        new Rect();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        holder = this.getHolder();
        holder.addCallback(this);
    }

    /**
     * Returns null when the cached bitmap has been recycled; otherwise returns the field as it is,
     * which may itself be null.
     */
    public Bitmap getCacheBitmap() {
        return cacheBitmap != null && cacheBitmap.isRecycled() ? null : cacheBitmap;
    }

    /**
     * Clamps the value to 0..10: for example -3 becomes 0, 15 becomes 10 and 7 stays 7.
     */
    public void setZoom(int zoom) {
        if (zoom < 0) {
            this.zoom = 0;
        } else if (zoom > 10) {
            this.zoom = 10;
        } else {
            this.zoom = zoom;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        destroyed = false;
        // Stores the callback's holder so that surfaceChanged later unlocks through this field.
        this.holder = holder;
        Canvas canvas = holder.lockCanvas();
        canvas.drawColor(backgroundColor);
        this.holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        Canvas canvas = holder.lockCanvas();
        canvas.drawColor(backgroundColor);
        this.holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        destroyed = true;
    }

}
