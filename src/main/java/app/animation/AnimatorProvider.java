/*
 * Contract for objects that build the set of animators to play on a given view.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}
