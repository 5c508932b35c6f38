// Stands in for NineOldAndroids' AnimatorProxy (not in the offline repository): a proxy was only needed before API 11, so NEEDS_PROXY is false and the view's own properties are used.
package viewproxy;

import android.graphics.RectF;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAlphaHelper {
    public static final boolean NEEDS_PROXY = false;

    public final WeakReference<View> viewRef;
    public final RectF prevRect = new RectF();
    public final RectF newRect = new RectF();
    public float alpha = 1f;
    public float translationX;

    private ViewAlphaHelper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public static ViewAlphaHelper wrap(View view) {
        return new ViewAlphaHelper(view);
    }

    /** The view's bounds in its parent, moved by the translation. */
    public void computeRect(RectF rect, View view) {
        rect.set(view.getLeft() + translationX, view.getTop(), view.getRight() + translationX, view.getBottom());
    }
}
