// Stands in for NineOldAndroids' AnimatorProxy (not in the offline repository): a proxy was only needed before API 11, so NEEDS_PROXY is false and the view's own properties are used.
package com.nineoldandroids.view.animation;

import android.graphics.RectF;
import android.view.View;

import java.lang.ref.WeakReference;

public final class AnimatorProxy {
    public static final boolean NEEDS_PROXY = false;

    public final WeakReference<View> viewRef;
    public final RectF prevRect = new RectF();
    public final RectF newRect = new RectF();
    public float alpha = 1f;
    public float translationX;

    private AnimatorProxy(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public static AnimatorProxy wrap(View view) {
        return new AnimatorProxy(view);
    }

    /** The view's bounds in its parent, moved by the translation. */
    public void computeRect(RectF rect, View view) {
        rect.set(view.getLeft() + translationX, view.getTop(), view.getRight() + translationX, view.getBottom());
    }
}
