// Stand-in for the swipe-menu module's SwipeHorizontalMenuLayout (com.swipe, not served by any registry).
package com.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row whose content (id sm_content_view) slides left under a drag to uncover the menu laid out to
 * its right (id sm_menu_view_right); released past half the menu it opens, otherwise it closes.
 */
public class SwipeHorizontalMenuLayout extends FrameLayout {
    private static final int DEFAULT_DURATION = 250;
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;
    private boolean swipeEnable = true;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menuView() {
        return findViewById(R.id.sm_menu_view_right);
    }

    private int menuWidth() {
        View menu = menuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menuView();
        if (menu != null) {
            int width = right - left;
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getTop() + menu.getMeasuredHeight());
        }
    }

    /** With swipe off, drags pass through to the content and the menu stays shut. */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getScrollX() > menuWidth() / 2) {
                    smoothOpenMenu(DEFAULT_DURATION);
                } else {
                    smoothCloseMenu(DEFAULT_DURATION);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void smoothOpenMenu(int duration) {
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, duration);
        postInvalidateOnAnimation();
    }

    public void smoothCloseMenu(int duration) {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
