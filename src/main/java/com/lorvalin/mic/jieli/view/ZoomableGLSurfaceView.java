/*
 * Turns touch gestures on a GLSurfaceView into changes of the View's own pivot and scale, not into
 * GL rendering. While zoomed in, one or two fingers move the pivot. Two fingers set scaleX/scaleY
 * from how far the finger span has changed, clamped to 1..5. A single-finger horizontal swipe of
 * more than 150 px calls the ImageNavigationListener. Positions recorded on ACTION_DOWN,
 * ACTION_POINTER_DOWN and ACTION_POINTER_UP are kept in fields, updated by moves and read by later
 * move and up events.
 */
package com.lorvalin.mic.jieli.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ZoomableGLSurfaceView extends GLSurfaceView implements View.OnTouchListener {
    /**
     * 双指开始时的间距
     */
    public double startSpan = 0;
    /**
     * 触点坐标
     */
    public float startX, endX, firstX = 0.0f, secondX = 0.0f, firstY = 0.0f, secondY = 0.0f;

    /**
     * onTouch calls this without a null check when a swipe ends, so it must be set before the user
     * can swipe.
     */
    public ImageNavigationListener streamListener = null;

    public ZoomableGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself routes every touch on this view into onTouch.
        setOnTouchListener(this);
    }

    public void setIsCanTouch(boolean canTouch) {
    }

    /**
     * 移动中心位置
     *
     * @param distanceX 横向移动距离
     * @param distanceY 纵向移动距离
     */
    public final void movePivot(float distanceX, float distanceY) {
        // Adds the distance to the current pivot, then uses sign-based branches to move negative
        // values to 0 and cap values at the view size. For example, pivot (100,50) plus (-150,20)
        // gives (-50,70), which becomes (0,70).
        float newPivotX = getPivotX() + distanceX;
        float newPivotY = getPivotY() + distanceY;

        if (newPivotX < 0.f && newPivotY < 0.f) {
            newPivotX = 0.f;
            newPivotY = 0.f;
        } else if (newPivotX > 0.f && newPivotY < 0.f) {
            newPivotX = (newPivotX > getWidth()) ? getWidth() : newPivotX;
            newPivotY = 0.f;
        } else if (newPivotX < 0.f && newPivotY >= 0.f) {
            newPivotX = 0.f;
            newPivotY = (newPivotY > getHeight()) ? getHeight() : newPivotY;
        } else {
            newPivotX = (newPivotX > getWidth()) ? getWidth() : newPivotX;
            newPivotY = (newPivotY > getHeight()) ? getHeight() : newPivotY;
        }

        setPivotX(newPivotX);
        setPivotY(newPivotY);
    }

    /**
     * Returns 0 unless exactly two pointers are down, so a single-finger ACTION_DOWN stores a
     * startSpan of 0.
     */
    public final double pointerSpan(MotionEvent event) {
        //双指模式，计算两指间的距离
        if (event.getPointerCount() == 2) {
            float px = event.getX(0) - event.getX(1);
            float py = event.getY(0) - event.getY(1);

            return Math.sqrt(px * px + py * py);
        }

        return 0;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking removes the pointer index bits, so POINTER_DOWN matches whichever finger caused
        // it.
        int actionMode = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerCount = event.getPointerCount();
        float distanceX = 0;
        float distanceY = 0;
        double zoomScale = 0;
        switch (actionMode) {
            case MotionEvent.ACTION_DOWN:
                // Records startX for swipe detection and firstX/firstY as the origin for panning.
                if (pointerCount == 1) {
                    //记录起始位移
                    startX = event.getX();
                    firstX = event.getX(0);
                    firstY = event.getY(0);
                    startSpan = pointerSpan(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1) {
                    //单指模式、触摸屏幕移动画面
                    float moveX = event.getX(0);
                    float moveY = event.getY(0);
                    // Measured from the previous position, which is updated after each move, so
                    // each event moves the pivot only by the step since the last one.
                    distanceX = (float) (moveX - firstX);
                    distanceY = (float) (moveY - firstY);

                    // Panning happens only while zoomed in. The distance is negated and halved, so
                    // dragging right by 100 moves the pivot left by 50.
                    if (getScaleX() > 1) {
                        movePivot(-distanceX / 2, -distanceY / 2);
                    }
                    firstX = moveX;
                    firstY = moveY;
                } else if (pointerCount == 2) {
                    //双指模式，计算手指滑动距离
                    float rightX = event.getX(0);
                    float leftX = event.getX(1);
                    float rightY = event.getY(0);
                    float leftY = event.getY(1);
                    // Adds both fingers' displacements since the last event; halving it below
                    // gives their average.
                    distanceX = (float) ((rightX - firstX) + (leftX - secondX));
                    distanceY = (float) ((rightY - firstY) + (leftY - secondY));

                    if (getScaleX() > 1) {
                        movePivot(-distanceX / 2, -distanceY / 2);
                    }
                    firstX = rightX;
                    secondX = leftX;
                    firstY = rightY;
                    secondY = leftY;

                    //开始距离在双指按下时和每次缩放后刷新
                    double endSpan = pointerSpan(event);
                    // The change in span, divided by the view width, is added to the current
                    // scale. With width 1000 and a span growing from 200 to 500, a scaleX of 1.5
                    // becomes 1.8.
                    zoomScale = (endSpan - startSpan) / v.getWidth() + getScaleX();

                    if (zoomScale < 1) {
                        zoomScale = 1;
                    } else if (zoomScale > 5) {
                        zoomScale = 5;
                    }

                    setScale((float) zoomScale);
                    startSpan = endSpan;
                }

                break;
            case MotionEvent.ACTION_UP:
                if (pointerCount == 2) {
                    firstX = 0.0f;
                    secondX = 0.0f;
                    firstY = 0.0f;
                    secondY = 0.0f;
                }
                // A swipe must move more than 150 px. With startX 400 and endX 200 the offset is
                // -200, a leftward swipe, which calls showPreviousImage.
                if (pointerCount == 1) {
                    endX = event.getX();
                    float offset = endX - startX;

                    if (Math.abs(offset) > 150) {
                        if (endX > startX) {
                            streamListener.showNextImage();
                        } else {
                            streamListener.showPreviousImage();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                //双指如果多次的刷新，有可能会出现跳跃
                if (pointerCount == 2) {
                    // Resetting both finger origins and the span when the second finger lands
                    // stops the pinch from jumping to old positions.
                    firstX = event.getX(0);
                    secondX = event.getX(1);

                    firstY = event.getY(0);
                    secondY = event.getY(1);

                    //开始时两个点的初始间距
                    startSpan = pointerSpan(event);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (pointerCount == 2) {
                    // The finger that stays down becomes the origin for panning and swiping.
                    int remaining = 1 - event.getActionIndex();
                    startX = event.getX(remaining);
                    firstX = event.getX(remaining);
                    firstY = event.getY(remaining);
                    secondX = 0.0f;
                    secondY = 0.0f;
                }
                break;
        }

        // Returns true so this view receives the rest of the gesture.
        return true;
    }

    /**
     * Scales both axes equally around the current pivot.
     */
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * 滑动切换监听接口
     */
    public interface ImageNavigationListener {
        /**
         * 显示后一张
         */
        void showNextImage();

        /**
         * 显示前一张
         */
        void showPreviousImage();
    }

    public void setStreamListener(ImageNavigationListener streamListener) {
        this.streamListener = streamListener;
    }
}
