/*
 * Supplies one of four shared RxJava schedulers chosen by kind. Kinds 1, 2 and 3 map to the single,
 * computation and io schedulers, and every other value, including 0 or negatives, maps to newThread.
 */
package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Supplier;

public final class DispatcherSupplier implements Supplier {

    public final int kind;

    public DispatcherSupplier(int id) {
        this.kind = id;
    }

    public final Scheduler resolveDispatcher() {
        switch (kind) {
            case 1:
                return Schedulers.single();
            case 2:
                return Schedulers.computation();
            case 3:
                return Schedulers.io();
            default:
                return Schedulers.newThread();
        }
    }

    @Override
    public final Object get() {
        // Every branch delegates to resolveDispatcher, so the kind mapping lives in one place, and
        // each call asks Schedulers again.
        switch (kind) {
            case 1:
                return resolveDispatcher();
            case 2:
                return resolveDispatcher();
            case 3:
                return resolveDispatcher();
            default:
                return resolveDispatcher();
        }
    }
}
