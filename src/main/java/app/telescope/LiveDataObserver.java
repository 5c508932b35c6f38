/*
 * Adapts a one-argument callback to a LiveData Observer, passing each changed value straight to
 * the callback.
 */
package app.telescope;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver<T> implements Observer<T> {
    public final int variant;
    public final Function1 callback;

    public LiveDataObserver(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(T obj) {
        // Every branch, including default, calls the same callback with the same value. Any
        // variant number therefore gives the same result, and null values are passed through
        // unchanged.
        switch (this.variant) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
