/*
 * Callback for a fling between two motion events with its x and y velocities.
 */
package app.photoview;

import android.view.MotionEvent;

public interface OnFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
