/*
 * Zoom state of a pinch-zoomable image: the matrix laid over the image, the largest scale a pinch
 * may grow it to, and applyMatrix, which shows the matrix on the image view.
 */
package app.photoview;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomController {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    private final float[] values = new float[9];

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The matrix's current scale, read from its x scale and y skew so a rotation does not change it.
     */
    public float getScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
