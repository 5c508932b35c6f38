/*
 * Callback receiving the image view and each drag step's x and y offsets.
 */
package app.photoview;

import android.widget.ImageView;

public interface OnViewDragListener {
    void onDrag(ImageView imageView, float dx, float dy);
}
