/*
 * One consumer class with two behaviours chosen by kind. Kind 0 drops every value. Any other kind
 * treats the value as a Throwable, wraps it in an OnErrorNotImplementedException and hands it to
 * RxJavaPlugins.onError.
 */
package rx.internal;

import app.function.ValueConsumer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

public final class EmptyErrorConsumer implements ValueConsumer {
    public final int kind;

    public EmptyErrorConsumer(int i) {
        this.kind = i;
    }

    @Override 
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // A value that is not a Throwable fails this cast with a ClassCastException.
                RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) obj));
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
