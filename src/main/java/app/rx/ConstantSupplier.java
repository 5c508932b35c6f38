/*
 * Holds one StringBuilder and returns that same object from apply, call and get, ignoring apply's
 * argument. The builder is stored, not copied, so later appends show through every accessor.
 */
package app.rx;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

public final class ConstantSupplier implements Callable, Supplier, Function {

    public final Object value;

    public ConstantSupplier(final StringBuilder builder) {
        this.value = builder;
    }

    @Override
    public final Object apply(Object obj) {
        return value;
    }

    @Override
    public final Object call() {
        return value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
