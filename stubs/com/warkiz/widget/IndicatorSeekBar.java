// Stand-in for the IndicatorSeekBar widget (com.warkiz.widget, not served by any registry).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A plain horizontal seek bar between min and max: a track, a filled part, a thumb and the value. */
public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /** Sets the progress; with notify TRUE the listener hears it as a seek. */
    public void t(float progress, Boolean notify) {
        setProgress(progress);
        if (Boolean.TRUE.equals(notify)) {
            report();
        }
    }

    /** The same as t in another build. */
    public void v(float progress, Boolean notify) {
        t(progress, notify);
    }

    public void setMax(float max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setProgress(progress);
    }

    public void setMin(float min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setProgress(progress);
    }

    private void report() {
        if (listener != null) {
            listener.onSeeking(new SeekParams(getProgress()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int height = resolveSize((int) (32 * dp) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (200 * dp) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float thumbRadius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float y = getHeight() / 2f;
        float start = trackStart();
        float end = trackEnd();
        float x = max > min ? start + (end - start) * (progress - min) / (max - min) : start;
        int alpha = isEnabled() ? 255 : 110;
        paint.setStrokeWidth(2 * dp);
        paint.setColor(Color.LTGRAY);
        paint.setAlpha(alpha);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha);
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius(), paint);
        canvas.drawText(String.valueOf(getProgress()), x - thumbRadius(), y - thumbRadius() - 2 * dp, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float start = trackStart();
        float end = trackEnd();
        float fraction = end > start ? (x - start) / (end - start) : 0;
        int before = getProgress();
        setProgress(min + Math.max(0, Math.min(1, fraction)) * (max - min));
        if (getProgress() != before) {
            report();
        }
    }
}
