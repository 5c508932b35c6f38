/*
 * Predicate that either unboxes the wrapped function's result or delegates to
 * M2CPlayingActivity's filter, which unboxes it the same way, depending on kind.
 */
package playback;

import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Predicate;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(Function1 function12, int i) {
        this.kind = i;
        this.function = function12;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The function must return a non-null Boolean here, because the result is unboxed.
                return (Boolean) this.function.invoke(obj);
            default:
                return (Boolean) this.function.invoke(obj);
        }
    }
}
