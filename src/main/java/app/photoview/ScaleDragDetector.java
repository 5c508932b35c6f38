/*
 * Turns touch events into single-pointer drags and flings of a PhotoAttacher's image. The
 * constructor builds a ScaleGestureDetector whose finite, non-negative scale factors go to the
 * listener. onTouchEvent tracks one active pointer and its last position. A move becomes a drag
 * once the distance from the down position reaches the touch slop, and each drag step then
 * translates the attacher's matrix and decides whether the parent may intercept. A release after a
 * fast enough drag posts a FlingRunnable bounded by the display rect. The listener must be an
 * AttacherGestureListener, because it is cast to one to reach the attacher.
 */
package app.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class ScaleDragDetector {
    /**
     * Id of the pointer driving drags. It is -1 at construction and after an up or cancel.
     */
    public int activePointerId;
    /**
     * Index of the active pointer in the latest event, recomputed at the end of every
     * onTouchEvent. getActiveX and getActiveY read from it.
     */
    public int activePointerIndex;
    /**
     * Becomes true once movement reaches touchSlop. Only then do moves pan the image and releases
     * fling it.
     */
    public boolean isDragging;
    /**
     * Position from the last drag step, or from the down or pointer-up event, used to compute each
     * move's delta.
     */
    public float lastX;
    public float lastY;
    /**
     * Scaled minimum fling speed in pixels per second. A release slower than this on both axes
     * does not fling.
     */
    public final float minimumVelocity;
    public GestureListener listener;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Obtained on down, then recycled and set to null on up or cancel, so it exists only during a
     * gesture.
     */
    public VelocityTracker velocityTracker;

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.scaleDetector.onTouchEvent(motionEvent);
        // Masking with 255 keeps the action code and drops the pointer-index bits. Codes 0, 1, 2,
        // 3 and 6 are down, up, move, cancel and pointer up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.activePointerId = motionEvent.getPointerId(0);
                VelocityTracker tracker = VelocityTracker.obtain();
                this.velocityTracker = tracker;
                if (tracker != null) {
                    tracker.addMovement(motionEvent);
                }
                // activePointerIndex still holds the value from the previous event here.
                // getActiveX falls back to getX() if the indexed read throws.
                this.lastX = getActiveX(motionEvent);
                this.lastY = getActiveY(motionEvent);
                this.isDragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    this.lastX = getActiveX(motionEvent);
                    this.lastY = getActiveY(motionEvent);
                    this.velocityTracker.addMovement(motionEvent);
                    // The 1000 unit makes the velocities pixels per second, matching
                    // minimumVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // The faster axis decides. For example, xVelocity -300 and yVelocity 50 give
                    // 300, which flings with a minimum of 150.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minimumVelocity) {
                        // Start a fling of the attached image, bounded by its display rect
                        PhotoAttacher attacher = ((AttacherGestureListener) this.listener).this$0;
                        attacher.flingRunnable = attacher.new FlingRunnable(attacher.imageView.getContext());
                        PhotoAttacher.FlingRunnable fling = attacher.flingRunnable;
                        int viewWidth = attacher.getImageViewWidth(attacher.imageView);
                        int viewHeight = attacher.getImageViewHeight(attacher.imageView);
                        // Velocities are negated because the scroller works in scroll coordinates,
                        // which are the negated display-rect origin and so run opposite to finger
                        // motion.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        RectF rect = attacher.getDisplayRect();
                        if (rect != null) {
                            // When the image is wider than the view, x may range from 0 to rect
                            // width minus view width. Otherwise it is pinned at startX. For
                            // example, width 1500, view 1000 and left -200 give startX 200 and the
                            // range 0..500.
                            int startX = Math.round(-rect.left);
                            int minX;
                            int maxX;
                            if (viewWidth < rect.width()) {
                                maxX = Math.round(rect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rect.top);
                            int minY;
                            int maxY;
                            if (viewHeight < rect.height()) {
                                maxY = Math.round(rect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            fling.currentX = startX;
                            fling.currentY = startY;
                            // The scroller is not started when both starts equal their maxima,
                            // which covers an image that fits the view on both axes.
                            if (startX != maxX || startY != maxY) {
                                fling.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted even when the display rect was null or the
                        // scroller was not started.
                        attacher.imageView.post(attacher.flingRunnable);
                    }
                }
                // Runs for every up, dragged or not, so the tracker never outlives the gesture.
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                float activeX = getActiveX(motionEvent);
                float activeY = getActiveY(motionEvent);
                float dx = activeX - this.lastX;
                float dy = activeY - this.lastY;
                // Until dragging starts, lastX and lastY stay at the down position. For example,
                // dx 6 and dy 8 give 10, which starts a drag with a slop of 8.
                if (!this.isDragging) {
                    this.isDragging = Math.sqrt((double) ((dx * dx) + (dy * dy))) >= ((double) this.touchSlop);
                }
                if (this.isDragging) {
                    // Pan the attached image and let the parent intercept at the scroll edges
                    PhotoAttacher attacher = ((AttacherGestureListener) this.listener).this$0;
                    // Panning is skipped during a pinch. lastX and lastY still advance, so the
                    // first pan after the pinch does not jump.
                    if (!attacher.scaleDragDetector.isScaling()) {
                        DragCallback dragCallback = attacher.dragCallback;
                        if (dragCallback != null) {
                            dragCallback.onDrag(dx, dy);
                        }
                        attacher.matrix.postTranslate(dx, dy);
                        attacher.updateMatrix();
                        ViewParent parent = attacher.imageView.getParent();
                        // If the intercept gate passes, the parent is released only for horizontal
                        // edge 2, for edge 0 with a step of at least +1 px, or for edge 1 with a
                        // step of at most -1 px on that axis; otherwise nothing is requested. If
                        // the gate fails, interception is disallowed.
                        if (attacher.allowParentInterceptOnEdge && !attacher.scaleDragDetector.isScaling()
                                && !attacher.blockParentIntercept) {
                            if (attacher.horizontalScrollEdge == 2
                                    || (attacher.horizontalScrollEdge == 0 && dx >= 1.0F)
                                    || (attacher.horizontalScrollEdge == 1 && dx <= -1.0F)
                                    || (attacher.verticalScrollEdge == 0 && dy >= 1.0F)
                                    || (attacher.verticalScrollEdge == 1 && dy <= -1.0F)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    this.lastX = activeX;
                    this.lastY = activeY;
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.addMovement(motionEvent);
                        break;
                    }
                }
                break;
            case 3:
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // Bits 8 to 15 of the action hold the index of the pointer going up.
                int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                    // When the active pointer lifts, control passes to index 1, or to index 0 if
                    // index 0 lifted. lastX and lastY move to it so the next delta does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                    this.lastX = motionEvent.getX(newPointerIndex);
                    this.lastY = motionEvent.getY(newPointerIndex);
                    break;
                }
                break;
        }
        // With no active pointer, id 0 is looked up. findPointerIndex gives -1 for an absent id,
        // and the active reads then fall back.
        int pointerId = this.activePointerId;
        if (pointerId == -1) {
            pointerId = 0;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId);
        // Every event is consumed, so later moves and ups keep arriving here.
        return true;
    }

    /**
     * Reads x at activePointerIndex, or the event's first pointer if that indexed read throws.
     */
    public final float getActiveX(MotionEvent motionEvent) {
        try {
            return motionEvent.getX(this.activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getX();
        }
    }

    public final float getActiveY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getY();
        }
    }

    /**
     * True while a pinch is in progress. The drag path checks this on the attacher's own detector.
     */
    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    /**
     * Thresholds come from ViewConfiguration, so the slop and fling speed scale with screen
     * density.
     */
    public ScaleDragDetector(Context context, GestureListener gestureListener) {
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minimumVelocity = (float) viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.listener = gestureListener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // Non-finite factors are rejected with false. Negative finite factors are dropped
                // but still return true.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (scaleFactor >= 0.0F) {
                    ((AttacherGestureListener) ScaleDragDetector.this.listener).onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                }
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        });
    }
}
