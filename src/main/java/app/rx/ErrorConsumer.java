/*
 * Consumer whose kind 0 discards every value and reports itself as EmptyConsumer. Any other kind
 * casts the value to Throwable, so other types throw ClassCastException, then wraps it in an
 * OnErrorNotImplementedException passed to RxJavaPlugins.onError.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int kind;

    public ErrorConsumer(int id) {
        this.kind = id;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                return;
            default:
                Throwable error = (Throwable) obj;
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
