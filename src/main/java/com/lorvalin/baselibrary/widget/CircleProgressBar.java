/*
 * Draws a circular progress ring whose filled arc stands for progress out of max, and can also
 * animate that progress over time. XML attributes are read once in init, and onMeasure sizes the
 * ring as a square. The setters and the animator all go through calculateAngleProgress, which
 * turns progress into the sweep angle that onDraw paints over a background track. While the
 * animator runs, most shape setters are ignored. A single listener is told of progress changes and
 * of animation start, end and cancel.
 */
package com.lorvalin.baselibrary.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.lorvalin.baselibrary.R;

public class CircleProgressBar extends View {
    
    private Paint mWheelBackgroundPaint;
    private Paint mWheelProgressPaint;
    private RectF mWheelRectangle = new RectF();
    private float mWheelStrokeWidth, mCenter, mWheelRadius;
    private int mWheelBackgroundColor, mWheelProgressColor, mTotalProgressDegrees;
    private int rotateDegrees;
    private int max;
    private int progress;
    private boolean isClockwise;
    /**
     * Derived from progress, max and mTotalProgressDegrees by calculateAngleProgress; onDraw uses
     * it as the arc sweep.
     */
    private int mCurrentProgressAngle = 0;
    private ObjectAnimator animator;
    private OnCircleSeekBarChangeListener mOnCircleSeekBarChangeListener;
    /**
     * Set before a deliberate cancel so the next onAnimationEnd skips the listener's end callback
     * and clears the flag again.
     */
    private boolean isCancel = false;
    
    public CircleProgressBar(Context context) {
        super(context);
        init(null, 0);
    }
    
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
    
    /**
     * 根据进度计算角度
     * */
    private void calculateAngleProgress(int progress) {
        // Zero progress, or progress above max, gives no arc, so a zero max never reaches the
        // division. Example: max 100, total 360 and progress 25 give rate 0.25 and an angle of 90.
        if (progress == 0 || progress > max) {
            mCurrentProgressAngle = 0;
        } else {
            int totalProgressDegrees = mTotalProgressDegrees;
            double progressRate = (double) progress / max;
            // The int cast truncates, so the arc can fall short by under one degree, and the clamp
            // below keeps it within the track.
            mCurrentProgressAngle = (int) (totalProgressDegrees * progressRate);
            if (mCurrentProgressAngle > mTotalProgressDegrees) {
                mCurrentProgressAngle = mTotalProgressDegrees;
            }
        }
    }
    
    private void init(AttributeSet attrs, int defStyle) {
        // The attributes are read and the TypedArray is recycled before the paints are built, so
        // the paints pick up the resolved colors and stroke width.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleProgressBar, defStyle, 0);
        
        initAttributes(a);
        
        a.recycle();
        
        // Set up the background and progress paints
        mWheelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWheelBackgroundPaint.setColor(mWheelBackgroundColor);
        mWheelBackgroundPaint.setStyle(Paint.Style.STROKE);
        mWheelBackgroundPaint.setStrokeWidth(mWheelStrokeWidth);
        mWheelBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        
        mWheelProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWheelProgressPaint.setColor(mWheelProgressColor);
        mWheelProgressPaint.setStyle(Paint.Style.STROKE);
        mWheelProgressPaint.setStrokeWidth(mWheelStrokeWidth);
        mWheelProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }
    
    private void initAttributes(TypedArray a) {
        max = a.getInteger(R.styleable.CircleProgressBar_max, 100);
        mWheelStrokeWidth = a.getDimension(R.styleable.CircleProgressBar_wheelStrokeWidth, 12);
        mWheelBackgroundColor = a.getColor(R.styleable.CircleProgressBar_wheelBackgroundColor,
                Color.parseColor("#D8D8D8"));
        mWheelProgressColor = a.getColor(R.styleable.CircleProgressBar_wheelProgressColor,
                Color.parseColor("#416EE1"));
        mTotalProgressDegrees = a.getInt(R.styleable.CircleProgressBar_progressDegrees, 360);
        rotateDegrees = a.getInt(R.styleable.CircleProgressBar_rotateDegrees, 270);
        isClockwise = a.getBoolean(R.styleable.CircleProgressBar_clockwise, true);
        // Out-of-range XML values fall back to the same defaults the setters use.
        if (max < 0) {
            max = 100;
        }
        if (mTotalProgressDegrees < 0 || mTotalProgressDegrees > 360) {
            mTotalProgressDegrees = 360;
        }
        if (rotateDegrees < 0 || rotateDegrees > 360) {
            rotateDegrees = 270;
        }
    }
    
    public void cancelAnimation() {
        if (animator == null) {
            return;
        }
        // A running animator's cancel() delivers onAnimationCancel and then onAnimationEnd, and
        // the end callback sees this flag and only resets it.
        isCancel = true;
        animator.cancel();
    }
    
    public void finishAnimation() {
        if (animator == null) {
            return;
        }
        // The running animation is stopped and restarted from the current progress to max over one
        // second, so the ring fills quickly instead of at its timed pace.
        isCancel = animator.isStarted();
        animator.cancel();
        animator.setIntValues(progress, max);
        animator.setDuration(1000);
        animator.start();
    }
    
    public int getProgress() {
        return progress;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        // The canvas is rotated about the center so arc angle 0 moves from three o'clock; the
        // default of 270 starts the ring at twelve o'clock.
        canvas.rotate(rotateDegrees, mCenter, mCenter);
        canvas.drawArc(mWheelRectangle, 0, mTotalProgressDegrees, false, mWheelBackgroundPaint);
        if (isClockwise) {
            canvas.drawArc(mWheelRectangle, 0, mCurrentProgressAngle, false, mWheelProgressPaint);
        } else {
            // Counter-clockwise progress is drawn backward from the end of the track. Example:
            // total 360 and angle 90 give start 360 and sweep -90, which covers 270 to 360.
            canvas.drawArc(mWheelRectangle, mTotalProgressDegrees, -mCurrentProgressAngle, false, mWheelProgressPaint);
        }
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*
         Keep the view square, using the smaller side.
         */
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
        
        /*
         Max stroke width.
         */
        if (mWheelStrokeWidth >= 0.3f * size) {
            mWheelStrokeWidth = 0.1f * size;
            mWheelBackgroundPaint.setStrokeWidth(mWheelStrokeWidth);
            mWheelProgressPaint.setStrokeWidth(mWheelStrokeWidth);
        }
        
        /*
          Find the center of the view.
         */
        mCenter = 0.5f * size;
        /*
          Find the required radius of the padded circle for the wheel.
         */
        mWheelRadius = mCenter - 0.5f * mWheelStrokeWidth;
        
        /*
         Set up the rectangle where the arc will be drawn upon.
          */
        mWheelRectangle.set(mCenter - mWheelRadius, mCenter - mWheelRadius, mCenter + mWheelRadius, mCenter + mWheelRadius);
    }
    
    /**
     * 恢复默认状态
     * */
    public void restoreDefault() {
        // Resets the state without invalidate() and without a listener callback, so the empty ring
        // shows on the next draw.
        mCurrentProgressAngle = 0;
        progress = 0;
    }
    
    public void setClockwise(boolean clockwise) {
        // Shape changes are ignored while the animator runs, so a timed run keeps a steady
        // geometry.
        if (animator != null && animator.isRunning()) {
            return;
        }
        isClockwise = clockwise;
        invalidate();
    }
    
    public void setMax(int max) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // A negative max becomes 100, while zero is kept and then always yields a zero angle.
        if (max < 0) {
            max = 100;
        }
        this.max = max;
        calculateAngleProgress(progress);
        invalidate();
    }
    
    public void setOnSeekBarChangeListener(OnCircleSeekBarChangeListener listener) {
        mOnCircleSeekBarChangeListener = listener;
    }
    
    /**
     * 这个方法创造需要考虑角度和实际进度
     * */
    public void setProgress(int progress) {
        // The value is clamped to [0, max] before anything else, so the listener and the field
        // only ever see the clamped value.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }
        
        // The listener hears only real changes, and it hears them before the field is updated. The
        // animator also calls this method each frame through the "progress" property.
        if (mOnCircleSeekBarChangeListener != null && this.progress != progress) {
            mOnCircleSeekBarChangeListener.onProgressChanged(this, progress);
        }
        
        
        this.progress = progress;
        
        /*
         * 根据progress 计算需要占据的角度
         * */
        calculateAngleProgress(progress);
        
        invalidate();
    }
    
    /**
     * 参数 0-360 设置起始旋转角度,默认12点方向，正北方
     * */
    public void setRotateDegrees(@IntRange(from = 0, to = 360) int degrees) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // The default of 270 is what places the start at twelve o'clock in onDraw.
        if (degrees < 0 || degrees > 360) {
            degrees = 270;
        }
        rotateDegrees = degrees;
        invalidate();
    }
    
    /**
     * 参数 0-360 设置进度条总共填充角度
     * @param totalDegrees   [0,360]
     */
    public void setTotalProgressDegrees(@IntRange(from = 0, to = 360) int totalDegrees) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (totalDegrees < 0 || totalDegrees > 360) {
            totalDegrees = 360;
        }
        mTotalProgressDegrees = totalDegrees;
        // The current progress is mapped onto the new span. Example: progress 50 of 100 on a
        // 180-degree track gives 90.
        calculateAngleProgress(progress);
        invalidate();
    }
    
    public void setWheelBackgroundColor(@ColorInt int color) {
        mWheelBackgroundColor = color;
        mWheelBackgroundPaint.setColor(color);
        invalidate();
    }
    
    public void setWheelProgressColor(@ColorInt int color) {
        mWheelProgressColor = color;
        mWheelProgressPaint.setColor(color);
        invalidate();
    }
    
    /**
     * 系统计时精准度 1s
     */
    public void startAnimation() {
        if (animator == null) {
            // The animator and its listener are made only once, and later calls reuse them with
            // fresh values.
            animator = ObjectAnimator.ofInt(this, "progress", 0, max);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (mOnCircleSeekBarChangeListener != null) {
                        mOnCircleSeekBarChangeListener.onAnimationStart();
                    }
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end callback reaches the listener only for a natural finish, or after
                    // finishAnimation's restart, once the cancel has consumed the flag.
                    if (mOnCircleSeekBarChangeListener != null && !isCancel) {
                        mOnCircleSeekBarChangeListener.onAnimationEnd();
                    } else {
                        isCancel = false;
                    }
                }
                
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (mOnCircleSeekBarChangeListener != null) {
                        mOnCircleSeekBarChangeListener.onAnimationCancel();
                    }
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                
                }
            });
        }
        isCancel = false;
        animator.setIntValues(0, max);
        // One second is spent per progress unit, so max 60 runs for a minute, and setProgress is
        // driven linearly from 0 to max.
        animator.setDuration(max * 1000);
        animator.start();
    }
    
    /**
     * Callbacks for changes to the ring. onProgressChanged receives the clamped value, and the
     * animation callbacks follow the animator's own lifecycle.
     */
    public interface OnCircleSeekBarChangeListener {
        /**
         * 进度变化时回调
         * */
        void onProgressChanged(CircleProgressBar seekBar, int progress);
        
        /**
         * 动画启动时候调用
         * */
        void onAnimationStart();
        
        /**
         * 动画停止时候调用
         * */
        void onAnimationEnd();
        
        /**
         * 动画取消时候调用
         * */
        void onAnimationCancel();
    }
}
