/*
 * Builds a grow-in animation in which the view's X and Y scale each rise from startScale (0.5) to
 * 1.0 over 300 ms, slowing toward the end.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleInAnimator implements AnimatorProvider {
    public final float startScale = 0.5f;

    @Override
    public Animator[] createAnimators(View view) {
        // X and Y are separate animators with identical timing, so starting them together keeps
        // the scaling uniform; both are returned unstarted.
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1.0f);
        Intrinsics.checkNotNull(animScaleX, "scaleX");
        animScaleX.setDuration(300L);
        animScaleX.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1.0f);
        Intrinsics.checkNotNull(animScaleY, "scaleY");
        animScaleY.setDuration(300L);
        animScaleY.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{animScaleX, animScaleY};
    }
}
