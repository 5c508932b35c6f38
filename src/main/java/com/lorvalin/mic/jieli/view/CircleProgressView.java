/*
 * A ring that shows a progress value out of 100 as an arc in the progress colour over a track in
 * the normal colour. startProgress animates the value from 0 to the target over the given time
 * through ProgressAnimatorListener; with turn set the fill repeats until the view is hidden.
 */
package com.lorvalin.mic.jieli.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.listeners.ProgressAnimatorListener;

import com.lorvalin.mic.R;

public class CircleProgressView extends View {
    public int max = 100;
    public int progress;
    public int progressColor = 0xff56acfc;
    public int normalColor = Color.LTGRAY;
    public float strokeWidth = 12f;
    public boolean turn;
    public ValueAnimator animator;
    public OnChangeListener onChangeListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public interface OnChangeListener {
        default void onProgressChanged(int progress, int max) {
        }
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        max = a.getInt(R.styleable.CircleProgressView_cpvMax, max);
        progress = a.getInt(R.styleable.CircleProgressView_cpvProgress, 0);
        progressColor = a.getColor(R.styleable.CircleProgressView_cpvProgressColor, progressColor);
        normalColor = a.getColor(R.styleable.CircleProgressView_cpvNormalColor, normalColor);
        strokeWidth = a.getDimension(R.styleable.CircleProgressView_cpvStrokeWidth, strokeWidth);
        turn = a.getBoolean(R.styleable.CircleProgressView_cpvTurn, false);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setTurn(boolean turn) {
        this.turn = turn;
    }

    public void setProgress(int progress) {
        this.progress = Math.min(progress, max);
        if (onChangeListener != null) {
            onChangeListener.onProgressChanged(this.progress, max);
        }
        invalidate();
    }

    public void startProgress(int progress, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(duration);
        if (turn) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.addUpdateListener(new ProgressAnimatorListener(0, this));
        animator.start();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE && animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(normalColor);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(progressColor);
        canvas.drawArc(rect, -90, 360f * progress / max, false, paint);
    }
}
