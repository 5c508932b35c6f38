/*
 * Consumer that either applies the wrapped function to each value or hands both to
 * M2CPlayingActivity's dispatch, which applies it the same way.
 */
package playback;

import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(Function1 function0, int id) {
        this.kind = id;
        this.function = function0;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 invokes directly; any other kind, not just 1, takes the dispatch path.
        switch (kind) {

            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
