/*
 * Draws its image clipped to a rectangle whose four corners are rounded by separate radii. The
 * constructor reads the radii from layout attributes and lets a shared radius fill any corner left
 * at zero. onDraw builds a closed path of straight edges and quadratic corner curves, clips the
 * canvas to it and lets the base class draw inside that clip. The radius fields are public and are
 * read on every draw, so changing them takes effect at the next redraw.
 */
package com.lorvalin.mic.ds.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvalin.mic.R;

/**
 * [圆角矩形框]
 */
public final class RoundImageView extends AppCompatImageView {

    public int topLeftRadius;

    public int topRightRadius;

    public int bottomLeftRadius;

    public int bottomRightRadius;
    public int radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Values are read by styleable index: 2 fills radius, 1 topLeft, 4 topRight, 0 bottomLeft
        // and 3 bottomRight, each defaulting to 0 px.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        this.radius = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        this.topLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        this.topRightRadius = obtainStyledAttributes.getDimensionPixelOffset(4, 0);
        this.bottomLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        this.bottomRightRadius = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // A nonzero shared radius replaces only corners that are still 0. With radius 16 and
        // topLeft 8, topLeft stays 8 and the other three become 16.
        int defaultRadius = this.radius;
        if (defaultRadius != 0) {
            if (this.topLeftRadius == 0) {
                this.topLeftRadius = defaultRadius;
            }
            if (this.topRightRadius == 0) {
                this.topRightRadius = defaultRadius;
            }
            if (this.bottomLeftRadius == 0) {
                this.bottomLeftRadius = defaultRadius;
            }
            if (this.bottomRightRadius == 0) {
                this.bottomRightRadius = defaultRadius;
            }
        }
        obtainStyledAttributes.recycle();
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public void onDraw(Canvas canvas) {
        // Clipping is skipped unless the width exceeds the larger left radius plus the larger
        // right radius, and the height exceeds the larger top radius plus the larger bottom
        // radius. For example, topLeft 20, bottomLeft 10, topRight 30 and bottomRight 5 need a
        // width above 50 and a height above 40.
        int max = Math.max(this.topLeftRadius, this.bottomLeftRadius) + Math.max(this.topRightRadius, this.bottomRightRadius);
        int max2 = Math.max(this.topLeftRadius, this.topRightRadius) + Math.max(this.bottomLeftRadius, this.bottomRightRadius);
        if (getWidth() > max && getHeight() > max2) {
            Path path = new Path();
            path.moveTo((float) this.topLeftRadius, 0.0f);
            path.lineTo((float) (getWidth() - this.topRightRadius), 0.0f);
            // Each corner uses the rectangle's own corner point as the quadratic control point, so
            // corners are parabolic curves, not circular arcs.
            path.quadTo((float) getWidth(), 0.0f, (float) getWidth(), (float) this.topRightRadius);
            path.lineTo((float) getWidth(), (float) (getHeight() - this.bottomRightRadius));
            path.quadTo((float) getWidth(), (float) getHeight(), (float) (getWidth() - this.bottomRightRadius), (float) getHeight());
            path.lineTo((float) this.bottomLeftRadius, (float) getHeight());
            path.quadTo(0.0f, (float) getHeight(), 0.0f, (float) (getHeight() - this.bottomLeftRadius));
            path.lineTo(0.0f, (float) this.topLeftRadius);
            path.quadTo(0.0f, 0.0f, (float) this.topLeftRadius, 0.0f);
            // The clip is applied before super.onDraw, so the image the base class draws is cut to
            // the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
