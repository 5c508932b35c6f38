/*
 * Supplies a single fade-in animation for a view: alpha rises from startAlpha (0) to fully opaque
 * over 300 ms at a constant rate, and the animator is returned unstarted for the caller to run.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInAnimator implements AnimatorProvider {
    public final float startAlpha = 0.0f;

    @Override
    public Animator[] createAnimators(View view) {
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f);
        Intrinsics.checkNotNull(animAlpha, "animator");
        animAlpha.setDuration(300L);
        animAlpha.setInterpolator(new LinearInterpolator());
        return new Animator[]{animAlpha};
    }
}
