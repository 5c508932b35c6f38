/*
 * Supplies one of four shared dispatchers chosen by kind. Kinds 1, 2 and 3 map to the A, B and C
 * holders, and every other value, including 0 or negatives, maps to D.
 */
package app.rx;

import dispatch.Dispatcher;

import app.holder.SingletonHolderA;
import app.holder.SingletonHolderB;
import app.holder.SingletonHolderC;
import app.holder.SingletonHolderD;

import functions.Supplier;

public final class DispatcherSupplier implements Supplier {

    public final int kind;

    public DispatcherSupplier(int id) {
        this.kind = id;
    }

    public final Dispatcher resolveDispatcher() {
        switch (kind) {
            case 1:
                return SingletonHolderA.VALUE;
            case 2:
                return SingletonHolderB.VALUE;
            case 3:
                return SingletonHolderC.VALUE;
            default:
                return SingletonHolderD.VALUE;
        }
    }

    @Override
    public final Object get() {
        // Every branch delegates to resolveDispatcher, so the kind mapping lives in one place, and
        // each call reads the same holder field again.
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
