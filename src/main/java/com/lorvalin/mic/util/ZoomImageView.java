/*
 * The telescope preview image. setTimes zooms it by a whole factor and setRestore brings it back;
 * while zoomed (mode 3) one finger drags it, and bitmapOriginPoint holds that offset, which the
 * overlay screen copies with translationImage. In mode 2 zoom is off and a tap marks a focus point;
 * each new touch is reported to listener first, which may clear the old mark with touchClear.
 */
package com.lorvalin.mic.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ZoomImageView extends AppCompatImageView implements View.OnTouchListener {
    // 3: zoom and drag; 2: no zoom, a tap marks the focus point
    public int mode = 3;
    public PointF bitmapOriginPoint = new PointF();
    public Function1<? super MotionEvent, Unit> listener;
    public int times = 1;
    private PointF focusPoint;
    private float lastX, lastY;
    private boolean moved;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(3f);
    }

    public void setTimes(int times, View view) {
        this.times = times;
        view.setScaleX(times);
        view.setScaleY(times);
        translationImage(bitmapOriginPoint);
    }

    public void setRestore() {
        times = 1;
        setScaleX(1f);
        setScaleY(1f);
        translationImage(new PointF());
    }

    /** Moves the image to the given offset, kept inside the zoomed picture's border. */
    public void translationImage(PointF point) {
        float maxX = getWidth() * (times - 1) / 2f;
        float maxY = getHeight() * (times - 1) / 2f;
        float x = Math.max(-maxX, Math.min(maxX, point.x));
        float y = Math.max(-maxY, Math.min(maxY, point.y));
        setTranslationX(x);
        setTranslationY(y);
        bitmapOriginPoint = new PointF(x, y);
    }

    public void touchClear() {
        focusPoint = null;
        invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.invoke(event);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                if (Math.abs(dx) > 1 || Math.abs(dy) > 1) {
                    moved = true;
                    if (mode == 3 && times > 1) {
                        translationImage(new PointF(bitmapOriginPoint.x + dx, bitmapOriginPoint.y + dy));
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && mode == 2) {
                    focusPoint = new PointF(event.getX(), event.getY());
                    invalidate();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusPoint != null) {
            float r = 40f / times;
            canvas.drawRect(focusPoint.x - r, focusPoint.y - r, focusPoint.x + r, focusPoint.y + r, paint);
        }
    }
}
